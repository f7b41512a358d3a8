package expression;

/**
 * An operation on one operand: evaluates the operand, then applies {@link #result(double)}.
 */
public abstract class AbstractUnaryOperation implements Expression {
    private final Expression value;

    protected AbstractUnaryOperation(Expression value) {
        this.value = value;
    }

    @Override
    public double evaluate() {
        return result(value.evaluate());
    }

    protected abstract double result(double value);
}
