/*
 * One-argument callback that shows a new MarketingConsentDialog on the host activity's support
 * fragment manager each time it is invoked.
 */
package app.host;

import androidx.fragment.app.FragmentManager;

import app.hilt.MarketingConsentDialog;

import com.melvotra.shop.main.HostActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowInfoDialogAction extends Lambda implements Function1 {
    public final HostActivity activity;

    public ShowInfoDialogAction(HostActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        MarketingConsentDialog.Companion companion = MarketingConsentDialog.Companion;
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // The tag "javaClass" is fixed, so each call adds another dialog instance under the same
        // tag.
        new MarketingConsentDialog().show(supportFragmentManager, "javaClass");
        return Unit.INSTANCE;
    }
}
