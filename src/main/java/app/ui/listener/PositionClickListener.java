package app.ui.listener;

import android.view.View;

/** Forwards a view click to a listener together with a fixed source id. */
public final class PositionClickListener implements View.OnClickListener {
    public final ClickCallback listener;
    public final int sourceId;

    public PositionClickListener(ClickCallback listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public final void onClick(View view) {
        // Every click reports the sourceId fixed at construction. The clicked view itself is not
        // passed on.
        listener.onItemClick(sourceId);
    }

    public interface ClickCallback {
        void onItemClick(int sourceId);
    }
}
