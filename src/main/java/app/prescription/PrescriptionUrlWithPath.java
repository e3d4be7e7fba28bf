package app.prescription;

/**
 * Pairs a prescription URL with a local file path. Equality and hashing use both fields.
 */
public final class PrescriptionUrlWithPath {
    public final String url;
    public final String filePath;

    public PrescriptionUrlWithPath(String url, String filePath) {
        sm.i_2.e(url, "url");
        sm.i_2.e(filePath, "filePath");
        this.url = url;
        this.filePath = filePath;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PrescriptionUrlWithPath)) return false;
        PrescriptionUrlWithPath o = (PrescriptionUrlWithPath) other;
        return sm.i_2.a(this.url, o.url) &&
               sm.i_2.a(this.filePath, o.filePath);
    }

    public int hashCode() {
        // Both fields go into the hash with the usual 31 multiplier, so equal instances always
        // hash alike.
        return this.url.hashCode() * 31 + this.filePath.hashCode();
    }

    public String toString() {
        return "PrescriptionUrlWithPath(url=" + this.url + ", filePath=" + this.filePath + ')';
    }
}
