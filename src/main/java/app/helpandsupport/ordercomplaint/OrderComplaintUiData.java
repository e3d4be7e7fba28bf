/*
 * Holds the complaint form's screen data: placeholder text for the description field, the submit
 * button's title, opacity and enabled flag, and an optional image list. equals and hashCode cover
 * all five fields, so two instances with equal contents compare equal and hash alike.
 */
package app.helpandsupport.ordercomplaint;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class OrderComplaintUiData {

    public final String placeholderText;
    public final String submissionButtonTitle;
    /**
     * Opacity, the enabled flag and images are non-final and can change after construction.
     * Changing them changes what equals and hashCode return.
     */
    public float submissionButtonOpacity;
    public boolean submissionButtonEnabled;
    public List<ComplaintImageModel> images;

    public OrderComplaintUiData() {
        // Defaults: empty texts, full opacity, button enabled and no image list.
        this("", "", 1.0f, true, null);
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, the same fields equals
        // compares.
        int hash = placeholderText.hashCode() * 31;
        hash = common.BundleStringHelper.combineHash(submissionButtonTitle, hash, 31);
        // Opacity is hashed by its bit pattern. This matches equals, which compares boxed Floats,
        // where 0.0f and -0.0f count as different.
        hash = (hash + Float.floatToIntBits(submissionButtonOpacity)) * 31;
        hash = (hash + (submissionButtonEnabled ? 1 : 0)) * 31;
        // A null image list adds 0.
        return hash + (images == null ? 0 : images.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("OrderComplaintUIData(placeholderTextForEditText=");
        builder.append(placeholderText).append(", submissionBtnTitle=");
        builder.append(submissionButtonTitle).append(", opacityOfSubmissionBtn=");
        builder.append(submissionButtonOpacity).append(", isSubmissionBtnEnabled=");
        builder.append(submissionButtonEnabled).append(", images=");
        return builder.append(images).append(')').toString();
    }

    public OrderComplaintUiData(String placeholderTextForEditText, String submissionBtnTitle, float submissionButtonOpacity, boolean submissionButtonEnabled, List<ComplaintImageModel> images) {
        // Both texts must be non-null. Only images may be null.
        Intrinsics.checkNotNullParameter(placeholderTextForEditText, "placeholderTextForEditText");
        Intrinsics.checkNotNullParameter(submissionBtnTitle, "submissionBtnTitle");
        this.placeholderText = placeholderTextForEditText;
        this.submissionButtonTitle = submissionBtnTitle;
        this.submissionButtonOpacity = submissionButtonOpacity;
        this.submissionButtonEnabled = submissionButtonEnabled;
        this.images = images;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderComplaintUiData)) {
            return false;
        }
        OrderComplaintUiData that = (OrderComplaintUiData) other;
        if (!Intrinsics.areEqual(this.placeholderText, that.placeholderText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.submissionButtonTitle, that.submissionButtonTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(Float.valueOf(this.submissionButtonOpacity), Float.valueOf(that.submissionButtonOpacity))) {
            return false;
        }
        if (this.submissionButtonEnabled != that.submissionButtonEnabled) {
            return false;
        }
        // Null-safe comparison: two null image lists are equal.
        return Intrinsics.areEqual(this.images, that.images);
    }
}
