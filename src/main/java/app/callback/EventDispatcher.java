/*
 * Handles Play Services task successes for two roles chosen by kind. Kind 0 hands a token result
 * to a sign-in view model. Any other kind reads a pending dynamic link and passes the value of its
 * referralId query parameter to a Kotlin function target.
 */
package app.callback;

import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class EventDispatcher implements OnSuccessListener {

    public final Object target;
    // selects which callback body runs for the wrapped target
    public final int kind;

    public EventDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object e) {
        switch (kind) {
            case 0: {
                SocialSignInViewModel target = (SocialSignInViewModel) this.target;
                GetTokenResult it = (GetTokenResult) e;
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                target.onAuthResult(it);
                return;
            }
            // Every kind except 0 lands here and needs a Function1 target.
            default: {
                Function1 listener = (Function1) target;
                PendingDynamicLinkData pendingDynamicLinkData = (PendingDynamicLinkData) e;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                // With no pending link data, or a link without a URI, the listener is never
                // called.
                if (pendingDynamicLinkData != null) {
                    Uri linkData = pendingDynamicLinkData.getLink();
                    Uri uri = null;
                    if (linkData != null) {
                        String link = linkData.toString();
                        if (link != null)
                            uri = Uri.parse(link);
                    }
                    // Android treats "false" or "0" as false, so a link with referralId=0 is not
                    // forwarded even though the parameter exists.
                    boolean hasReferralParam = uri != null && uri.getBooleanQueryParameter("referralId", false);
                    if (hasReferralParam) {
                        String param = uri.getQueryParameter("referralId");
                        if (param != null)
                            listener.invoke(param);
                    }
                }
                return;
            }
        }
    }
}
