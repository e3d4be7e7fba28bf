/*
 * Copies the chosen schedule date's today flag, date string and label onto the checkout activity's
 * public fields.
 */
package app.checkout;

import com.melvotra.shop.data.ScheduleDateModel;
import com.melvotra.shop.ui.checkout.CheckoutActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnScheduleDateSelected extends Lambda implements Function1 {

    public final CheckoutActivity activity;

    public OnScheduleDateSelected(CheckoutActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        final ScheduleDateModel it = (ScheduleDateModel) o;
        // A null argument throws here, and a non-ScheduleDateModel argument has already failed the
        // cast above.
        Intrinsics.checkNotNullParameter(it, "it");
        activity.forToday = it.today;
        activity.deliveryDate = it.date;
        activity.dateLabel = it.dateLabel;
        return Unit.INSTANCE;
    }
}
