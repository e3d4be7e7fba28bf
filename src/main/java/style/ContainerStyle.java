/*
 * Extends the base layout style with a border, a background color and an animation, each stored as
 * given. BaseStyle's constructor sets up the layout fields from the style passed in. toString
 * lists the three own values first, then height, width, margin, padding and display, and the
 * helper closes the text with '}'.
 */
package style;

import app.room.flow.ColorValue;

import common.BundleStringHelper;

import attrs.AnimationValue;
import attrs.BorderValue;

public final class ContainerStyle extends BaseStyle {
    public final AnimationValue animation;
    public final ColorValue background;
    public final BorderValue border;

    /**
     * The parameters come in the order border, color, animation. All three have distinct types, so
     * a swapped call fails to compile.
     */
    public ContainerStyle(BaseStyle baseStyle, BorderValue borderValue, ColorValue colorValue, AnimationValue animationValue) {
        super(baseStyle);
        this.border = borderValue;
        this.background = colorValue;
        this.animation = animationValue;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContainerStyle{border=");
        sb.append(this.border);
        sb.append(", background=");
        sb.append(this.background);
        sb.append(", animation=");
        sb.append(this.animation);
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
