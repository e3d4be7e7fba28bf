/*
 * Adapts another click listener so it can be set on a view, handing on the clicked view unchanged;
 * ComplaintReasonsAdapter sets it on its header row around an ExpandToggleListener.
 */
package app.complaint;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    /**
     * Only selects a switch branch, and both branches do the same; the adapter passes 0.
     */
    public final int variant;
    public final View.OnClickListener clickListener;

    @Override
    public void onClick(View view) {
        // Every variant forwards the click to the wrapped listener.
        switch (variant) {
            case 0:
                clickListener.onClick(view);
                return;
            default:
                clickListener.onClick(view);
                return;
        }
    }

    public ClickForwarder(View.OnClickListener clickListener, int variant) {
        this.variant = variant;
        this.clickListener = clickListener;
    }
}
