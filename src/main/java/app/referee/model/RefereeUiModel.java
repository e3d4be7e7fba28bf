/*
 * Holds the display values for one referee row: id and name, spend and limit amounts both as raw
 * doubles and as preformatted text, visibility and state flags, labels, a label colour and a
 * styled text. All 24 fields are final and are set only through the two constructors. equals,
 * hashCode and toString each walk every field in declaration order, so adding a field means
 * extending all three and both constructors.
 */
package app.referee.model;

import android.text.SpannableStringBuilder;

import common.BundleStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class RefereeUiModel {
    public final int refereeId;
    public final String refereeName;
    /**
     * Raw amount; the matching display text is kept separately in totalSpentParsed, and neither is
     * derived from the other here.
     */
    public final double totalSpent;
    public final String totalSpentParsed;
    public final String referralBonus;
    /**
     * Compared with Double.compare in equals, so NaN equals NaN while 0.0 and -0.0 count as
     * different.
     */
    public final double superReferralSpentLimit;
    public final String superReferralSpentLimitTxt;
    public final boolean shouldShowBottomEmptyView;
    public final boolean isFirstItem;
    public final boolean infoIndicationHeadingVisible;
    public final String infoIndicationHeading;
    public final boolean hasLimitReached;
    public final String heading;
    public final boolean isWinningLblVisible;
    public final String winningLabel;
    /**
     * Plain int stored as given; the no-argument constructor leaves it 0.
     */
    public final int winningLabelColor;
    public final String referralLimitFormatted;
    public final boolean isUserApplicable;
    public final boolean isUserInQueue;
    public final String applicableWinningOrangeTxt;
    public final String applicableWinningGreyTxt;
    /**
     * A mutable builder held by reference, so editing its text after construction changes this
     * model's equals and hashCode results.
     */
    public final SpannableStringBuilder spanableTxt;
    public final String currencySymbol;
    public final boolean isRemindVisible;

    public RefereeUiModel() {
        // Defaults every field: 0 for the id and colour, 0.0 for both amounts, false for all
        // eleven flags, "" for every string and an empty SpannableStringBuilder, so the null
        // checks in the full constructor pass.
        this(0, "", 0.0d, "", "", 0.0d, "", false, false, false, "", false, "", false, "", 0, "", false, false, "", "", new SpannableStringBuilder(""), "", false);
    }

    /**
     * Stores every argument as given. The twelve reference arguments are each passed to Intrinsics.checkNotNullParameter with
     * their parameter name before any field is assigned; the ints, doubles and booleans are not.
     */
    public RefereeUiModel(int id, String name, double totalSpent, String totalSpentParsed, String referralBonus, double superReferralSpentLimit, String superReferralSpentLimitTxt, boolean shouldShowBottomEmptyView, boolean isFirstItem, boolean infoIndicationHeadingVisible, String infoIndicationHeading, boolean hasLimitReached, String heading, boolean isWinningLblVisible, String winningLabel, int winningLabelColor, String referralLimitFormatted, boolean isUserApplicable, boolean isUserInQueue, String applicableWinningOrangeTxt, String applicableWinningGreyTxt, SpannableStringBuilder spanableTxt, String currencySymbol, boolean isRemindVisible) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(totalSpentParsed, "totalSpentParsed");
        Intrinsics.checkNotNullParameter(referralBonus, "referralBonus");
        Intrinsics.checkNotNullParameter(superReferralSpentLimitTxt, "superReferralSpentLimitTxt");
        Intrinsics.checkNotNullParameter(infoIndicationHeading, "infoIndicationHeading");
        Intrinsics.checkNotNullParameter(heading, "heading");
        Intrinsics.checkNotNullParameter(winningLabel, "winningLabel");
        Intrinsics.checkNotNullParameter(referralLimitFormatted, "referralLimitFormatted");
        Intrinsics.checkNotNullParameter(applicableWinningOrangeTxt, "applicableWinningOrangeTxt");
        Intrinsics.checkNotNullParameter(applicableWinningGreyTxt, "applicableWinningGreyTxt");
        Intrinsics.checkNotNullParameter(spanableTxt, "spanableTxt");
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        this.refereeId = id;
        this.refereeName = name;
        this.totalSpent = totalSpent;
        this.totalSpentParsed = totalSpentParsed;
        this.referralBonus = referralBonus;
        this.superReferralSpentLimit = superReferralSpentLimit;
        this.superReferralSpentLimitTxt = superReferralSpentLimitTxt;
        this.shouldShowBottomEmptyView = shouldShowBottomEmptyView;
        this.isFirstItem = isFirstItem;
        this.infoIndicationHeadingVisible = infoIndicationHeadingVisible;
        this.infoIndicationHeading = infoIndicationHeading;
        this.hasLimitReached = hasLimitReached;
        this.heading = heading;
        this.isWinningLblVisible = isWinningLblVisible;
        this.winningLabel = winningLabel;
        this.winningLabelColor = winningLabelColor;
        this.referralLimitFormatted = referralLimitFormatted;
        this.isUserApplicable = isUserApplicable;
        this.isUserInQueue = isUserInQueue;
        this.applicableWinningOrangeTxt = applicableWinningOrangeTxt;
        this.applicableWinningGreyTxt = applicableWinningGreyTxt;
        this.spanableTxt = spanableTxt;
        this.currencySymbol = currencySymbol;
        this.isRemindVisible = isRemindVisible;
    }

    /**
     * Compares field by field in the same order as hashCode. References go through
     * Intrinsics.areEqual and doubles through Double.compare, while ints and booleans use ==.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefereeUiModel)) {
            return false;
        }
        RefereeUiModel refereeUiModel = (RefereeUiModel) obj;
        // Short-circuits on the first differing field, checking refereeId first, so rows with
        // different ids are told apart after one int comparison.
        return this.refereeId == refereeUiModel.refereeId && Intrinsics.areEqual(this.refereeName, refereeUiModel.refereeName) && Double.compare(this.totalSpent, refereeUiModel.totalSpent) == 0 && Intrinsics.areEqual(this.totalSpentParsed, refereeUiModel.totalSpentParsed) && Intrinsics.areEqual(this.referralBonus, refereeUiModel.referralBonus) && Double.compare(this.superReferralSpentLimit, refereeUiModel.superReferralSpentLimit) == 0 && Intrinsics.areEqual(this.superReferralSpentLimitTxt, refereeUiModel.superReferralSpentLimitTxt) && this.shouldShowBottomEmptyView == refereeUiModel.shouldShowBottomEmptyView && this.isFirstItem == refereeUiModel.isFirstItem && this.infoIndicationHeadingVisible == refereeUiModel.infoIndicationHeadingVisible && Intrinsics.areEqual(this.infoIndicationHeading, refereeUiModel.infoIndicationHeading) && this.hasLimitReached == refereeUiModel.hasLimitReached && Intrinsics.areEqual(this.heading, refereeUiModel.heading) && this.isWinningLblVisible == refereeUiModel.isWinningLblVisible && Intrinsics.areEqual(this.winningLabel, refereeUiModel.winningLabel) && this.winningLabelColor == refereeUiModel.winningLabelColor && Intrinsics.areEqual(this.referralLimitFormatted, refereeUiModel.referralLimitFormatted) && this.isUserApplicable == refereeUiModel.isUserApplicable && this.isUserInQueue == refereeUiModel.isUserInQueue && Intrinsics.areEqual(this.applicableWinningOrangeTxt, refereeUiModel.applicableWinningOrangeTxt) && Intrinsics.areEqual(this.applicableWinningGreyTxt, refereeUiModel.applicableWinningGreyTxt) && Intrinsics.areEqual(this.spanableTxt, refereeUiModel.spanableTxt) && Intrinsics.areEqual(this.currencySymbol, refereeUiModel.currencySymbol) && this.isRemindVisible == refereeUiModel.isRemindVisible;
    }

    public int hashCode() {
        // Seeds the running hash with refereeId * 31 and folds refereeName into it through
        // BundleStringHelper.mixHash. Each later step adds the next field, multiplies by 31 and
        // passes the result on, which keeps the field order the same as in equals.
        int hash = BundleStringHelper.mixHash(this.refereeName, this.refereeId * 31, 31);
        // Folds the 64 bits of the double into an int by XORing the high and low halves; 0.0
        // contributes 0, and 1.0 (bits 0x3FF0000000000000) contributes 0x3FF00000, that is
        // 1072693248.
        long totalSpentBits = Double.doubleToLongBits(this.totalSpent);
        // Nested calls run from the inside out, so totalSpentParsed is mixed in before
        // referralBonus, matching the order in equals.
        hash = BundleStringHelper.mixHash(this.referralBonus, BundleStringHelper.mixHash(this.totalSpentParsed, (hash + ((int) (totalSpentBits ^ (totalSpentBits >>> 32)))) * 31, 31), 31);
        long limitBits = Double.doubleToLongBits(this.superReferralSpentLimit);
        hash = BundleStringHelper.mixHash(this.superReferralSpentLimitTxt, (hash + ((int) (limitBits ^ (limitBits >>> 32)))) * 31, 31);
        // Each flag adds 1 when true and 0 when false before the value is multiplied by 31.
        hash = (hash + (this.shouldShowBottomEmptyView ? 1 : 0)) * 31;
        hash = (hash + (this.isFirstItem ? 1 : 0)) * 31;
        hash = BundleStringHelper.mixHash(this.infoIndicationHeading, (hash + (this.infoIndicationHeadingVisible ? 1 : 0)) * 31, 31);
        hash = BundleStringHelper.mixHash(this.heading, (hash + (this.hasLimitReached ? 1 : 0)) * 31, 31);
        hash = BundleStringHelper.mixHash(this.winningLabel, (hash + (this.isWinningLblVisible ? 1 : 0)) * 31, 31);
        // The colour int is added unchanged before referralLimitFormatted is mixed in, so colours
        // that differ by 1 shift the sum by 1 before the multiply.
        hash = BundleStringHelper.mixHash(this.referralLimitFormatted, (hash + this.winningLabelColor) * 31, 31);
        hash = (hash + (this.isUserApplicable ? 1 : 0)) * 31;
        // Mixes isUserInQueue, then the orange text, the grey text, the builder's own hashCode and
        // currencySymbol. isRemindVisible is added last without a further multiply, so flipping it
        // alone changes the hash by exactly 1.
        return BundleStringHelper.mixHash(this.currencySymbol, (this.spanableTxt.hashCode() + BundleStringHelper.mixHash(this.applicableWinningGreyTxt, BundleStringHelper.mixHash(this.applicableWinningOrangeTxt, (hash + (this.isUserInQueue ? 1 : 0)) * 31, 31), 31)) * 31, 31) + (this.isRemindVisible ? 1 : 0);
    }

    /**
     * Builds a data-class style string of the form RefereeUiModel(id=…, name=…, …) that lists all
     * 24 values.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("RefereeUiModel(id=");
        sb.append(this.refereeId);
        sb.append(", name=");
        sb.append(this.refereeName);
        sb.append(", totalSpent=");
        sb.append(this.totalSpent);
        sb.append(", totalSpentParsed=");
        sb.append(this.totalSpentParsed);
        sb.append(", referralBonus=");
        sb.append(this.referralBonus);
        // The label printed here is superReferralSpentLimitDouble even though the field is named
        // superReferralSpentLimit; likewise refereeId and refereeName are printed as id and name.
        sb.append(", superReferralSpentLimitDouble=");
        sb.append(this.superReferralSpentLimit);
        sb.append(", superReferralSpentLimitTxt=");
        sb.append(this.superReferralSpentLimitTxt);
        sb.append(", shouldShowBottomEmptyView=");
        sb.append(this.shouldShowBottomEmptyView);
        sb.append(", isFirstItem=");
        sb.append(this.isFirstItem);
        sb.append(", infoIndicationHeadingVisible=");
        sb.append(this.infoIndicationHeadingVisible);
        sb.append(", infoIndicationHeading=");
        sb.append(this.infoIndicationHeading);
        sb.append(", hasLimitReached=");
        sb.append(this.hasLimitReached);
        sb.append(", heading=");
        sb.append(this.heading);
        sb.append(", isWinningLblVisible=");
        sb.append(this.isWinningLblVisible);
        sb.append(", winningLabel=");
        sb.append(this.winningLabel);
        sb.append(", winningLabelColor=");
        sb.append(this.winningLabelColor);
        sb.append(", referralLimitFormatted=");
        sb.append(this.referralLimitFormatted);
        sb.append(", isUserApplicable=");
        sb.append(this.isUserApplicable);
        sb.append(", isUserInQueue=");
        sb.append(this.isUserInQueue);
        sb.append(", applicableWinningOrangeTxt=");
        sb.append(this.applicableWinningOrangeTxt);
        sb.append(", applicableWinningGreyTxt=");
        sb.append(this.applicableWinningGreyTxt);
        sb.append(", spanableTxt=");
        // The cast selects StringBuilder.append(Object), which appends the builder's text through
        // its toString and drops its span styling.
        sb.append((Object) this.spanableTxt);
        sb.append(", currencySymbol=");
        sb.append(this.currencySymbol);
        sb.append(", isRemindVisible=");
        // The flag and the closing parenthesis go to BundleStringHelper.appendAndClose, whose
        // result is the returned string.
        return BundleStringHelper.appendAndClose(sb, this.isRemindVisible, ')');
    }
}
