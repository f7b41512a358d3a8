/*
 * Checks that parsed strings evaluate to expected numbers, that malformed strings throw, and that
 * a failed parse leaves the shared parser usable.
 */
package expression.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/**
 * Parses and evaluates through {@link ExpressionParser} as {@link Start} does.
 */
class ExpressionParserTest {
    private final Parser parser = new ExpressionParser();

    private double evaluate(String input) throws Exception {
        return parser.parse(input).evaluate();
    }

    @Test
    void evaluatesWellFormedInput() throws Exception {
        assertEquals(7, evaluate("1+2*3"));
        // Subtraction must group from the left: (10-4)-3 gives 3, whereas 10-(4-3) would give 9.
        assertEquals(3, evaluate("10-4-3"));
        assertEquals(1, evaluate("8/4/2"));
        assertEquals(9, evaluate("((1+2))*3"));
        // Unary minus applies to the parenthesised group before multiplying: -(5)*4 gives -20.
        assertEquals(-20, evaluate("-(2+3)*4"));
        assertEquals(-6, evaluate("2*-3"));
        assertEquals(2, evaluate("+-(-2)"));
        assertEquals(3, evaluate("1.5*2"));
    }

    @Test
    void rejectsMalformedInput() {
        for (String input : new String[] {"", "1+", "*2", "(1+2", "1+2)", "()", "2(3)", "1 2", "x", "1.2.3", "-(-1-)"}) {
            assertThrows(Exception.class, () -> parser.parse(input), input);
        }
    }

    @Test
    void parsesAgainAfterFailure() throws Exception {
        // The same parser instance is reused, so state left by this failure must not affect the
        // next parse.
        assertThrows(Exception.class, () -> parser.parse("(1+2"));
        assertEquals(2, evaluate("1+1"));
    }
}
