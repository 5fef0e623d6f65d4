// Stand-in for fzzy_config's ValidatedDouble: a double setting kept within its bounds.
package me.fzzyhmstrs.fzzy_config.validation.number;

public class ValidatedDouble extends ValidatedNumber<Double> {
    public ValidatedDouble(double defaultValue, double max, double min) {
        super(defaultValue, max, min);
    }

    @Override
    protected Double of(double number) {
        return number;
    }
}
