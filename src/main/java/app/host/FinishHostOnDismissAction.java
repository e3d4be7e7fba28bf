/*
 * Zero-argument callback with the same body as FinishHostAction: invoking it finishes the captured
 * HostActivity and returns Unit, for use where a Kotlin () -> Unit is expected.
 */
package app.host;

import com.melvotra.shop.main.HostActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishHostOnDismissAction extends Lambda implements Function0 {
    public final HostActivity activity;

    public FinishHostOnDismissAction(HostActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
