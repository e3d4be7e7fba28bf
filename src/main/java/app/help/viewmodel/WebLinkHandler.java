/*
 * Kotlin function object that receives a number and opens WebViewActivity from the held help
 * fragment, passing that number as an int under the "WEB_LINK" extra.
 */
package app.help.viewmodel;

import android.content.Intent;

import com.melvotra.shop.ui.common.WebViewActivity;
import com.melvotra.shop.ui.help.HelpFragment;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class WebLinkHandler extends Lambda implements Function1 {

    public final HelpFragment fragment;

    public WebLinkHandler(HelpFragment helpFragment) {
        super(1);
        fragment = helpFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is accepted and truncated; for example 3.7 becomes 3 through intValue.
        int i = ((Number) obj).intValue();
        HelpFragment helpFragment = fragment;
        Objects.requireNonNull(helpFragment);
        Intent intent = new Intent(helpFragment.getContext(), WebViewActivity.class);
        intent.putExtra("WEB_LINK", i);
        helpFragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
