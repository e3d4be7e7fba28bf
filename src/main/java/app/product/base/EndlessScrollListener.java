package app.product.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages a list as it scrolls: once the last row has come into view, the next page is asked for
 * through onLoadMore, unless a page is loading or the last page has been reached.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    /**
     * Set by the screens that page through their own loads (a page is in flight).
     */
    public boolean isLoading;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public boolean isLastPage() {
        return false;
    }

    public abstract void onLoadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        if (isLoading() || isLastPage() || firstVisible < 0) {
            return;
        }
        if (firstVisible + layoutManager.getChildCount() >= layoutManager.getItemCount()) {
            onLoadMore();
        }
    }
}
