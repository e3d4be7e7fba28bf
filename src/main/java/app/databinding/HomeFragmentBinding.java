/*
 * Declares the typed binding for the home_fragment layout. It holds the five views the layout
 * exposes and five variables, and leaves each variable setter to a subclass that writes the views.
 * inflate builds an instance from that layout through the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melvotra.shop.home.HomeViewModel;

import app.categories.CategoryListAdapter;
import app.home.BannerClickListener;
import app.home.BannerItemListener;
import app.home.FixedWidthProductAdapter;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class HomeFragmentBinding extends ViewDataBinding {
    public static final int EMPTY_FLAGS;
    @androidx.annotation.NonNull
    public final ActionItemBinding toolbar;
    @androidx.annotation.NonNull
    public final LinearLayout container;
    @androidx.annotation.NonNull
    public final HomeBinding tabLayout;
    @androidx.annotation.NonNull
    public final TextView titleView;
    @androidx.annotation.NonNull
    public final ViewPager viewPager;
    /**
     * Variables held for subclasses. Each stays null until its abstract setter below is called.
     */
    public HomeViewModel viewModel;
    public CategoryListAdapter profileUser;
    public BannerClickListener bannerList;
    public BannerItemListener promoList;
    public FixedWidthProductAdapter categoryList;

    static {
        EMPTY_FLAGS = 0;
    }

    public HomeFragmentBinding(Object _bindingComponent, View _root
        , ActionItemBinding toolbar
        , LinearLayout container
        , HomeBinding tabLayout
        , TextView titleView
        , ViewPager viewPager
        ) {
        // The 8 tells the base class how many observed local fields to track for this layout.
        super(_bindingComponent, _root, 8);
        this.toolbar = toolbar;
        this.container = container;
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
    /**
     * Each setter is implemented by a subclass, and null is allowed for every variable.
     */
    public abstract void setProfileUser(@androidx.annotation.Nullable CategoryListAdapter ProfileUser);

    public abstract void setBannerList(@androidx.annotation.Nullable BannerClickListener BannerList);

    public abstract void setPromoList(@androidx.annotation.Nullable BannerItemListener PromoList);

    public abstract void setCategoryList(@androidx.annotation.Nullable FixedWidthProductAdapter CategoryList);

    public abstract void setViewModel(@androidx.annotation.Nullable HomeViewModel ViewModel);

    public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. The default component is used
        // because no custom DataBindingComponent is passed in.
        return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
