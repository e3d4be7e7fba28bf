/*
 * Menu destinations that open a web page, each tied to its ConsentType; NONE carries null.
 */
package app.help.complaint;

import consent.ConsentType;

public enum MenuWebType {
    FAQ(ConsentType.FAQ),
    TNC(ConsentType.TNC),
    PPolicy(ConsentType.PRIVACY_POLICY),
    ReturnPolicy(ConsentType.RETURN_POLICY),
    NONE(null);

    public final ConsentType webPage;

    MenuWebType(ConsentType webPage) {
        this.webPage = webPage;
    }
}
