package expression;

/**
 * Subtracts the right operand from the left.
 */
public class Subtract extends AbstractBinaryOperation {
    public Subtract(Expression left, Expression right) {
        super(left, right);
    }

    @Override
    protected double result(double left, double right) {
        return left - right;
    }
}
