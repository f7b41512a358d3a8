package expression;

/**
 * A number: evaluates to its value.
 */
public class Const implements Expression {
    private final double value;

    public Const(double value) {
        this.value = value;
    }

    @Override
    public double evaluate() {
        return value;
    }
}
