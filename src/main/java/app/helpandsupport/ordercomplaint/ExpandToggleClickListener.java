/*
 * Handles a tap on the header of a ComplaintReasonWithViewModelAdapter. It toggles the shared
 * reason's expanded flag, tells the adapter exactly which sub-reason rows appeared or vanished,
 * and then rebinds the header row.
 */
package app.helpandsupport.ordercomplaint;

import android.view.View;

public final class ExpandToggleClickListener implements View.OnClickListener {

    public final ComplaintReasonWithViewModelAdapter adapter;

    // Flips the expanded state and inserts or removes the sub-reason rows below the header.
    @Override
    public void onClick(View view) {
        ComplaintReasonWithViewModelAdapter adapter = this.adapter;
        // The flag is flipped before notifying, because getItemCount must already give the new
        // count when RecyclerView applies the insert or remove.
        adapter.state.expanded = true ^ adapter.state.expanded;
        if (this.adapter.state.expanded) {
            ComplaintReasonWithViewModelAdapter adapter2 = this.adapter;
            adapter2.notifyItemRangeInserted(adapter2.offset, adapter2.state.subReasons.size());
        } else {
            ComplaintReasonWithViewModelAdapter adapter3 = this.adapter;
            adapter3.notifyItemRangeRemoved(adapter3.offset, adapter3.state.subReasons.size());
        }
        this.adapter.notifyItemChanged(0);
    }

    public ExpandToggleClickListener(ComplaintReasonWithViewModelAdapter adapter) {
        this.adapter = adapter;
    }
}
