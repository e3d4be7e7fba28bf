/*
 * Holds the complaint screen's text and submit button state: three non-null strings plus a mutable
 * opacity and a mutable enabled flag. equals and hashCode cover all five fields, so two instances
 * with the same values are equal. toString lists the fields in constructor order. The no-argument
 * constructor gives empty strings, opacity 1.0 and a disabled button.
 */
package app.helpandsupport.technicalcomplaint;

import common.BundleStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class TechComplaintUIData {
    /**
     * This field and isSubmissionBtnEnabled are mutable and feed equals and hashCode, so changing
     * either one changes the hash of an instance already used as a key.
     */
    public float opacityOfSubmissionBtn;
    public final String placeholderTextForEditText;
    public final String placeholderTextForHeader;
    public final String submissionBtnTitle;
    public boolean isSubmissionBtnEnabled;

    @Override
    public final String toString() {
        return BundleStringHelper.appendAndClose(new StringBuilder("TechComplaintUIData(placeholderTextForHeader=")
                .append(this.placeholderTextForHeader)
                .append(", placeholderTextForEditText=").append(this.placeholderTextForEditText)
                .append(", submissionBtnTitle=").append(this.submissionBtnTitle)
                .append(", opacityOfSubmissionBtn=").append(this.opacityOfSubmissionBtn)
                .append(", isSubmissionBtnEnabled="), this.isSubmissionBtnEnabled, ')');
    }

    public TechComplaintUIData() {
        this("", "", "", 1.0f, false);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor order with the factor 31: the header hash times 31,
        // then the edit text and the title through stringHash, then the opacity's Float hash. The
        // result is multiplied by 31 before the flag is added.
        int hashCode = (Float.hashCode(this.opacityOfSubmissionBtn) + BundleStringHelper.stringHash(this.submissionBtnTitle, BundleStringHelper.stringHash(this.placeholderTextForEditText, this.placeholderTextForHeader.hashCode() * 31, 31), 31)) * 31;
        boolean enabled = this.isSubmissionBtnEnabled;
        // A false flag adds 0 and a true flag adds 1.
        int enabledHash = enabled ? 1 : 0;
        if (enabled) {
            enabledHash = 1;
        }
        return hashCode + enabledHash;
    }

    public TechComplaintUIData(String placeholderTextForHeader, String placeholderTextForEditText, String submissionBtnTitle, float opacityOfSubmissionBtn, boolean isSubmissionBtnEnabled) {
        // Only the three strings are checked; a null string throws here.
        Intrinsics.checkNotNullParameter(placeholderTextForHeader, "placeholderTextForHeader");
        Intrinsics.checkNotNullParameter(placeholderTextForEditText, "placeholderTextForEditText");
        Intrinsics.checkNotNullParameter(submissionBtnTitle, "submissionBtnTitle");
        this.placeholderTextForHeader = placeholderTextForHeader;
        this.placeholderTextForEditText = placeholderTextForEditText;
        this.submissionBtnTitle = submissionBtnTitle;
        this.opacityOfSubmissionBtn = opacityOfSubmissionBtn;
        this.isSubmissionBtnEnabled = isSubmissionBtnEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TechComplaintUIData)) {
            return false;
        }
        TechComplaintUIData techComplaintUIData = (TechComplaintUIData) other;
        // Opacity is compared as Float objects, so NaN equals NaN but 0.0f and -0.0f are unequal,
        // which matches Float.hashCode.
        if (!Intrinsics.areEqual(this.placeholderTextForHeader, techComplaintUIData.placeholderTextForHeader) || !Intrinsics.areEqual(this.placeholderTextForEditText, techComplaintUIData.placeholderTextForEditText) || !Intrinsics.areEqual(this.submissionBtnTitle, techComplaintUIData.submissionBtnTitle) || !Intrinsics.areEqual(Float.valueOf(this.opacityOfSubmissionBtn), Float.valueOf(techComplaintUIData.opacityOfSubmissionBtn))) {
            return false;
        }
        return this.isSubmissionBtnEnabled == techComplaintUIData.isSubmissionBtnEnabled;
    }
}
