/*
 * Final-field value holding what the referral program screen shows. It carries the code and share
 * links, currency and bonus texts, title, body and share text, the total and required counts, a
 * status, an optional warning, and the rows rendered by ReferralProgramAdapter. equals, hashCode
 * and toString each use all fourteen fields in constructor order, so two models built from the
 * same values compare equal. The nested row classes carry no fields of their own: their equals
 * accepts any instance of the same class, and their toString returns fixed text.
 */
package app.referral.program;

import app.warning.WarningUiState;

import common.BundleStringHelper;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralProgramUiModel {

    /**
     * Base of the rows rendered by ReferralProgramAdapter, which assigns a view type per subclass;
     * adding a subclass means adding a branch to its getItemViewType.
     */
    public abstract static class ReferralListItem {

        public static final class ReferralCompletedItem extends ReferralListItem {
            /**
             * Any two ReferralCompletedItem instances compare equal. After the type check, the
             * remaining comparisons are between null constants, which always match.
             */
            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ReferralCompletedItem)) {
                    return false;
                }
                // Cannot throw here, because the instanceof test above already rejected null.
                Objects.requireNonNull((ReferralCompletedItem) other);
                if (!Intrinsics.areEqual((Object) null, null)) {
                    return false;
                }
                return Intrinsics.areEqual((Object) null, null);
            }

            @Override
            public final int hashCode() {
                throw null;
            }

            @Override
            public final String toString() {
                // Fixed text; it does not depend on the instance.
                return "Completed(title=null, body=null, showReferralBonusInfo=false)";
            }
        }

        public static final class ReferralNoOrderItem extends ReferralListItem {
            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ReferralNoOrderItem)) {
                    return false;
                }
                Objects.requireNonNull((ReferralNoOrderItem) other);
                if (!Intrinsics.areEqual((Object) null, null)) {
                    return false;
                }
                return Intrinsics.areEqual((Object) null, null);
            }

            @Override
            public final int hashCode() {
                throw null;
            }

            @Override
            public final String toString() {
                return "NoOrderPlaced(title=null, body=null)";
            }
        }

        public static final class ReferralSuspiciousItem extends ReferralListItem {
            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ReferralSuspiciousItem)) {
                    return false;
                }
                Objects.requireNonNull((ReferralSuspiciousItem) other);
                if (!Intrinsics.areEqual((Object) null, null)) {
                    return false;
                }
                return Intrinsics.areEqual((Object) null, null);
            }

            @Override
            public final int hashCode() {
                throw null;
            }

            @Override
            public final String toString() {
                return "Suspicious(title=null, body=null)";
            }
        }

        /**
         * Groups the message, other and spent rows; the adapter tests these three subclasses
         * before the other rows.
         */
        public abstract static class ReferralSpendItem extends ReferralListItem {

            public static final class ReferralMessageItem extends ReferralSpendItem {
                @Override
                public final boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    }
                    if (!(other instanceof ReferralMessageItem)) {
                        return false;
                    }
                    Objects.requireNonNull((ReferralMessageItem) other);
                    if (!Intrinsics.areEqual((Object) null, null)) {
                        return false;
                    }
                    return Intrinsics.areEqual((Object) null, null);
                }

                @Override
                public final int hashCode() {
                    throw null;
                }

                @Override
                public final String toString() {
                    // Concatenating null yields the text "null", so this always prints title=null
                    // and body=null.
                    return "Message(title=" + null + ", body=" + null + ')';
                }
            }

            public static final class ReferralOtherItem extends ReferralSpendItem {
                @Override
                public final boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    }
                    if (!(other instanceof ReferralOtherItem)) {
                        return false;
                    }
                    Objects.requireNonNull((ReferralOtherItem) other);
                    if (!Intrinsics.areEqual((Object) null, null)) {
                        return false;
                    }
                    return Intrinsics.areEqual((Object) null, null);
                }

                @Override
                public final int hashCode() {
                    throw null;
                }

                @Override
                public final String toString() {
                    return "Other(required=0, total=0, progressText=" + null + ", iconResId=0, iconBackgroundColor=0, progressColorFilledResId=0, progressColorUnfilledResId=0, description=" + null + ')';
                }
            }

            public static final class ReferralSpentItem extends ReferralSpendItem {
                @Override
                public final boolean equals(Object other) {
                    if (this == other) {
                        return true;
                    }
                    if (!(other instanceof ReferralSpentItem)) {
                        return false;
                    }
                    Objects.requireNonNull((ReferralSpentItem) other);
                    if (!Intrinsics.areEqual((Object) null, null)) {
                        return false;
                    }
                    if (!Intrinsics.areEqual((Object) null, null)) {
                        return false;
                    }
                    return Intrinsics.areEqual((Object) null, null);
                }

                @Override
                public final int hashCode() {
                    throw null;
                }

                @Override
                public final String toString() {
                    return "Spent(required=0, total=0, totalText=" + null + ", minRangeText=" + null + ", maxRangeText=" + null + ')';
                }
            }
        }
    }

    /**
     * Compared by reference in equals, which is sufficient for enum constants.
     */
    public enum ReferralStatus {
        Applicable,
        NotApplicable,
        NoOrderPlaced,
        Blacklisted,
        Greylisted
    }

    public ReferralProgramUiModel(String referralCode, String shareLinkBaseUrl, String shareLinkShortUrl, String currencySymbol, ReferralStatus referralStatus, String referralBonus, String title, String body, boolean increaseAmount, List<? extends ReferralListItem> thresholds, String shareText, int total, int required, WarningUiState warningState) {
        // Every parameter except currencySymbol and warningState is rejected when null. Those two
        // may be null: equals handles them with areEqual, hashCode counts them as 0, and toString
        // prints "null".
        Intrinsics.checkNotNullParameter(referralCode, "referralCode");
        Intrinsics.checkNotNullParameter(shareLinkBaseUrl, "shareLinkBaseUrl");
        Intrinsics.checkNotNullParameter(shareLinkShortUrl, "shareLinkShortUrl");
        Intrinsics.checkNotNullParameter(referralStatus, "referralStatus");
        Intrinsics.checkNotNullParameter(referralBonus, "referralBonus");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(thresholds, "thresholds");
        Intrinsics.checkNotNullParameter(shareText, "shareText");
        this.referralCode = referralCode;
        this.shareLinkBaseUrl = shareLinkBaseUrl;
        this.shareLinkShortUrl = shareLinkShortUrl;
        this.currencySymbol = currencySymbol;
        this.referralStatus = referralStatus;
        this.referralBonus = referralBonus;
        this.title = title;
        this.body = body;
        this.increaseAmount = increaseAmount;
        // The cast only changes the generic type; the caller's list is stored as given, not
        // copied.
        this.thresholds = (List<ReferralListItem>) thresholds;
        this.shareText = shareText;
        this.total = total;
        this.required = required;
        this.warningState = warningState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReferralProgramUiModel)) {
            return false;
        }
        ReferralProgramUiModel referralProgramUiModel = (ReferralProgramUiModel) other;
        // areEqual treats two nulls as equal and null against a value as unequal, so nullable
        // fields need no separate null checks.
        if (!Intrinsics.areEqual(referralCode, referralProgramUiModel.referralCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(shareLinkBaseUrl, referralProgramUiModel.shareLinkBaseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(shareLinkShortUrl, referralProgramUiModel.shareLinkShortUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(currencySymbol, referralProgramUiModel.currencySymbol)) {
            return false;
        }
        // Enum constants are singletons, so a reference comparison is enough.
        if (referralStatus != referralProgramUiModel.referralStatus) {
            return false;
        }
        if (!Intrinsics.areEqual(referralBonus, referralProgramUiModel.referralBonus)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, referralProgramUiModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(body, referralProgramUiModel.body)) {
            return false;
        }
        // Primitive fields such as this flag, total and required are compared directly.
        if (increaseAmount != referralProgramUiModel.increaseAmount) {
            return false;
        }
        // Uses the list's equals, so the row classes' equals above decides; two lists of the same
        // row types in the same order compare equal.
        if (!Intrinsics.areEqual(thresholds, referralProgramUiModel.thresholds)) {
            return false;
        }
        if (!Intrinsics.areEqual(shareText, referralProgramUiModel.shareText)) {
            return false;
        }
        if (total != referralProgramUiModel.total) {
            return false;
        }
        if (required != referralProgramUiModel.required) {
            return false;
        }
        if (!Intrinsics.areEqual(warningState, referralProgramUiModel.warningState)) {
            return false;
        }
        // True only when all fourteen fields matched.
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31, in constructor order, so swapping two
        // field values normally changes the hash. Arithmetic wraps on int overflow without error.
        int hashCode = referralCode.hashCode() * 31;
        int i = BundleStringHelper.hashCombine(shareLinkBaseUrl, hashCode, 31);
        int i2 = BundleStringHelper.hashCombine(shareLinkShortUrl, i, 31);
        // A null currencySymbol adds 0; the sum is multiplied by 31 before the status is added.
        int i3 = (i2 + (currencySymbol == null ? 0 : currencySymbol.hashCode())) * 31;
        int i6 = (referralStatus.hashCode() + i3) * 31;
        int i8 = BundleStringHelper.hashCombine(referralBonus, i6, 31);
        int i10 = BundleStringHelper.hashCombine(title, i8, 31);
        int i12 = BundleStringHelper.hashCombine(body, i10, 31);
        int i13 = increaseAmount ? 1 : 0;
        // i13 is already 0 or 1, so the conditional yields i13 itself: true adds 1, false adds 0.
        // For example, i12 = 10 with true gives (10 + 1) * 31 = 341.
        int i14 = (i12 + (i13 != 0 ? 1 : i13)) * 31;
        int i15 = BundleStringHelper.hashCombine(thresholds, i14, 31);
        // total and required are added as plain ints. For example, if the shareText step gives 5,
        // total is 2 and required is 3, the result is ((5 + 2) * 31 + 3) * 31 = 220 * 31 = 6820.
        int i16 = ((BundleStringHelper.hashCombine(shareText, i15, 31) + total) * 31 + required) * 31;
        // warningState is added last without another multiply; null counts as 0.
        return i16 + (warningState != null ? warningState.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints name=value pairs in constructor order; null fields print as "null", and
        // thresholds prints through the rows' toString.
        StringBuilder builder = new StringBuilder("ReferralProgramUiModel(referralCode=");
        builder.append(referralCode);
        builder.append(", shareLinkBaseUrl=");
        builder.append(shareLinkBaseUrl);
        builder.append(", shareLinkShortUrl=");
        builder.append(shareLinkShortUrl);
        builder.append(", currencySymbol=");
        builder.append(currencySymbol);
        builder.append(", referralStatus=");
        builder.append(referralStatus);
        builder.append(", referralBonus=");
        builder.append(referralBonus);
        builder.append(", title=");
        builder.append(title);
        builder.append(", body=");
        builder.append(body);
        builder.append(", increaseAmount=");
        builder.append(increaseAmount);
        builder.append(", thresholds=");
        builder.append(thresholds);
        builder.append(", shareText=");
        builder.append(shareText);
        builder.append(", total=");
        builder.append(total);
        builder.append(", required=");
        builder.append(required);
        builder.append(", warningState=");
        builder.append(warningState);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Fields are declared after the methods; equals, hashCode and toString follow constructor
     * order, not this declaration order.
     */
    public final String shareLinkShortUrl;
    public final int required;
    public final String shareText;
    public final String body;
    public final String title;
    /**
     * One of the two fields the constructor allows to be null.
     */
    public final WarningUiState warningState;
    public final String referralCode;
    public final String referralBonus;
    public final boolean increaseAmount;
    /**
     * Nullable, unlike the other strings here.
     */
    public final String currencySymbol;
    public final String shareLinkBaseUrl;
    public final ReferralProgramUiModel.ReferralStatus referralStatus;
    public final int total;
    /**
     * Rows for ReferralProgramAdapter, kept as the same list instance the constructor received.
     */
    public final List<ReferralProgramUiModel.ReferralListItem> thresholds;
}
