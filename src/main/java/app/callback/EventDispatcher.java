package app.callback;

import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;

import gd.r_2;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import za.u_2;

/**
 * kind steers only onSuccess. apply and b always cast target to fixed types.
 */
public final class EventDispatcher implements OnSuccessListener, u_2.a_2, ge.a_2.a_3 {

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
                r_2 it = (r_2) e;
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                target.onAuthResult(it);
                return;
            }
            default: {
                // For any kind other than 0, target is a Function1 that receives the referral id.
                Function1 listener = (Function1) target;
                wd.b_2 pendingDynamicLinkData = (wd.b_2) e;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                if (pendingDynamicLinkData != null) {
                    xd.a_2 linkData = pendingDynamicLinkData.a;
                    Uri uri = null;
                    if (linkData != null) {
                        String str = linkData.b;
                        if (str != null)
                            uri = Uri.parse(str);
                    }
                    // getBooleanQueryParameter also returns false for the values "false" and "0",
                    // so such a referralId is never forwarded. The listener runs only when the
                    // data, the link, the link string and the parameter are all present.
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

    @Override
    public final Object apply(Object e) {
        u_2 target = (u_2) this.target;
        Cursor cursor = (Cursor) e;
        oa.b_2 encoding = u_2.f;
        Objects.requireNonNull(target);
        // Each row passes column 0 as count and column 1 as source to target.a, with
        // MAX_RETRIES_REACHED. An empty cursor does nothing.
        while (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            String source = cursor.getString(1);
            target.a(count, va.c_2.a_2.MAX_RETRIES_REACHED, source);
        }
        return null;
    }

    @Override
    public final void b(ge.b_2 br) {
        kd.c_2 target = (kd.c_2) this.target;
        Objects.requireNonNull(target);
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3))
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        target.b.set((kd.a_2) br.get());

    }
}
