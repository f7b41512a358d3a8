package expression;

/**
 * A node of a parsed expression tree.
 */
public interface Expression {
    /**
     * Evaluates this node and its operands.
     *
     * @return the value of the expression
     */
    double evaluate();
}
