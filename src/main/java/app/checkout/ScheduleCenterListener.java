/*
 * Click callback for a schedule date item. It scrolls the date list so the tapped view is centred,
 * then passes the date to the owner's onDateSelected.
 */
package app.checkout;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.melvotra.shop.data.ScheduleDateModel;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScheduleCenterListener extends Lambda implements Function2 {
    public final ScheduleDatesBuilder holder;
    public final LinearLayoutManager layoutManager;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((ScheduleDateModel) obj, (View) obj2);
        return Unit.INSTANCE;
    }

    public ScheduleCenterListener(ScheduleDatesBuilder scheduleDatesBuilder, LinearLayoutManager linearLayoutManager) {
        super(2);
        this.holder = scheduleDatesBuilder;
        this.layoutManager = linearLayoutManager;
    }

    public final void invoke(ScheduleDateModel scheduleDateModel, View view) {
        Intrinsics.checkNotNullParameter(scheduleDateModel, "item");
        Intrinsics.checkNotNullParameter(view, "view");
        View recyclerView = this.holder.recyclerView;
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        try {
            Objects.requireNonNull(recyclerView);
            View recyclerView2 = recyclerView;
            RecyclerView.ViewHolder viewHolder = ((RecyclerView) recyclerView2).findContainingViewHolder(view);
            int i = -1;
            // A view not found in the list gives position -1, which is still passed to the layout
            // manager.
            int layoutPosition = viewHolder == null ? -1 : viewHolder.getLayoutPosition();
            // Scroll so that the tapped date ends up centered in the list
            int width = (recyclerView2.getWidth() / 2) - (view.getWidth() / 2);
            LinearLayoutManager linearLayoutManager2 = linearLayoutManager;
            // For a 1080-px list and a 200-px item the offset is 540 - 100 = 440, which puts the
            // item's left edge there and its middle at 540.
            linearLayoutManager2.scrollToPositionWithOffset(layoutPosition, width);
        } catch (Exception e) {
            logging.ErrorReporter.logError(e);
        }
        this.holder.onDateSelected.invoke(scheduleDateModel);
    }
}
