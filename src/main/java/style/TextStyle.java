/*
 * Base for text-bearing styles. It adds font, background color and border to the layout fields
 * that BaseStyle sets up. It is left non-final so that ButtonStyle can extend it, and ButtonStyle
 * replaces its toString. This toString prints the three values, then height, width, margin,
 * padding and display, and closes with '}'.
 */
package style;

import app.room.flow.ColorValue;

import common.BundleStringHelper;

import attrs.BorderValue;
import attrs.FontValue;

public class TextStyle extends BaseStyle {
    public final ColorValue background;
    public final BorderValue border;
    public final FontValue font;

    public TextStyle(BaseStyle baseStyle, FontValue fontValue, ColorValue backgroundValue, BorderValue border) {
        super(baseStyle);
        this.font = fontValue;
        this.background = backgroundValue;
        this.border = border;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TextStyle{font=");
        sb.append(this.font);
        sb.append(", background=");
        sb.append(this.background);
        sb.append(", border=");
        sb.append(this.border);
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
