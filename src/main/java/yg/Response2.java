/*
 * Holds a status code and a single text, stored as responseBody only for code 200 and as
 * errorMessage otherwise, so one of the two is always null.
 */
package yg;

import af.PositionMapper;

public final class Response2 {
    public int responseCode;
    public final String responseBody;
    public final String errorMessage;

    @Override
    public final String toString() {
        StringBuilder f2 = android.support.v4.media.d_2.f("Response{responseCode=");
        f2.append(this.responseCode);
        f2.append(", responseBody='");
        PositionMapper.appendParts(f2, this.responseBody, '\'', ", errorMessage='");
        f2.append(this.errorMessage);
        f2.append('\'');
        f2.append('}');
        return f2.toString();
    }

    public Response2(int code, String text) {
        this.responseCode = code;
        // For example, code 201 with text "x" gives errorMessage "x" and a null body.
        if (code == 200) {
            this.responseBody = text;
            this.errorMessage = null;
            return;
        }
        this.errorMessage = text;
        this.responseBody = null;
    }
}
