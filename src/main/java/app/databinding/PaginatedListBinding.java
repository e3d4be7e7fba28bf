/*
 * Holds an empty-state text and a PaginatedRecyclerView for the fragment_order_list_for_complaints
 * layout; no observed-field slots are reserved.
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

public abstract class PaginatedListBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    // Layout variables the screen sets; no expression of this layout reads them.
    public Object adapter;
    public Object viewModel;
    public final TextView emptyText;
    public final PaginatedRecyclerView list;

    /**
     * Takes no argument, unlike a variable setter that receives its value.
     */
    public abstract void setViewModel();

    public abstract void setListener();

    public PaginatedListBinding(Object bindingComponent, View root, TextView emptyText, PaginatedRecyclerView list) {
        super(bindingComponent, root, 0);
        this.emptyText = emptyText;
        this.list = list;
    }

    /**
     * Uses the default DataBindingComponent, with the usual LayoutInflater meaning of root and
     * attachToRoot.
     */
    public static PaginatedListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<PaginatedListBinding>inflateInternal(inflater, R.layout.fragment_order_list_for_complaints, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
