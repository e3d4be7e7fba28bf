package style;

/**
 * Sizing and display values shared by every style; each style is built from another style's
 * values.
 */
public class BaseStyle {
    public final double height;
    public final double width;
    public final Object margin;
    public final Object padding;
    public final boolean display;

    public BaseStyle(BaseStyle baseStyle) {
        this.height = baseStyle.height;
        this.width = baseStyle.width;
        this.margin = baseStyle.margin;
        this.padding = baseStyle.padding;
        this.display = baseStyle.display;
    }
}
