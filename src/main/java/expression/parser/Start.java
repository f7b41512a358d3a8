/*
 * Parses one fixed expression and prints its evaluated value to standard output.
 */
package expression.parser;

public class Start {
    public static void main(String[] args) throws Exception {
        ExpressionParser parser = new ExpressionParser();
        System.out.print(parser.parse("-(-1-)").evaluate());
    }
}
