/*
 * Shares a referral invitation. It takes the referral's share text and appends a link built from
 * its short URL or, when none exists, from its base URL and code.
 */
package app.referral.ui;

import com.melvotra.shop.App;
import com.melvotra.shop.data.Referral;

import kotlin.jvm.internal.Intrinsics;

import app.shop.support.Utils;

public final class ReferralShareHandler implements ValueConsumer<Referral> {
    @Override
    public final void accept(Referral referral) {
        Referral it = referral;
        String shareLink = it.shareLinkBaseUrl; String referralId = it.referralCode; String referralUrl = it.referralShortUrl;
        // Both checks run even when a short URL exists. A null base URL or code throws before
        // anything is shared.
        Intrinsics.checkNotNullParameter(shareLink, "referralBaseUrl");
        Intrinsics.checkNotNullParameter(referralId, "referralId");
        // Fallback example: base B and code C give B?referralId=C.
        if (referralUrl == null) {
            referralUrl = shareLink + "?referralId=" + referralId;
        }
        // Uses the application context, so sharing does not depend on any screen being alive. The
        // blank lines separate the message from the link.
        Utils.shareText(App.Companion.getContext(), it.shareText + " \n\n" + referralUrl);
    }
}
