package expression;

/**
 * Divides the left operand by the right, as Java's doubles do: by zero it gives an infinity or NaN.
 */
public class Divide extends AbstractBinaryOperation {
    public Divide(Expression left, Expression right) {
        super(left, right);
    }

    @Override
    protected double result(double left, double right) {
        return left / right;
    }
}
