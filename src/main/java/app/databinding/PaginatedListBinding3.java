/*
 * Binding base for the fragment_complaint_tickets layout. It holds an empty-state text, a
 * paginated recycler view and an untyped vm variable; inflate creates it with the default binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.hendraanggrian.recyclerview.widget.PaginatedRecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class PaginatedListBinding3 extends ViewDataBinding {
    public static final int UNSET = 0;
    // The layout variable the screen sets; no expression of this layout reads it.
    public Object vm;
    public final TextView emptyView;
    public final PaginatedRecyclerView recyclerView;

    public PaginatedListBinding3(Object _bindingComponent, View _root
        , TextView emptyView
        , PaginatedRecyclerView recyclerView
    ) {
        // No observable slots are reserved, so this base watches no LiveData.
        super(_bindingComponent, _root, 0);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
    public abstract void refresh();

    /**
     * attachToRoot is handed straight to inflateInternal, which adds the view to root when it is
     * true.
     */
    public static PaginatedListBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PaginatedListBinding3>inflateInternal(inflater, R.layout.fragment_complaint_tickets, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
