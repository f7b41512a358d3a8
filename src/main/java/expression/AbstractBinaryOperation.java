package expression;

/**
 * An operation on two operands: evaluates both, left first, then applies
 * {@link #result(double, double)}.
 */
public abstract class AbstractBinaryOperation implements Expression {
    private final Expression left;
    private final Expression right;

    protected AbstractBinaryOperation(Expression left, Expression right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public double evaluate() {
        return result(left.evaluate(), right.evaluate());
    }

    protected abstract double result(double left, double right);
}
