/*
 * Immutable value holding the cart's computed totals and the texts, colour, flags and button
 * opacity shown with them. The full constructor rejects null strings, and the mask constructor
 * fills defaults for it. equals, hashCode and toString all cover the same fourteen fields in
 * declaration order, so any field added later has to be added to all three.
 */
package app.cart;

import common.BundleStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class CartSummary {

    public final int totalItems;

    /**
     * equals compares this with Double.compare, so 0.0 and -0.0 differ and NaN equals NaN;
     * hashCode works on doubleToLongBits, which draws the same distinctions.
     */
    public final double totalPrice;

    public final String freeDeliveryMsg;

    public final int freeDeliveryMsgColor;

    public final String minLimitMsg;

    public final boolean minLimitMsgVisibility;

    public final String rewardBannerMsg;

    public final String rewardMultiplier;

    public final String rewardBannerNextMultiplierMsg;

    public final String proceedToCheckMsg;

    public final boolean isAllowedToProceed;

    /**
     * Set to 0.5 by the mask constructor when bit 2048 is set, 0.0 otherwise; equals compares it
     * with Float.compare.
     */
    public final float opacityOfProceedButton;

    public final boolean separateCartSKUPopup;

    public final String separateCartSKUPopupMsg;

    @Override
    public final int hashCode() {
        // Starts the 31-multiplier chain; each later step multiplies the running hash by 31 before
        // adding the next field, in declaration order.
        int result = this.totalItems * 31;
        long priceBits = Double.doubleToLongBits(this.totalPrice);
        // priceBits ^ (priceBits >>> 32) folds the 64-bit price into 32 bits, the same value
        // Double.hashCode gives; a price of 0.0 contributes 0.
        int freeDeliveryHash = (BundleStringHelper.addHash(this.freeDeliveryMsg, (result + ((int)(priceBits ^ (priceBits >>> 32)))) * 31, 31) + this.freeDeliveryMsgColor) * 31;
        int minLimitHash = BundleStringHelper.addHash(this.minLimitMsg, freeDeliveryHash, 31);
        boolean minLimitVisible = this.minLimitMsgVisibility;
        // Booleans enter the hash as 1 for true and 0 for false.
        int minLimitVisibleBit = minLimitVisible ? 1 : 0;
        int rewardBannerHash = BundleStringHelper.addHash(this.rewardBannerMsg, (minLimitHash + minLimitVisibleBit) * 31, 31);
        String rewardMultiplier = this.rewardMultiplier;
        int nextMultiplierHash = BundleStringHelper.addHash(this.rewardBannerNextMultiplierMsg, BundleStringHelper.addHash(rewardMultiplier, rewardBannerHash, 31), 31);
        String proceedToCheckMsg = this.proceedToCheckMsg;
        int proceedHash = BundleStringHelper.addHash(proceedToCheckMsg, nextMultiplierHash, 31);
        boolean allowedToProceed = this.isAllowedToProceed;
        int allowedBit = allowedToProceed ? 1 : 0;
        // floatToIntBits matches the Float.compare used in equals, so floats that equals treats as
        // equal also hash alike.
        int opacityHash = (Float.floatToIntBits(this.opacityOfProceedButton) + ((proceedHash + allowedBit) * 31)) * 31;
        boolean separatePopup = this.separateCartSKUPopup;
        int separatePopupBit = separatePopup ? 1 : 0;
        // The last field's own hashCode is used directly; it is never null because the constructor
        // rejects null.
        return this.separateCartSKUPopupMsg.hashCode() + ((opacityHash + separatePopupBit) * 31);
    }

    @Override
    public final String toString() {
        // Yields text such as CartSummary(totalItems=2, totalPrice=10.5, freeDeliveryMsg=...,
        // separateCartSKUPopupMsg=...), listing every field in declaration order.
        StringBuilder builder = new StringBuilder("CartSummary(totalItems=");
        builder.append(this.totalItems);
        builder.append(", totalPrice=");
        builder.append(this.totalPrice);
        builder.append(", freeDeliveryMsg=");
        builder.append(this.freeDeliveryMsg);
        builder.append(", freeDeliveryMsgColor=");
        builder.append(this.freeDeliveryMsgColor);
        builder.append(", minLimitMsg=");
        builder.append(this.minLimitMsg);
        builder.append(", minLimitMsgVisibility=");
        builder.append(this.minLimitMsgVisibility);
        builder.append(", rewardBannerMsg=");
        builder.append(this.rewardBannerMsg);
        builder.append(", rewardMultiplier=");
        builder.append(this.rewardMultiplier);
        builder.append(", rewardBannerNextMultiplierMsg=");
        builder.append(this.rewardBannerNextMultiplierMsg);
        builder.append(", proceedToCheckMsg=");
        builder.append(this.proceedToCheckMsg);
        builder.append(", isAllowedToProceed=");
        builder.append(this.isAllowedToProceed);
        builder.append(", opacityOfProceedButton=");
        builder.append(this.opacityOfProceedButton);
        builder.append(", separateCartSKUPopup=");
        builder.append(this.separateCartSKUPopup);
        builder.append(", separateCartSKUPopupMsg=");
        return builder.append(this.separateCartSKUPopupMsg).append(')').toString();
    }

    public CartSummary() {
        // 16383 is every power of two from 1 to 8192 added together, so every string becomes "",
        // numbers 0, booleans false and the opacity 0.5; proceedToCheckMsg is "" too, since bit
        // 512 replaces the null passed here.
        this(null, 16383);
    }

    public CartSummary(int totalItems, double totalPrice, String freeDeliveryMsg, int freeDeliveryMsgColor, String minLimitMsg, boolean minLimitMsgVisibility, String rewardBannerMsg, String rewardMultiplier, String rewardBannerNextMultiplierMsg, String proceedToCheckMsg, boolean isAllowedToProceed, float opacityOfProceedButton, boolean separateCartSKUPopup, String separateCartSKUPopupMsg) {
        // Each string field must be non-null, and checkNotNullParameter throws with the parameter
        // name otherwise; numbers and booleans are stored as given, with no range check.
        Intrinsics.checkNotNullParameter(freeDeliveryMsg, "freeDeliveryMsg");
        Intrinsics.checkNotNullParameter(minLimitMsg, "minLimitMsg");
        Intrinsics.checkNotNullParameter(rewardBannerMsg, "rewardBannerMsg");
        Intrinsics.checkNotNullParameter(rewardMultiplier, "rewardMultiplier");
        Intrinsics.checkNotNullParameter(rewardBannerNextMultiplierMsg, "rewardBannerNextMultiplierMsg");
        Intrinsics.checkNotNullParameter(proceedToCheckMsg, "proceedToCheckMsg");
        Intrinsics.checkNotNullParameter(separateCartSKUPopupMsg, "separateCartSKUPopupMsg");
        this.totalItems = totalItems;
        this.totalPrice = totalPrice;
        this.freeDeliveryMsg = freeDeliveryMsg;
        this.freeDeliveryMsgColor = freeDeliveryMsgColor;
        this.minLimitMsg = minLimitMsg;
        this.minLimitMsgVisibility = minLimitMsgVisibility;
        this.rewardBannerMsg = rewardBannerMsg;
        this.rewardMultiplier = rewardMultiplier;
        this.rewardBannerNextMultiplierMsg = rewardBannerNextMultiplierMsg;
        this.proceedToCheckMsg = proceedToCheckMsg;
        this.isAllowedToProceed = isAllowedToProceed;
        this.opacityOfProceedButton = opacityOfProceedButton;
        this.separateCartSKUPopup = separateCartSKUPopup;
        this.separateCartSKUPopupMsg = separateCartSKUPopupMsg;
    }

    // Each set bit of the mask selects the default value of the matching field.
    public CartSummary(String proceedToCheckMsg, int defaultsMask) {
        // Only bits 4, 16, 64, 128, 256, 512, 2048 and 8192 are read; counts, price, colour and
        // booleans are always 0 or false here. A clear string bit passes null, which the primary
        // constructor rejects, so every string bit must be set for the call to succeed. With bit
        // 512 clear, proceedToCheckMsg is used as given.
        this(0, 0.0d, (defaultsMask & 4) != 0 ? "" : null, 0, (defaultsMask & 16) != 0 ? "" : null, false, (defaultsMask & 64) != 0 ? "" : null, (defaultsMask & 128) != 0 ? "" : null, (defaultsMask & 256) != 0 ? "" : null, (defaultsMask & 512) != 0 ? "" : proceedToCheckMsg, false, (defaultsMask & 2048) != 0 ? 0.5f : 0.0f, false, (defaultsMask & 8192) != 0 ? "" : null);
    }

    @Override
    public final boolean equals(Object obj) {
        // After this identity check, fields are compared in declaration order and the first
        // mismatch returns false.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(obj instanceof CartSummary)) {
            return false;
        }
        CartSummary cartSummary = (CartSummary) obj;
        if (this.totalItems != cartSummary.totalItems) {
            return false;
        }
        if (Double.compare(this.totalPrice, cartSummary.totalPrice) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.freeDeliveryMsg, cartSummary.freeDeliveryMsg)) {
            return false;
        }
        if (this.freeDeliveryMsgColor != cartSummary.freeDeliveryMsgColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minLimitMsg, cartSummary.minLimitMsg)) {
            return false;
        }
        if (this.minLimitMsgVisibility != cartSummary.minLimitMsgVisibility) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rewardBannerMsg, cartSummary.rewardBannerMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rewardMultiplier, cartSummary.rewardMultiplier)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rewardBannerNextMultiplierMsg, cartSummary.rewardBannerNextMultiplierMsg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.proceedToCheckMsg, cartSummary.proceedToCheckMsg)) {
            return false;
        }
        if (this.isAllowedToProceed != cartSummary.isAllowedToProceed) {
            return false;
        }
        if (Float.compare(this.opacityOfProceedButton, cartSummary.opacityOfProceedButton) != 0) {
            return false;
        }
        if (this.separateCartSKUPopup != cartSummary.separateCartSKUPopup) {
            return false;
        }
        return Intrinsics.areEqual(this.separateCartSKUPopupMsg, cartSummary.separateCartSKUPopupMsg);
    }
}
