/*
 * Contract for parsing an expression string into an Expression, allowed to throw.
 */
package expression.parser;

import expression.Expression;

public interface Parser {
    Expression parse(String expression) throws Exception;
}
