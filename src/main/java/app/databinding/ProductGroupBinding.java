/*
 * Binding base for the product_group_frag layout: a toolbar, a tab layout and a ViewPager2 inside
 * a frame layout, bound to a ProductGroupViewModel. inflate builds it with the default binding
 * component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melvotra.shop.productdetails.ProductGroupViewModel;
import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class ProductGroupBinding extends ViewDataBinding {
    public static final int UNSET = 0;
    public final FrameLayout frameLayout;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;
    public ProductGroupViewModel mViewModel;

    public ProductGroupBinding(Object _bindingComponent, View _root
        , FrameLayout frameLayout
        , TabLayout tabLayout
        , Toolbar toolbar
        , ViewPager2 viewPager
    ) {
        // The 1 reserves one observable slot, so the concrete binding can register one observable
        // value and rebind when it changes.
        super(_bindingComponent, _root, 1);
        this.frameLayout = frameLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(ProductGroupViewModel ViewModel);

    /**
     * Pass attachToRoot false when the caller adds the view itself, as a fragment does when it
     * returns the view from onCreateView.
     */
    public static ProductGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ProductGroupBinding>inflateInternal(inflater, R.layout.product_group_frag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
