// Stand-in for the PaginatedRecyclerView of com.hendraanggrian's paginated RecyclerView library,
// which no registry here serves: a RecyclerView that asks its Pagination for page 1 when the
// pagination is set and for the next page whenever the last row is on screen, until the
// pagination is told that loading finished.
package com.hendraanggrian.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class PaginatedRecyclerView extends RecyclerView {
    private Pagination pagination;

    public PaginatedRecyclerView(Context context) {
        this(context, null);
    }

    public PaginatedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (pagination != null && !recyclerView.canScrollVertically(1)) {
                    pagination.requestNext();
                }
            }
        });
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
        if (pagination != null) {
            pagination.reset();
        }
    }

    /** Loads pages 1, 2, 3 … one at a time through onPaginate. */
    public abstract static class Pagination {
        private int page;
        private boolean loading;
        private boolean finished;

        public abstract void onPaginate(int page);

        /** The page asked for last has arrived; the next one may be asked for. */
        public void notifyLoadingCompleted() {
            loading = false;
        }

        /** No page is left to load. */
        public void notifyPaginationFinished() {
            loading = false;
            finished = true;
        }

        /** Starts again from page 1 and asks for it. */
        public boolean hasMore() {
            return !finished;
        }

        public void reset() {
            page = 0;
            loading = false;
            finished = false;
            requestNext();
        }

        /** The page asked for last failed: it is asked for again when the list next reaches its end. */
        public void rollBack() {
            if (page > 0) {
                page--;
            }
            loading = false;
        }

        void requestNext() {
            if (loading || finished) {
                return;
            }
            loading = true;
            onPaginate(++page);
        }
    }
}
