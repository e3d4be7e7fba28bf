/*
 * Zero-argument callback that finishes the captured HostActivity when invoked and returns Unit, so
 * it fits wherever a Kotlin () -> Unit is expected.
 */
package app.host;

import com.melvotra.shop.main.HostActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishHostAction extends Lambda implements Function0 {
    public final HostActivity activity;

    public FinishHostAction(HostActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
