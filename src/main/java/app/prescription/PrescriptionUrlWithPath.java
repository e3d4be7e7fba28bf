/*
 * Links an uploaded prescription's URL to the local file it came from. DeleteImageAction finds a
 * request by comparing filePath with an image's path.
 */
package app.prescription;

import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionUrlWithPath {
    public final String url;
    public final String filePath;

    /**
     * Both values are checked for null here, which is why hashCode can call them without guards.
     */
    public PrescriptionUrlWithPath(String url, String filePath) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.url = url;
        this.filePath = filePath;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrescriptionUrlWithPath)) return false;
        PrescriptionUrlWithPath o = (PrescriptionUrlWithPath) other;
        return Intrinsics.areEqual(this.url, o.url) &&
               Intrinsics.areEqual(this.filePath, o.filePath);
    }

    public int hashCode() {
        return this.url.hashCode() * 31 + this.filePath.hashCode();
    }

    public String toString() {
        return "PrescriptionUrlWithPath(url=" + this.url + ", filePath=" + this.filePath + ')';
    }
}
