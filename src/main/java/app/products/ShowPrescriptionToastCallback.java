/*
 * Function that shows the prescription toast message from string resources as a short toast in the
 * stored context. Its Unit argument is only null-checked.
 */
package app.products;

import android.content.Context;
import android.widget.Toast;

import app.util.ViewUtils;
import com.melvotra.shop.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowPrescriptionToastCallback extends Lambda implements Function1 {
    public final Context context;

    public ShowPrescriptionToastCallback(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        Context context = this.context;
        // The text is read from resources on each call, so it follows the context's current
        // configuration.
        String string = context.getResources().getString(R.string.prescription_toast_msg);
        Intrinsics.checkNotNullExpressionValue(string, "context.resources.getStr\u2026g.prescription_toast_msg)");
        ViewUtils.showToast(context, string, Toast.LENGTH_SHORT);
        return Unit.INSTANCE;
    }
}
