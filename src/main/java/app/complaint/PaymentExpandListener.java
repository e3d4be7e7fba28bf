/*
 * Toggles a PaymentReasonsAdapter open or closed on a header click. It flips the adapter's shared
 * expanded flag, sets the arrow drawable in the clicked view to match, and notifies the sub-reason
 * rows below the header as inserted or removed.
 */
package app.complaint;

import android.view.View;
import android.widget.ImageView;

import com.melvotra.shop.R;

public final class PaymentExpandListener implements View.OnClickListener {
    public final PaymentReasonsAdapter adapter;


    @Override
    public void onClick(View view) {
        //toggle state
        adapter.expanded = !adapter.expanded;

        // A null view or a missing imgArrow only skips the icon change; the toggle and
        // notifications still run.
        ImageView imgArrow = view != null ? (ImageView)view.findViewById(R.id.imgArrow) : null;
        int resId = adapter.expanded ? R.drawable.ic_arrowright : R.drawable.ic_arrowdown;
        if (imgArrow != null) {
            imgArrow.setImageResource(resId);
        }


        // Because the flag changes first, getItemCount already agrees when the range of
        // subReasons.size() rows at sectionStart (position 1) is reported.
        if (adapter.expanded) {
            adapter.notifyItemRangeInserted(adapter.sectionStart, adapter.model.subReasons.size());
        } else {
            adapter.notifyItemRangeRemoved(adapter.sectionStart, adapter.model.subReasons.size());
        }
        // Refreshes the header row after the range change.
        adapter.notifyItemChanged(0);
    }

    public PaymentExpandListener(PaymentReasonsAdapter adapter) {
        this.adapter = adapter;
    }
}
