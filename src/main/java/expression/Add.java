package expression;

/**
 * Adds the right operand to the left.
 */
public class Add extends AbstractBinaryOperation {
    public Add(Expression left, Expression right) {
        super(left, right);
    }

    @Override
    protected double result(double left, double right) {
        return left + right;
    }
}
