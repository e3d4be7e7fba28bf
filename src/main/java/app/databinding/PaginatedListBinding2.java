package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView;

/**
 * View references only, with no variables: an empty-state text, its container and a paginated
 * list.
 */
@SuppressWarnings("ALL")
public abstract class PaginatedListBinding2 extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public final ConstraintLayout container;
    public final TextView emptyText;

    public final PaginatedRecyclerView list;

    public PaginatedListBinding2(Object obj, View view, TextView textView, ConstraintLayout constraintLayout, PaginatedRecyclerView paginatedRecyclerView) {
        // No local field slots are used.
        super(obj, view, 0);
        this.emptyText = textView;
        this.container = constraintLayout;
        this.list = paginatedRecyclerView;
    }
}
