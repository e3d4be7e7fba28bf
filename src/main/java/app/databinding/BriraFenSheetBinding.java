/*
 * Declares the abstract binding for the product_alternate_dialog_layout layout: a drag handle
 * image, a root ConstraintLayout and a RecyclerView. It also has two bound variables, a
 * BriraFenAdapter and a BriraFenBottomSheetViewModel. inflate() builds the concrete subclass, and
 * the caller fills both variables through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brirafen.BriraFenAdapter;

import com.melvotra.shop.dialogs.alternate_product.BriraFenBottomSheetViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class BriraFenSheetBinding extends ViewDataBinding {
    public static final int includeIndex;

    static {
        includeIndex = 0;
    }

    /**
     * Public and writable; a direct assignment does not call setSheetData() or setViewModel().
     */
    public BriraFenAdapter sheetData;
    public BriraFenBottomSheetViewModel viewModel;

    public final ImageView dragHandle;
    public final ConstraintLayout rootLayout;
    public final RecyclerView productList;

    public BriraFenSheetBinding(Object _bindingComponent, View _root,
            ImageView dragHandle, ConstraintLayout rootLayout, RecyclerView productList) {
        // Reserves one observed local field slot in the base class.
        super(_bindingComponent, _root, 1
              );
        this.dragHandle = dragHandle;
        this.rootLayout = rootLayout;
        this.productList = productList;
    }

    public abstract void setSheetData(BriraFenAdapter sheetData);
    public abstract void setViewModel(BriraFenBottomSheetViewModel viewModel);

    public static BriraFenSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<BriraFenSheetBinding>inflateInternal(inflater, R.layout.product_alternate_dialog_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
