/*
 * Single-argument callback that closes an OrderSelectionSheet and then passes the chosen
 * OrderListingModel to that sheet's onOrderSelected function, returning Unit.
 */
package app.complaint3;

import com.melvotra.shop.orders.OrderListingModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissAndSelectAction extends Lambda implements Function1 {
    public final OrderSelectionSheet sheet;

    public DismissAndSelectAction(OrderSelectionSheet sheet2) {
        super(1);
        this.sheet = sheet2;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderListingModel it = (OrderListingModel) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Dismissing first means the sheet is already closing by the time the selection handler
        // runs.
        this.sheet.dismiss();
        this.sheet.onOrderSelected.invoke(it);
        return Unit.INSTANCE;
    }
}
