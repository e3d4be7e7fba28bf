/*
 * Declares the abstract binding for fragment_product_filters with two buttons and two text inputs,
 * bound to a ProductFiltersViewModel and a FilterBrandAdapter. inflate() creates the concrete
 * subclass, and the two variables are then set through setPrimaryData() and setSecondaryData(),
 * which the subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.filters.FilterBrandAdapter;
import app.filters.ProductFiltersViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class DualInputFormBinding extends ViewDataBinding {
    public static final int includeIndex;

    static {
        includeIndex = 0;
    }

    /**
     * primaryData holds the filters view model and secondaryData the brand adapter. Both are
     * public and writable, and a direct write bypasses their setters.
     */
    public ProductFiltersViewModel primaryData;
    public FilterBrandAdapter secondaryData;

    public final Button okButton;
    public final Button cancelButton;
    public final EditText nameInput;
    public final EditText codeInput;

    public DualInputFormBinding(Object _bindingComponent, View _root, Button okButton,
            Button cancelButton, EditText nameInput, EditText codeInput) {
        // Reserves one observed local field slot in the base class.
        super(_bindingComponent, _root, 1
              );
        this.okButton = okButton;
        this.cancelButton = cancelButton;
        this.nameInput = nameInput;
        this.codeInput = codeInput;
    }

    public abstract void setSecondaryData(FilterBrandAdapter secondaryData);
    public abstract void setPrimaryData(ProductFiltersViewModel primaryData);

    public static DualInputFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DualInputFormBinding>inflateInternal(inflater, R.layout.fragment_product_filters, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
