package complaint;

import app.rewards.ui.ViewStateHelper;

import app.core.i_2;

/**
 * Title with an optional subtitle. Only subtitle is allowed to be null in equals and hashCode.
 */
public final class ComplaintsReasonUiHeader {
    public final String title;
    public final String subtitle;

    public ComplaintsReasonUiHeader(String title, String subtitle) {
        i_2.e(title, "title");
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ComplaintsReasonUiHeader)) return false;
        ComplaintsReasonUiHeader that = (ComplaintsReasonUiHeader) other;
        if (!i_2.a(this.title, that.title)) return false;
        if (!i_2.a(this.subtitle, that.subtitle)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // title is dereferenced directly, so a null title throws here. A null subtitle adds 0,
        // giving title hash * 31.
        int result = this.title.hashCode();
        result *= 31;
        String subtitle = this.subtitle;
        return result + (subtitle == null ? 0 : subtitle.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = android.support.v4.media.d_2.f("ComplaintsReasonUiHeader(title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", subtitle=");
        return ViewStateHelper.appendAndBuild(stringBuilder, this.subtitle, ')');
    }
}
