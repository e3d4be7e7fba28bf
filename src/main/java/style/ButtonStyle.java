/*
 * A text style with an extra minimum height. The constructor hands font, background and border to
 * TextStyle and keeps minHeight itself. toString replaces TextStyle's version with JSON-shaped
 * text: a ButtonStyle object that holds minHeight, the inherited fields and display. The helper
 * ends it with the two closing braces it is given.
 */
package style;

import app.room.flow.ColorValue;

import app.rewards.ui.ViewStateHelper;

import attrs.BorderValue;
import attrs.FontValue;

public final class ButtonStyle extends TextStyle {
    public final int minHeight;

    public ButtonStyle(BaseStyle baseStyle, FontValue fontValue, ColorValue backgroundValue, BorderValue border, int minHeight) {
        super(baseStyle, fontValue, backgroundValue, border);
        this.minHeight = minHeight;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{\"ButtonStyle\":{\"minHeight\":");
        sb.append(this.minHeight);
        sb.append(", \"font\":");
        sb.append(this.font);
        sb.append(", \"background\":");
        sb.append(this.background);
        sb.append(", \"border\":");
        sb.append(this.border);
        sb.append(", \"height\":");
        sb.append(this.height);
        sb.append(", \"width\":");
        sb.append(this.width);
        sb.append(", \"margin\":");
        sb.append(this.margin);
        sb.append(", \"padding\":");
        sb.append(this.padding);
        sb.append(", \"display\":");
        return ViewStateHelper.appendBoolean(sb, this.display, "}}");
    }
}
