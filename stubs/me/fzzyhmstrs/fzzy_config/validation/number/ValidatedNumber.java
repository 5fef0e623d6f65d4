// Stand-in for fzzy_config's ValidatedNumber: a number setting kept within its bounds.
package me.fzzyhmstrs.fzzy_config.validation.number;

public abstract class ValidatedNumber<T extends Number> {
    private final T max;
    private final T min;
    private T value;

    protected ValidatedNumber(T defaultValue, T max, T min) {
        this.max = max;
        this.min = min;
        set(defaultValue);
    }

    public T get() {
        return value;
    }

    /** Takes any number, kept within min and max. */
    public void set(Number input) {
        value = of(Math.clamp(input.doubleValue(), min.doubleValue(), max.doubleValue()));
    }

    protected abstract T of(double number);

    /** How the settings screen edits the number; the stand-in has no screen. */
    public enum WidgetType {
        TEXTBOX_WITH_BUTTONS
    }
}
