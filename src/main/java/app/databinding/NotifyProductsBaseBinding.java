/*
 * Declares the views and variables shared by bindings of the notify_products_fragment layout: a
 * group, one text view exposed under two names, a constraint layout, a progress bar and a list.
 * The view model and product adapter variables get their setters from concrete subclasses.
 * Instances come from inflate, which inflates that layout with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ProductAdapter;
import com.melvotra.shop.ui.notify.ui.main.NotifyProductsViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class NotifyProductsBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final Group group;
    public final TextView textView;
    // The same view (lblNoProductsFound) under the name the list's observer reads.
    public final TextView emptyText;
    public final ConstraintLayout constraintLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public NotifyProductsViewModel mViewModel;
    public ProductAdapter mProduct;

    static {
        DEFAULT_ID = 0;
    }

    public NotifyProductsBaseBinding(Object obj, View view, Group group, TextView textView, ConstraintLayout constraintLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        // The third argument reserves one observable slot that a subclass can register for change
        // tracking.
        super(obj, view, 1);
        this.group = group;
        this.textView = textView;
        this.emptyText = textView;
        this.constraintLayout = constraintLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public abstract void setProduct(ProductAdapter product);

    public abstract void setViewModel(NotifyProductsViewModel viewModel);

    /**
     * attachToRoot is passed straight through to inflation; with a null root, nothing is attached.
     */
    public static NotifyProductsBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<NotifyProductsBaseBinding>inflateInternal(inflater, R.layout.notify_products_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
