/*
 * Recursive-descent parser that turns an arithmetic string into an Expression tree. parse resets
 * the shared state and calls addSub, which calls mulDiv, which calls unary, so * and / bind
 * tighter than + and -. Both binary levels fold left-associatively. All levels share one
 * lookahead: nextToken reads one token into currentToken, value and balance. Each level returns
 * with currentToken on the token that follows what it consumed.
 */
package expression.parser;

import expression.Add;
import expression.Const;
import expression.Divide;
import expression.Expression;
import expression.Multiply;
import expression.Subtract;
import expression.UnaryMinus;
import expression.UnaryPlus;

public class ExpressionParser implements Parser {
    private String input;
    private int pos = 0;

    private enum Token {

        NUMBER, VARIABLE, ADD, SUB, DIV, MUL, NULL, END, UNARY_MINUS, UNARY_PLUS, OPEN_BRACE, CLOSE_BRACE
    }

    /**
     * NULL at the start also means there is no previous operand, so a leading '+' or '-' is read
     * as unary.
     */
    private Token currentToken = Token.NULL;
    private double value;

    /**
     * Count of '(' minus ')' read so far; a negative value means a ')' came before its opener.
     */
    private int balance;

    private boolean isOperation(Token token) {
        return token == Token.ADD || token == Token.SUB || token == Token.MUL || token == Token.DIV;
    }

    private boolean endsOperand(Token token) {
        return token == Token.NUMBER || token == Token.VARIABLE || token == Token.CLOSE_BRACE;
    }

    private void nextToken() {
        if (pos >= input.length()) {
            currentToken = Token.END;
            return;
        }
        char ch = input.charAt(pos);
        switch (ch) {
            case '(':
                currentToken = Token.OPEN_BRACE;
                balance++;
                break;
            case ')':
                currentToken = Token.CLOSE_BRACE;
                balance--;
                break;
            case '*':
                currentToken = Token.MUL;
                break;
            case '+':
                // The sign is binary only right after a number, variable or ')'; otherwise it is
                // unary, so '1-2' gives SUB and '(-2' gives UNARY_MINUS.
                if (currentToken == Token.NUMBER || currentToken == Token.VARIABLE || currentToken == Token.CLOSE_BRACE) {
                    currentToken = Token.ADD;
                } else {
                    currentToken = Token.UNARY_PLUS;
                }
                break;
            case '-':
                if (currentToken == Token.NUMBER || currentToken == Token.VARIABLE || currentToken == Token.CLOSE_BRACE) {
                    currentToken = Token.SUB;
                } else {
                    currentToken = Token.UNARY_MINUS;
                }
                break;
            case '/':
                currentToken = Token.DIV;
                break;
            default:
                if (Character.isDigit(ch)) {
                    int start = pos;
                    // Consumes digits and dots, so a malformed literal such as '1.2.3' makes
                    // parseDouble throw NumberFormatException.
                    while (pos < input.length() && (Character.isDigit(input.charAt(pos)) || input.charAt(pos) == '.')) {
                        pos++;
                    }
                    value = Double.parseDouble(input.substring(start, pos));
                    // Steps back so the shared pos++ below lands just after the number: for '12+',
                    // pos goes from 2 to 1, then back to 2 at '+'.
                    pos--;
                    currentToken = Token.NUMBER;
                } else {
                    // Any other character, including whitespace, becomes NULL, which unary rejects
                    // and which ends the operator loops.
                    currentToken = Token.NULL;
                }
        }
        pos++;
    }


    /**
     * Reads one operand; currentToken holds the token before it on entry and the token after it on
     * return.
     */
    private Expression unary() throws Exception {
        Expression result;

        Token prevToken = currentToken;

        nextToken();

        if (balance < 0) {
            throw new Exception();
        }

        switch (currentToken) {
            case NUMBER:
                result = new Const(value);
                nextToken();
                break;
            case UNARY_MINUS:
                result = new UnaryMinus(unary());
                break;
            case UNARY_PLUS:
                result = new UnaryPlus(unary());
                break;
            // Parses the whole bracketed sub-expression, then requires its ')' and consumes it.
            case OPEN_BRACE:
                result = addSub();
                if (currentToken == Token.CLOSE_BRACE) {
                    nextToken();
                } else {
                    throw new Exception();
                }
                break;
            default:
                throw new Exception();
        }

        // Rejects two adjacent operand tokens, though an operand followed by ')' is allowed.
        if (endsOperand(prevToken) && endsOperand(currentToken) && currentToken != Token.CLOSE_BRACE) {
            throw new Exception();
        }

        if (balance < 0) {
            throw new Exception();
        }

        return result;
    }


    private Expression mulDiv() throws Exception {
        // Left fold: '8/4/2' builds Divide(Divide(8,4),2), and each unary call first steps past
        // the operator.
        Expression result = unary();
        while (true) {
            switch (currentToken) {
                case MUL:
                    result = new Multiply(result, unary());
                    break;
                case DIV:
                    result = new Divide(result, unary());
                    break;
                default:
                    return result;
            }
        }
    }

    private Expression addSub() throws Exception {
        Expression result = mulDiv();
        while (true) {
            switch (currentToken) {
                case ADD:
                    result = new Add(result, mulDiv());
                    break;
                case SUB:
                    result = new Subtract(result, mulDiv());
                    break;
                default:
                    return result;
            }
        }
    }

    @Override
    public Expression parse(String expression) throws Exception {
        pos = 0;
        balance = 0;
        currentToken = Token.NULL;

        input = expression;

        Expression result = addSub();

        // Leftover input, such as a space or a stray character, stops parsing before END and is
        // rejected here.
        if (currentToken != Token.END) {
            throw new Exception();
        }

        if (balance != 0) {
            throw new Exception();
        }

        return result;
    }
}
