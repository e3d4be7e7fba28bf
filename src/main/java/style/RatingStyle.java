/*
 * Describes a star rating on top of the base layout style: border, star color, star count, whether
 * half steps are allowed, and a double realHeight. The constructor stores each argument unchecked,
 * so a zero or negative star count passes straight through. toString prints these in parameter
 * order, then the inherited layout fields and display, and closes with '}'.
 */
package style;

import common.BundleStringHelper;

import attrs.BorderValue;
import attrs.StarColorValue;

public final class RatingStyle extends BaseStyle {
    public final StarColorValue color;
    public final BorderValue border;
    public final boolean isHalfStepAllowed;
    public final int numberOfStars;
    public final double realHeight;

    public RatingStyle(BaseStyle baseStyle, BorderValue borderValue, StarColorValue color, int numberOfStars, boolean isHalfStepAllowed, double realHeight) {
        super(baseStyle);
        this.border = borderValue;
        this.color = color;
        this.numberOfStars = numberOfStars;
        this.isHalfStepAllowed = isHalfStepAllowed;
        this.realHeight = realHeight;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RatingStyle{border=");
        sb.append(this.border);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", numberOfStars=");
        sb.append(this.numberOfStars);
        sb.append(", isHalfStepAllowed=");
        sb.append(this.isHalfStepAllowed);
        sb.append(", realHeight=");
        sb.append(this.realHeight);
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
