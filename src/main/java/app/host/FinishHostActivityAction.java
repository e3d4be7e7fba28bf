/*
 * Zero-argument Kotlin function that finishes the captured host activity when invoked.
 */
package app.host;

import com.melvotra.shop.main.HostActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishHostActivityAction extends Lambda implements Function0 {
    public final HostActivity activity;

    public FinishHostActivityAction(HostActivity hostActivity) {
        super(0);
        this.activity = hostActivity;
    }

    /**
     * Returns Unit so that Kotlin callers expecting () -> Unit receive a value.
     */
    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
