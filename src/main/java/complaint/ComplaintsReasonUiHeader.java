/*
 * Immutable title and subtitle pair used as a complaint reason header. Title is required and
 * subtitle may be null, and equality, hashing and text output all accept a null subtitle.
 */
package complaint;

import kotlin.jvm.internal.Intrinsics;


public final class ComplaintsReasonUiHeader {
    public final String title;
    public final String subtitle;

    public ComplaintsReasonUiHeader(String title, String subtitle) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ComplaintsReasonUiHeader)) return false;
        ComplaintsReasonUiHeader that = (ComplaintsReasonUiHeader) other;
        // areEqual treats two null subtitles as equal, so headers without subtitles match on title
        // alone.
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.title.hashCode();
        result *= 31;
        String subtitle = this.subtitle;
        // A null subtitle adds 0; for example, title "A" with no subtitle hashes to 65 * 31 =
        // 2015.
        return result + (subtitle == null ? 0 : subtitle.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ComplaintsReasonUiHeader(title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", subtitle=");
        return stringBuilder.append(this.subtitle).append(')').toString();
    }
}
