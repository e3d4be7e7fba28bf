/*
 * Value object for one help menu row: label, icon, navigation action, optional web page type,
 * colours, background and layout flags. The constructor fills every property from a few arguments
 * plus a bit mask. It then copies the results into a second set of fields that the tile binding
 * reads. equals, hashCode and toString cover the twelve primary properties only. The mirrored
 * fields are derived from those twelve, so they would add nothing to equality.
 */
package app.help.complaint;

import common.BundleStringHelper;

import com.melvotra.shop.R;

import kotlin.jvm.internal.Intrinsics;

public final class HelpMenuItem {

    public final String name;
    public final int iconId;
    public final int actionId;
    public final MenuWebType menuWebType;
    public final String subText;
    public final int subTextColor;
    public final int headerTextColor;
    public final int backgroundResId;
    public final boolean isShowSeparator;
    public final boolean addBottomMargin;
    /**
     * isSignOut and analyticsEventName are the only non-final fields, and both feed equals and
     * hashCode. Changing either while the item is a key in a hashed collection changes its hash.
     */
    public boolean isSignOut;
    public String analyticsEventName;
    // The same values under the names the tile binding reads (ItemTileBinding); detailStyle is Typeface.NORMAL.
    public final String title;
    public final String detail;
    public final int titleColor;
    public final int detailColor;
    public final int detailStyle;
    public final int backgroundRes;
    public final boolean showDivider;
    public final boolean hasSpacing;
    /**
     * True whenever iconId is non-zero; an iconId of 0 means the row has no icon.
     */
    public final boolean showIcon;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HelpMenuItem)) {
            return false;
        } else {
            HelpMenuItem that = (HelpMenuItem) other;
            // Fields are checked in declaration order and the first mismatch returns false.
            // Nullable strings go through Intrinsics.areEqual, which treats two nulls as equal.
            if (!Intrinsics.areEqual(name, that.name)) {
                return false;
            } else if (iconId != that.iconId) {
                return false;
            } else if (actionId != that.actionId) {
                return false;
            } else if (menuWebType != that.menuWebType) {
                return false;
            } else if (!Intrinsics.areEqual(subText, that.subText)) {
                return false;
            } else if (subTextColor != that.subTextColor) {
                return false;
            } else if (headerTextColor != that.headerTextColor) {
                return false;
            } else if (backgroundResId != that.backgroundResId) {
                return false;
            } else if (isShowSeparator != that.isShowSeparator) {
                return false;
            } else if (addBottomMargin != that.addBottomMargin) {
                return false;
            } else if (isSignOut != that.isSignOut) {
                return false;
            } else return Intrinsics.areEqual(analyticsEventName, that.analyticsEventName);
        }
    }

    @Override
    public final int hashCode() {
        // A multiplier-31 fold over the fields in the same order equals checks them.
        // name.hashCode() is reachable because the constructor rejects a null name.
        int hash = ((name.hashCode() * 31 + iconId) * 31 + actionId) * 31;
        MenuWebType webType = menuWebType;
        // A null menuWebType contributes 0.
        hash = (hash + (webType == null ? 0 : webType.hashCode())) * 31;
        hash = (((BundleStringHelper.combineHash(subText, hash, 31) + subTextColor) * 31 + headerTextColor) * 31
                + backgroundResId) * 31;
        // Each boolean adds 1 when true and 0 when false before the next multiply by 31; the
        // ternaries reduce to just that.
        int separator = isShowSeparator ? 1 : 0;
        hash = (hash + (separator != 0 ? 1 : separator)) * 31;
        int bottomMargin = addBottomMargin ? 1 : 0;
        hash = (hash + (bottomMargin != 0 ? 1 : bottomMargin)) * 31;
        int signOut = isSignOut ? 1 : 0;
        hash = (hash + (signOut == 0 ? signOut : 1)) * 31;
        // analyticsEventName is added last, with no multiply after it.
        return analyticsEventName.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("HelpAndSupportMenuItem(name=").append(name).append(", iconId=").append(iconId).append(", actionId=").append(actionId).append(", meunWebType=").append(menuWebType).append(", subText=").append(subText).append(", subTextColor=").append(subTextColor).append(", headerTextColor=").append(headerTextColor).append(", backgroundResId=").append(backgroundResId).append(", isShowSeparator=").append(isShowSeparator).append(", addBottomMargin=").append(addBottomMargin).append(", isSignOut=").append(isSignOut).append(", analyticsEventName=").append(analyticsEventName).append(')').toString();
    }

    // mask selects which of the remaining properties take their default values
    public HelpMenuItem(String name, int iconId, int actionId, MenuWebType menuWebType,
                        int backgroundResId, int mask) {
        // Bit 0x4 discards the passed actionId and uses the web-view action instead.
        if ((mask & 4) != 0) {
            actionId = R.id.action_helpFragment_to_webView;
        }
        String analyticsEventName = "";
        // Bit 0x8 clears menuWebType to null whatever was passed.
        if ((mask & 8) != 0) {
            menuWebType = null;
        }
        String subText;
        // subText has no parameter. It is "" whether or not bit 0x10 is set.
        if ((mask & 0x10) != 0) {
            subText = "";
        } else {
            subText = "";
        }
        // Bit 0x80 replaces the passed background with the white drawable.
        if ((mask & 0x80) != 0) {
            backgroundResId = R.drawable.bg_white;
        }
        if ((mask & 0x800) != 0) {
            // analyticsEventName is "" whether or not bit 0x800 is set.
            analyticsEventName = "";
        }
        // These checks run before any field is assigned. A null name throws here; subText and
        // analyticsEventName are always "" at this point, so their checks pass.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(subText, "subText");
        Intrinsics.checkNotNullParameter(analyticsEventName, "analyticsEventName");
        // These three bits work differently from the ones above: a set bit supplies the colour or
        // flag, and a clear bit leaves 0 or false. Example: mask 0x1E0 gives grey sub text, a
        // black header, the white background and a separator, while actionId and menuWebType stay
        // as passed.
        int subTextColor = (mask & 0x20) != 0 ? R.color.grey_color : 0;
        int headerTextColor = (mask & 0x40) != 0 ? R.color.black : 0;
        boolean isShowSeparator = (mask & 0x100) != 0;
        this.name = name;
        this.iconId = iconId;
        this.actionId = actionId;
        this.menuWebType = menuWebType;
        this.subText = subText;
        this.subTextColor = subTextColor;
        this.headerTextColor = headerTextColor;
        this.backgroundResId = backgroundResId;
        this.isShowSeparator = isShowSeparator;
        // addBottomMargin and isSignOut always start false, because no argument reaches them.
        this.addBottomMargin = false;
        this.isSignOut = false;
        this.analyticsEventName = analyticsEventName;
        // The mirror fields copy the values just computed, so at construction they always agree
        // with the primary fields.
        this.title = name;
        this.detail = subText;
        this.titleColor = headerTextColor;
        this.detailColor = subTextColor;
        this.detailStyle = 0;
        this.backgroundRes = backgroundResId;
        this.showDivider = isShowSeparator;
        this.hasSpacing = false;
        this.showIcon = iconId != 0;
    }
}
