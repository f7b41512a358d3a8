/*
 * Expression node whose result hook returns its operand's value unchanged.
 */
package expression;

public class UnaryPlus extends AbstractUnaryOperation {
    public UnaryPlus(Expression value) {
        super(value);
    }

    @Override
    protected double result(double value) {
        return value;
    }
}
