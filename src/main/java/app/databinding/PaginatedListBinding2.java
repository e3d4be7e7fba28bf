/*
 * Abstract binding for a paginated list screen with a PaginatedRecyclerView, an empty-state text
 * and a ConstraintLayout. It is inflated from the fragment_orders layout and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

@SuppressWarnings("ALL")
public abstract class PaginatedListBinding2 extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public final ConstraintLayout container;
    public final ConstraintLayout loader;
    public final TextView emptyText;
    public final TextView emptyView;

    public final PaginatedRecyclerView list;

    public PaginatedListBinding2(Object obj, View view, TextView textView, ConstraintLayout constraintLayout, PaginatedRecyclerView paginatedRecyclerView) {
        super(obj, view, 0);
        // emptyText and emptyView are the same TextView, and container and loader are the same
        // ConstraintLayout, so showing, hiding or changing the view through either name affects
        // both.
        this.emptyText = textView;
        this.emptyView = textView;
        this.container = constraintLayout;
        this.loader = constraintLayout;
        this.list = paginatedRecyclerView;
    }

    public static PaginatedListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PaginatedListBinding2>inflateInternal(inflater, R.layout.fragment_orders, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
