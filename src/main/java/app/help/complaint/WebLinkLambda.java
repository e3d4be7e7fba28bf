/*
 * Opens the in-app web view for a ConsentType. The type's code goes into the intent under
 * "WEB_LINK", and the help fragment starts the activity.
 */
package app.help.complaint;

import android.content.Intent;

import consent.ConsentType;

import com.melvotra.shop.App;
import com.melvotra.shop.helpandsupport.HelpAndSupportFragment;
import com.melvotra.shop.ui.common.WebViewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebLinkLambda extends Lambda
        implements Function1 {

    public final HelpAndSupportFragment fragment;

    @Override
    public final Object invoke(Object var1) {
        ConsentType it = (ConsentType) var1;
        Intrinsics.checkNotNullParameter(it, "it");
        // The intent is built from App.helper's context. Starting it through the fragment lets it
        // launch from the fragment's host.
        Intent intent = new Intent(App.helper.getContext(), WebViewActivity.class);
        intent.putExtra("WEB_LINK", it.getCode());
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }

    public WebLinkLambda(HelpAndSupportFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
