/*
 * Negates the value of its single operand, which the base class evaluates first.
 */
package expression;

/**
 * Unary minus negates the operand.
 */
public class UnaryMinus extends AbstractUnaryOperation {
    public UnaryMinus(Expression value) {
        super(value);
    }

    @Override
    protected double result(double value) {
        return -value;
    }
}
