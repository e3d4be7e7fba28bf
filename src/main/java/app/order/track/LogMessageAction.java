/*
 * Singleton one-argument function that shows its String argument as a toast through
 * App.Helper.showToast and returns Unit.
 */
package app.order.track;

import com.melvotra.shop.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LogMessageAction extends Lambda implements Function1 {
    public static final LogMessageAction INSTANCE = new LogMessageAction();

    public LogMessageAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null argument fails here, before any toast is shown.
        Intrinsics.checkNotNullParameter(str, "it");
        App.Helper helper = App.helper;
        App.Helper.showToast(str);
        return Unit.INSTANCE;
    }
}
