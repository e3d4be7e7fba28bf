package app.compat;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Visible range of a list laid out by a LinearLayoutManager (or a GridLayoutManager, which is
 * one); -1 when no item is visible.
 */
public final class LayoutManagerUtils {

    private LayoutManagerUtils() {
    }

    public static int findFirstVisibleItemPosition(RecyclerView.LayoutManager layoutManager) {
        return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
    }

    public static int findLastVisibleItemPosition(RecyclerView.LayoutManager layoutManager) {
        return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
    }
}
