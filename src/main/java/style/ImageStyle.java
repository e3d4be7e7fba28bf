/*
 * Adds a border and two double sizes, realHeight and realWidth, to the base layout style. The
 * constructor stores them as given, with no range check. toString prints the three own values,
 * then the inherited height, width, margin, padding and display, and closes with '}'.
 */
package style;

import common.BundleStringHelper;

import attrs.BorderValue;

public final class ImageStyle extends BaseStyle {
    public final BorderValue border;
    public final double realHeight;
    public final double realWidth;

    /**
     * Height comes before width. Both are doubles, so swapping them still compiles without any
     * error.
     */
    public ImageStyle(BaseStyle baseStyle, BorderValue borderValue, double realHeight, double realWidth) {
        super(baseStyle);
        this.border = borderValue;
        this.realHeight = realHeight;
        this.realWidth = realWidth;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageStyle{border=");
        sb.append(this.border);
        sb.append(", realHeight=");
        sb.append(this.realHeight);
        sb.append(", realWidth=");
        sb.append(this.realWidth);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", margin=");
        sb.append(this.margin);
        sb.append(", padding=");
        sb.append(this.padding);
        sb.append(", display=");
        return BundleStringHelper.appendBooleanAndClose(sb, this.display, '}');
    }
}
