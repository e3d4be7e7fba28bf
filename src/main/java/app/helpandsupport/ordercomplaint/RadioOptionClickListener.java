/*
 * Click handler for one radio option row of ProductTypeAdapter. When the tapped title differs from
 * the reason's selectedResolution, it stores the title as the new selection. It then rebinds the
 * row's model, shows the checked icon on the row's button, and forwards the click to the wrapped
 * listener. Tapping the option that is already selected does nothing.
 */
package app.helpandsupport.ordercomplaint;

import android.view.View;
import android.widget.Button;

import app.databinding.CardButtonBinding;
import extensions.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;

import com.melvotra.shop.R;

public final class RadioOptionClickListener implements View.OnClickListener {

    public final String actionTitle;
    public final OrderComplaintReasonUiModel item;
    public final ProductTypeAdapter.RadioOptionViewHolder holder;
    public final View.OnClickListener onItemClicked;

    @Override
    public void onClick(View view) {
        String actionTitle = this.actionTitle;
        OrderComplaintReasonUiModel item = this.item;
        ProductTypeAdapter.RadioOptionViewHolder holder = this.holder;
        View.OnClickListener itemClickListener = this.onItemClicked;
        Intrinsics.checkNotNullParameter(actionTitle, "$actionTitle");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(itemClickListener, "$onItemClicked");
        // Only this row's icon is changed here. A row that was checked before keeps its icon until
        // the adapter rebinds it.
        if (!Intrinsics.areEqual(actionTitle, item.selectedResolution)) {
            item.selectedResolution = actionTitle;
            holder.binding.setModel(item);
            CardButtonBinding binding = holder.binding;
            Button button = binding.button;
            Intrinsics.checkNotNullExpressionValue(button, "binding.btnForRadioBtn");
            ViewExtensions.setDrawable(button, R.drawable.ic_checked_circle);
            // Forwarded only after the state holds the new title, so the receiver sees the updated
            // selection.
            itemClickListener.onClick(view);
        }
    }

    public RadioOptionClickListener(String actionTitle, OrderComplaintReasonUiModel item, ProductTypeAdapter.RadioOptionViewHolder holder, View.OnClickListener onItemClicked) {
        this.actionTitle = actionTitle;
        this.item = item;
        this.holder = holder;
        this.onItemClicked = onItemClicked;
    }
}
