/*
 * Binds a Product, a list of sizes and a CurrencyFormatter to a product detail view with an image,
 * a name, a description, two amount texts and a size spinner. Each setter stores its value, sets
 * its own dirty bit (sizes 1, product 2, formatter 4) and requests a rebind; invalidateAll sets
 * bit 8. executeBindings takes and clears the bits under the lock and refreshes only the views
 * whose inputs changed. So a new size list leaves the texts alone, and a new formatter leaves the
 * image alone.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.currency.CurrencyFormatter;
import app.inapp.core.ShopHelper;
import app.util.AppUtils;
import com.melvotra.shop.R;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.data.ProductImage;
import ui.binding.TextViewBindings;
import binding.BindingTags;

import java.util.List;

@SuppressWarnings("ALL")
public final class ProductDetailBindingImpl extends ProductBinding {
    public long mDirtyFlags;

    public ProductDetailBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, null));
    }

    private ProductDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[1], (Spinner) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.productDescription.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        this.productStock.setTag(null);
        this.sizeSpinner.setTag(null);
        view.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        String str8;
        ProductImage productImage;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        List<String> list2 = this.sizes;
        Product product4 = this.product;
        CurrencyFormatter currencyFormatter2 = this.variant;
        // j3 is the spinner mask 9 (sizes 1 + invalidate 8), and j4 is the amount mask 14 (product
        // 2 + formatter 4 + invalidate 8). For example, setVariant alone gives j = 4, so j3 = 0
        // and j4 = 4, and only the two amount texts are redone.
        long j3 = j & 9;
        long j4 = j & 14;
        if (j4 != 0) {
            double d = 0.0d;
            double taxPerUnit;
            String str10;
            int i;
            if (product4 != null) {
                str10 = product4.getCurrencySymbol();
                i = product4.getDecimalPrecision();
                double unitTax = product4.getTaxPerUnit();
                // The total is quantity times tax per unit. For example, quantity 3 and tax 1.5
                // give 4.5, formatted from the string "4.5", while the unit text comes from "1.5".
                d = product4.getQuantity() * unitTax;
                taxPerUnit = product4.getTaxPerUnit();
            } else {
                // Without a product, both amounts become 0.0, with a null symbol and precision 0.
                taxPerUnit = 0.0d;
                str10 = null;
                i = 0;
            }
            String totalText = Double.toString(d);
            String unitText = Double.toString(taxPerUnit);
            // Both amounts need a formatter; without one they stay null even when a product is
            // set.
            if (currencyFormatter2 != null) {
                // str3, the total, ends up in productStock, and str2, the unit tax, ends up in
                // productPrice.
                str3 = currencyFormatter2.formatWithSymbol(totalText, str10, i, false);
                str2 = currencyFormatter2.formatWithSymbol(unitText, str10, i, false);
            } else {
                str2 = null;
                str3 = null;
            }
            // Mask 10 (product 2 + invalidate 8) lies inside mask 14, so the name, image and
            // description are worked out only when the product changed or a full invalidate is
            // pending.
            if ((j & 10) != 0) {
                String str5;
                if (product4 != null) {
                    str5 = String.valueOf(product4.getQuantity());
                    str = product4.getName();
                    productImage = product4.getImage();
                } else {
                    str5 = null;
                    productImage = null;
                    str = null;
                }
                // The quantity is first turned into a string and then passed as the argument of
                // the quantity string resource.
                str8 = this.productDescription.getResources().getString(R.string.quantity, str5);
            } else {
                str8 = null;
                productImage = null;
                str = null;
            }
        } else {
            str2 = null;
            str8 = null;
            productImage = null;
            str = null;
            str3 = null;
        }
        if ((j & 10) != 0) {
            AppUtils.loadProductImageWithPlaceholder(this.productImage, productImage, null, 0);
            TextViewBindings.setTextIfChanged(this.productName, str);
            TextViewBindings.setTextIfChanged(this.productDescription, str8);
        }
        if (j3 != 0) {
            Spinner spinner = this.sizeSpinner;
            // The no_issue string is passed to populateSpinner together with the size list.
            ShopHelper.populateSpinner(spinner, list2, spinner.getResources().getString(R.string.no_issue));
        }
        if (j4 != 0) {
            TextViewBindings.setTextIfChanged(this.productPrice, str2);
            TextViewBindings.setTextIfChanged(this.productStock, str3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 8, which lies inside masks 9, 10 and 14, so the next pass rebinds every
            // view; it also replaces the -1 set in the constructor.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setVariant(CurrencyFormatter currencyFormatter) {
        this.variant = currencyFormatter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final void setProduct(Product product) {
        this.product = product;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void setSizes(List<String> list) {
        this.sizes = list;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 19, 52 and 58 match the ids each setter passes to notifyPropertyChanged; any other
        // id returns false.
        if (19 == variableId) {
            setVariant((CurrencyFormatter) variable);
        } else if (52 == variableId) {
            setProduct((Product) variable);
        } else if (58 == variableId) {
            setSizes((List<String>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
