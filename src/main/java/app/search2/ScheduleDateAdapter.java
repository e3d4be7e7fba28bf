package app.search2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;
import com.melvotra.shop.data.ScheduleDateModel;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


/**
 * Adapter for schedule date selection: renders a list of date chips and lets one be selected
 * at a time, reporting each selection through a callback.
 */
public final class ScheduleDateAdapter extends RecyclerView.Adapter {

	// Used to resolve the message shown when a disabled date is tapped.
	public final Context context;
	/**
	 * Stored as passed, not copied; the owner must notify the adapter after changing it.
	 */
	public final List<ScheduleDateModel> dates;
	// Fired with the clicked model and its label view whenever the user picks a new (enabled) date.
	public final Function2<ScheduleDateModel, View, Unit> onDateSelected;
	// Currently selected date index; drives the chip's selected state.
	public int selectedPosition;

    // Uses the supplied date list, initial selection, and selection callback.
    public ScheduleDateAdapter(Context context, int selectedPosition, List<ScheduleDateModel> dates, Function2<? super ScheduleDateModel, ? super View, Unit> onDateSelected) {
        this.context = context;
        // May match no row, e.g. -1; then no chip shows as selected until the user taps one.
        this.selectedPosition = selectedPosition;
        this.dates = dates;
        this.onDateSelected = (Function2<ScheduleDateModel, View, Unit>) onDateSelected;
    }

    @Override
    public final int getItemCount() {
        return this.dates.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ScheduleDateViewHolder holder = (ScheduleDateViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ScheduleDateModel model = this.dates.get(position);
        holder.dateText.setText(model.dateLabel);
        // Set on every bind so a reused holder drops the selected state of its previous row.
        holder.dateText.setSelected(this.selectedPosition == position);
        // A new listener per bind captures this row's model, position and holder.
        holder.itemView.setOnClickListener(new ScheduleDateClickListener(model, this, position, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_schedule_date, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "from(parent.context)\n   …dule_date, parent, false)");
        return new ScheduleDateViewHolder(view);
    }

    // Caches the date-chip view so selection state binds without repeated lookups.
    public static final class ScheduleDateViewHolder extends RecyclerView.ViewHolder {

        // The selectable date label; its selected state reflects the adapter's selectedPosition.
        public final TextView dateText;

        public ScheduleDateViewHolder(View itemView) {
            super(itemView);
            // Cast without a check; the layout's tvDate must be a TextView.
            this.dateText = (TextView) itemView.findViewById(R.id.tvDate);
        }
    }
}
