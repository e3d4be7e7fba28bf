package app.search2;

import android.view.View;
import android.widget.TextView;

import com.melvotra.shop.App;
import com.melvotra.shop.R;
import com.melvotra.shop.data.ScheduleDateModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


// Marks this day as the selected schedule date and refreshes the list so the new selection rebinds.
public final class ScheduleDateClickListener implements View.OnClickListener {

    // Adapter position of this row.
    public final int position;
    // The date bound to this row, with its day label and disabled flag.
    public final ScheduleDateModel item;
    // Adapter to update on selection.
    public final ScheduleDateAdapter adapter;
    // View holder whose date text view is passed to the selection callback.
    public final ScheduleDateAdapter.ScheduleDateViewHolder holder;

    // Selects this date unless it is disabled (notifying the user); moves selectedPosition and fires onDateSelected with this item and its label view.
    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // Disabled dates keep the current selection and only show a message.
        if (item.disabled) {
            App.Companion helper = App.Companion;
            App.Companion.showToast(adapter.context.getString(R.string.select_another_day));
            return;
        }

        // Tapping the date that is already selected does nothing, so the callback fires only on a
        // change.
        if (adapter.selectedPosition != position) {
            adapter.selectedPosition = position;
            Function2<ScheduleDateModel, View, Unit> onDateSelected = adapter.onDateSelected;
            TextView dateText = holder.dateText;
            Intrinsics.checkNotNullExpressionValue(dateText, "holder.tvDate");
            onDateSelected.invoke(item, dateText);
            // Refreshes the whole list so the old chip loses its selected state as the new one
            // gains it.
            adapter.notifyDataSetChanged();
        }
    }

    // Bundle the collaborators so the click handler can run later without re-passing them.
    public ScheduleDateClickListener(ScheduleDateModel item, ScheduleDateAdapter adapter, int position, ScheduleDateAdapter.ScheduleDateViewHolder holder) {
        this.item = item;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
