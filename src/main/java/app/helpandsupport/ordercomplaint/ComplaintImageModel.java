/*
 * Value object for one entry in the complaint image list. It holds an optional local Uri and file
 * path, an optional uploaded URL mirrored as imageId, and the isAddImage flag. equals and hashCode
 * both use the same four fields (imageResource, filepath, uploadedURL, isAddImage), so list
 * lookups such as indexOf treat two entries with those same values as one.
 */
package app.helpandsupport.ordercomplaint;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import common.BundleStringHelper;

public final class ComplaintImageModel {

    public final String filepath;

    public final Uri imageResource;
    public final boolean isAddImage;

    public final String uploadedURL;
    /** uploadedURL under the name the complaint form's submit sends as an attachment URL (OrderComplaintBinding2). */
    public final String imageId;

    public ComplaintImageModel() {
        // Mask 15 sets bits 1, 2, 4 and 8, so every field takes its default: both strings and the
        // Uri null, isAddImage false.
        this(null, null, null, false, 15);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComplaintImageModel)) {
            return false;
        }
        ComplaintImageModel complaintImageModel = (ComplaintImageModel) other;
        return Intrinsics.areEqual(this.imageResource, complaintImageModel.imageResource) && Intrinsics.areEqual(this.filepath, complaintImageModel.filepath) && Intrinsics.areEqual(this.uploadedURL, complaintImageModel.uploadedURL) && this.isAddImage == complaintImageModel.isAddImage;
    }

    @Override
    public final int hashCode() {
        Uri uri = this.imageResource;
        // Standard 31-multiplier fold; a null field contributes 0 and isAddImage contributes 1 or
        // 0. imageId is left out, but it always equals uploadedURL, so it stays consistent with
        // equals.
        int hash = (uri == null ? 0 : uri.hashCode()) * 31;
        String str = this.filepath;
        int iHashCode = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.uploadedURL;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        boolean z2 = this.isAddImage;
        int i2 = z2 ? 1 : 0;
        return iHashCode2 + i2;
    }

    @Override
    public final String toString() {
        StringBuilder sbF = new StringBuilder("ComplaintsImageModel(imageResource=");
        sbF.append(this.imageResource);
        sbF.append(", filepath=");
        sbF.append(this.filepath);
        sbF.append(", uploadedURL=");
        sbF.append(this.uploadedURL);
        sbF.append(", isAddImage=");
        return BundleStringHelper.appendClosing(sbF, this.isAddImage, ')');
    }

    public ComplaintImageModel(Uri uri, String filepath, String uploadedURL, boolean isAddImage, int defaultsMask) {
        // Each set bit in defaultsMask leaves the matching argument at its default.
        this.imageResource = (defaultsMask & 1) != 0 ? null : uri;
        // Example: mask 12 keeps the given uri and filepath, while bits 4 and 8 force uploadedURL
        // to null and isAddImage to false.
        this.filepath = (defaultsMask & 2) != 0 ? null : filepath;
        this.uploadedURL = (defaultsMask & 4) != 0 ? null : uploadedURL;
        // Copied after the mask is applied, so imageId is null whenever bit 4 is set.
        this.imageId = this.uploadedURL;
        this.isAddImage = (defaultsMask & 8) != 0 ? false : isAddImage;
    }
}
