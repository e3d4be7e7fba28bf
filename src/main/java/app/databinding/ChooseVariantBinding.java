/*
 * Holds the views and variables for the variant chooser layout. A subclass constructor passes in
 * the four views, which stay fixed for the binding's life, while the three public variable fields
 * are filled through the abstract setters. inflate builds the binding from the layout resource
 * with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.data.ProductGroup;
import com.melvotra.shop.dialogs.choose_variant.ChooseProductVariantViewModel;

import app.variants.VariantAdapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

/**
 * Base binding for the variant chooser with a header image, a title and a list. Subclasses
 * implement the three setters and the rebinding.
 */
public abstract class ChooseVariantBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Each variable field stays null until its setter stores a value.
     */
    public ProductGroup mProduct;
    public VariantAdapter mListener;
    public ChooseProductVariantViewModel mViewModel;
    public final ImageView image;
    public final ConstraintLayout container;
    public final RecyclerView list;
    public final TextView title;

    static {
        // Always 0.
        DEFAULT_VALUE = 0;
    }

    public ChooseVariantBinding(Object bindingComponent, View root, ImageView image, ConstraintLayout container,
            RecyclerView list, TextView title) {
        // Reserves one observed local field slot for the generated subclass.
        super(bindingComponent, root, 1);
        this.image = image;
        this.container = container;
        this.list = list;
        this.title = title;
    }

    public abstract void setProduct(ProductGroup product);

    public abstract void setListener(VariantAdapter listener);

    public abstract void setViewModel(ChooseProductVariantViewModel viewModel);

    public static ChooseVariantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the inflated layout is not added to root, and root only
        // supplies layout parameters.
        return ViewDataBinding.<ChooseVariantBinding>inflateInternal(inflater, R.layout.product_variant_select_dialog_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
