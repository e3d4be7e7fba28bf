/*
 * Holds the display and behaviour settings of one account menu row. The constructor first swaps in
 * defaults for arguments whose bit is set in a mask, null-checks and validates what remains, then
 * stores each value twice: under its own field and under the alias names, some of them negated.
 * equals, hashCode and toString work only on the primary fields; the aliases follow from them at
 * construction.
 */
package app.account2;

import com.melvotra.shop.R;
import app.startup.ModeCodes;
import kotlin.jvm.internal.Intrinsics;

public final class AccountMenuItem {
    public final String name;
    /**
     * Nullable icon resource; null hashes as 0 and is copied to titleIcon.
     */
    public final Integer iconId;
    /**
     * Nullable navigation action id; mask bit 4 sets it to the help destination action.
     */
    public final Integer actionId;
    public final String subText;
    public final int subTextColor;
    public final int headerTextColor;
    public final int backgroundResId;
    /**
     * No constructor argument feeds this: it is true exactly when mask bit 128 is set.
     */
    public final boolean isShowSeparator;
    public final boolean addBottomMargin;
    /**
     * This and the other non-final fields can be reassigned later, which changes equals and
     * hashCode results but leaves the final alias fields holding their construction-time values.
     */
    public boolean isSignOut;
    /**
     * Validated by ModeCodes.checkCode and hashed through ModeCodes.ordinal; mask bit 1024 gives
     * 5.
     */
    public int menuType;
    /**
     * 0 is the default from mask bit 2048 and hashes as 0 without consulting ModeCodes.
     */
    public int toggleType;
    public final boolean isToggleSelected;
    public String analyticsEventName;
    /**
     * Like isShowSeparator, set only from the mask: true exactly when bit 16384 is set.
     */
    public boolean isNextArrowVisible;
    public boolean isSwitchVisible;
    public boolean isSubTextVisible;
    public int nextArrowImage;
    // The row binding (item_menu) reads the values under these names; set with the fields above.
    public final String subtitle;
    /**
     * hideSwitch, hideSeparator, hideSubtitle and hideIcon hold the negation of isSwitchVisible,
     * isShowSeparator, isSubTextVisible and isNextArrowVisible.
     */
    public final boolean hideSwitch;
    public final int titleColor;
    public final Integer titleIcon;
    public final int subtitleColor;
    public final boolean hideSeparator;
    public final int backgroundRes;
    public final String title;
    public final boolean checked;
    public final boolean hideSubtitle;
    /**
     * iconRes carries nextArrowImage, not iconId; hideIcon likewise follows the arrow flag, while
     * titleIcon carries iconId.
     */
    public final int iconRes;
    public final boolean hideIcon;


    /**
     * Folds the primary fields in declaration order, multiplying the running value by 31 after
     * each one and adding nextArrowImage last without a multiply; the alias fields are left out.
     */
    @Override
    public final int hashCode() {
        int result = this.name.hashCode() * 31;
        Integer iconId = this.iconId;
        // With a null iconId the running value just gains another factor: name.hashCode() * 31
        // becomes name.hashCode() * 961.
        result = (result + (iconId == null ? 0 : iconId.hashCode())) * 31;
        Integer actionId = this.actionId;
        result = (result + (actionId == null ? 0 : actionId.hashCode())) * 31;
        result = ((((this.subText.hashCode() + result) * 31 + this.subTextColor) * 31 + this.headerTextColor) * 31
                + this.backgroundResId) * 31;
        result = (result + (this.isShowSeparator ? 1 : 0)) * 31;
        result = (result + (this.addBottomMargin ? 1 : 0)) * 31;
        result = (result + (this.isSignOut ? 1 : 0)) * 31;
        // menuType contributes ModeCodes.ordinal of its code rather than the raw int, while equals
        // compares the raw ints.
        result = (ModeCodes.ordinal(this.menuType) + result) * 31;
        int toggleType = this.toggleType;
        result = (result + (toggleType != 0 ? ModeCodes.ordinal(toggleType) : 0)) * 31;
        result = (result + (this.isToggleSelected ? 1 : 0)) * 31;
        result = (this.analyticsEventName.hashCode() + result) * 31;
        result = (result + (this.isNextArrowVisible ? 1 : 0)) * 31;
        result = (result + (this.isSwitchVisible ? 1 : 0)) * 31;
        result = (result + (this.isSubTextVisible ? 1 : 0)) * 31;
        return result + this.nextArrowImage;
    }

    /**
     * Lists the primary fields only, in declaration order, as name=value pairs.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AccountMenuItem(name=");
        builder.append(this.name);
        builder.append(", iconId=");
        builder.append(this.iconId);
        builder.append(", actionId=");
        builder.append(this.actionId);
        builder.append(", subText=");
        builder.append(this.subText);
        builder.append(", subTextColor=");
        builder.append(this.subTextColor);
        builder.append(", headerTextColor=");
        builder.append(this.headerTextColor);
        builder.append(", backgroundResId=");
        builder.append(this.backgroundResId);
        builder.append(", isShowSeparator=");
        builder.append(this.isShowSeparator);
        builder.append(", addBottomMargin=");
        builder.append(this.addBottomMargin);
        builder.append(", isSignOut=");
        builder.append(this.isSignOut);
        builder.append(", menuType=");
        builder.append(this.menuType);
        builder.append(", toggleType=");
        builder.append(this.toggleType);
        builder.append(", isToggleSelected=");
        builder.append(this.isToggleSelected);
        builder.append(", analyticsEventName=");
        builder.append(this.analyticsEventName);
        builder.append(", isNextArrowVisible=");
        builder.append(this.isNextArrowVisible);
        builder.append(", isSwitchVisible=");
        builder.append(this.isSwitchVisible);
        builder.append(", isSubTextVisible=");
        builder.append(this.isSubTextVisible);
        builder.append(", nextArrowImage=");
        builder.append(this.nextArrowImage);
        builder.append(')');
        return builder.toString();
    }

    // Bits of defaultsMask select the default value instead of the passed argument.
    public AccountMenuItem(String name, Integer iconId, Integer actionId, String subText, int subTextColor,
            int headerTextColor, int backgroundResId, boolean addBottomMargin, boolean isSignOut, int menuType,
            int toggleType, boolean isToggleSelected, String analyticsEventName, boolean isSwitchVisible,
            boolean isSubTextVisible, int nextArrowImage, int defaultsMask) {
        // Bits 1 and 2 are never tested, so name and iconId always come from the arguments.
        // Example: a mask of 12 (4 + 8) replaces actionId with the help action and subText with an
        // empty string, whatever was passed.
        if ((defaultsMask & 4) != 0) {
            actionId = R.id.action_accountFragment_to_helpFragment;
        }

        if ((defaultsMask & 8) != 0) {
            subText = "";
        }

        if ((defaultsMask & 1024) != 0) {
            menuType = 5;
        }

        if ((defaultsMask & 8192) != 0) {
            analyticsEventName = "";
        }

        // These checks run after the default substitutions above, so a null subText or
        // analyticsEventName passes when its default bit is set, and the menuType default 5 is
        // validated like a passed value.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(subText, "subText");
        ModeCodes.checkCode(menuType, "menuType");
        Intrinsics.checkNotNullParameter(analyticsEventName, "analyticsEventName");

        // Bits 16, 32 and 64 give resource ids: grey sub-text colour, black header colour and the
        // white background drawable.
        if ((defaultsMask & 16) != 0) {
            subTextColor = R.color.grey_color;
        }

        if ((defaultsMask & 32) != 0) {
            headerTextColor = R.color.black;
        }

        if ((defaultsMask & 64) != 0) {
            backgroundResId = R.drawable.bg_white;
        }

        // Example: a mask of 16512 (128 + 16384) sets both isShowSeparator and isNextArrowVisible
        // to true; with neither bit, both stay false.
        boolean isShowSeparator = (defaultsMask & 128) != 0;

        // Bits 256, 512, 2048, 4096, 32768 and 65536 each reset one flag or toggleType to false or
        // 0.
        if ((defaultsMask & 256) != 0) {
            addBottomMargin = false;
        }

        if ((defaultsMask & 512) != 0) {
            isSignOut = false;
        }

        if ((defaultsMask & 2048) != 0) {
            toggleType = 0;
        }

        if ((defaultsMask & 4096) != 0) {
            isToggleSelected = false;
        }

        boolean isNextArrowVisible = (defaultsMask & 16384) != 0;

        if ((defaultsMask & 32768) != 0) {
            isSwitchVisible = false;
        }

        if ((defaultsMask & 65536) != 0) {
            isSubTextVisible = false;
        }

        if ((defaultsMask & 131072) != 0) {
            // Bit 131072 selects the right-arrow drawable as nextArrowImage.
            nextArrowImage = R.drawable.ic_arrow_right_new;
        }

        this.name = name;
        this.iconId = iconId;
        this.actionId = actionId;
        this.subText = subText;
        this.subTextColor = subTextColor;
        this.headerTextColor = headerTextColor;
        this.backgroundResId = backgroundResId;
        this.isShowSeparator = isShowSeparator;
        this.addBottomMargin = addBottomMargin;
        this.isSignOut = isSignOut;
        this.menuType = menuType;
        this.toggleType = toggleType;
        this.isToggleSelected = isToggleSelected;
        this.analyticsEventName = analyticsEventName;
        this.isNextArrowVisible = isNextArrowVisible;
        this.isSwitchVisible = isSwitchVisible;
        this.isSubTextVisible = isSubTextVisible;
        this.nextArrowImage = nextArrowImage;
        // Aliases are filled from the already-defaulted locals, so they match the primary fields
        // as stored.
        this.subtitle = subText;
        this.hideSwitch = !isSwitchVisible;
        this.titleColor = headerTextColor;
        this.titleIcon = iconId;
        this.subtitleColor = subTextColor;
        this.hideSeparator = !isShowSeparator;
        this.backgroundRes = backgroundResId;
        this.title = name;
        this.checked = isToggleSelected;
        this.hideSubtitle = !isSubTextVisible;
        this.iconRes = nextArrowImage;
        this.hideIcon = !isNextArrowVisible;
    }

    /**
     * Compares the primary fields one by one, stopping at the first difference; aliases are
     * skipped, since equal primary fields imply equal aliases when no field was reassigned.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AccountMenuItem)) {
            return false;
        } else {
            AccountMenuItem other = (AccountMenuItem)o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value.
            if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.iconId, other.iconId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.actionId, other.actionId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subText, other.subText)) {
                return false;
            } else if (this.subTextColor != other.subTextColor) {
                return false;
            } else if (this.headerTextColor != other.headerTextColor) {
                return false;
            } else if (this.backgroundResId != other.backgroundResId) {
                return false;
            } else if (this.isShowSeparator != other.isShowSeparator) {
                return false;
            } else if (this.addBottomMargin != other.addBottomMargin) {
                return false;
            } else if (this.isSignOut != other.isSignOut) {
                return false;
            } else if (this.menuType != other.menuType) {
                return false;
            } else if (this.toggleType != other.toggleType) {
                return false;
            } else if (this.isToggleSelected != other.isToggleSelected) {
                return false;
            } else if (!Intrinsics.areEqual(this.analyticsEventName, other.analyticsEventName)) {
                return false;
            } else if (this.isNextArrowVisible != other.isNextArrowVisible) {
                return false;
            } else if (this.isSwitchVisible != other.isSwitchVisible) {
                return false;
            } else if (this.isSubTextVisible != other.isSubTextVisible) {
                return false;
            } else {
                return this.nextArrowImage == other.nextArrowImage;
            }
        }
    }
}
