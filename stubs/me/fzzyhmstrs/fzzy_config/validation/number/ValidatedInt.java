// Stand-in for fzzy_config's ValidatedInt: an int setting kept within its bounds.
package me.fzzyhmstrs.fzzy_config.validation.number;

public class ValidatedInt extends ValidatedNumber<Integer> {
    public ValidatedInt(int defaultValue, int max, int min) {
        super(defaultValue, max, min);
    }

    /** The widget only shapes the settings screen, which the stand-in lacks. */
    public ValidatedInt(int defaultValue, int max, int min, WidgetType widgetType) {
        this(defaultValue, max, min);
    }

    @Override
    protected Integer of(double number) {
        return (int) number;
    }
}
