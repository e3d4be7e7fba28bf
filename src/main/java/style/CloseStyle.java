/*
 * Adds an int position code to the base layout style. toString prints the position as a name
 * looked up through PositionMapper rather than as the raw int. It then prints height, width,
 * margin, padding and display, and closes with '}'.
 */
package style;

import common.BundleStringHelper;

import common.PositionMapper;

public final class CloseStyle extends BaseStyle {
    public final int position;

    public CloseStyle(BaseStyle baseStyle, int position) {
        super(baseStyle);
        this.position = position;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CloseStyle{position=");
        sb.append(PositionMapper.positionName(this.position));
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
