/*
 * Value object for one image row, holding a content URI, a file path and a flag. Equality and
 * hashing use all three fields.
 */
package app.prescription;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

public final class ImageModel {
    public final Uri imageUri;
    public final String path;
    public final boolean isAddImage;

    // each set bit of defaultsMask replaces the matching argument with its default value
    public ImageModel(Uri imageUri, String path, boolean isAddImage, int defaultsMask) {
        // Bit 1 clears the URI, bit 2 the path and bit 4 the flag. For example, mask 2 keeps the
        // given URI and flag but stores a null path, and mask 7 gives all defaults.
        Uri uri = (defaultsMask & 1) != 0 ? null : imageUri;
        String filePath = (defaultsMask & 2) != 0 ? null : path;
        boolean addImage = (defaultsMask & 4) != 0 ? false : isAddImage;
        this.imageUri = uri;
        this.path = filePath;
        this.isAddImage = addImage;
    }

    public ImageModel() {
        this(null, null, false, 7);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImageModel)) return false;
        ImageModel o = (ImageModel) other;
        return Intrinsics.areEqual(this.imageUri, o.imageUri) &&
               Intrinsics.areEqual(this.path, o.path) &&
               this.isAddImage == o.isAddImage;
    }

    public int hashCode() {
        // Worked example: a null URI, a null path and a flag of true give (0 * 31 + 0) * 31 + 1 =
        // 1.
        int result = imageUri == null ? 0 : imageUri.hashCode();
        result = result * 31 + (path == null ? 0 : path.hashCode());
        result = result * 31 + (isAddImage ? 1 : 0);
        return result;
    }

    public String toString() {
        return "ImageModel(imageResource=" + this.imageUri + ", path=" + this.path + ", isAddImage=" + this.isAddImage + ')';
    }
}
