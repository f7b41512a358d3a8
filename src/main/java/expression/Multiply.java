package expression;

/**
 * Multiplies the left operand by the right.
 */
public class Multiply extends AbstractBinaryOperation {
    public Multiply(Expression left, Expression right) {
        super(left, right);
    }

    @Override
    protected double result(double left, double right) {
        return left * right;
    }
}
