/*
 * Abstract binding for a product collection screen that exposes a header Group, a content layout,
 * a progress bar and a RecyclerView. A ProductAdapter is set through setState and a view model
 * through setViewModel, and inflate builds the binding from the products_collection_fragment
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ProductAdapter;
import com.melvotra.shop.products.collection.ProductCollectionViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

@SuppressWarnings("ALL")
public abstract class ProductCollectionBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public final ConstraintLayout content;
    /**
     * A ConstraintLayout Group, so changing its visibility changes all the views it references
     * together.
     */
    public final Group header;
    /**
     * Holds a ProductAdapter; setState is the setter that supplies it.
     */
    public ProductAdapter mState;
    public final ProgressBar progress;
    public final RecyclerView recyclerView;
    public ProductCollectionViewModel viewModel;

    public ProductCollectionBinding(Object obj, View view, Group group, ConstraintLayout constraintLayout, ProgressBar progressBar, RecyclerView recyclerView2) {
        // 1 observable field is tracked for change notifications.
        super(obj, view, 1);
        this.header = group;
        this.content = constraintLayout;
        this.progress = progressBar;
        this.recyclerView = recyclerView2;
    }

    public abstract void setState(ProductAdapter productAdapter);

    public abstract void setViewModel(ProductCollectionViewModel productCollectionViewModel);

    public static ProductCollectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProductCollectionBinding>inflateInternal(inflater, R.layout.products_collection_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
