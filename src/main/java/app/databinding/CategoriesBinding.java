/*
 * Abstract binding for the sub-categories screen that exposes two toolbars and a ViewPager. It
 * declares setters for a page handler, a tab handler, a toolbar handler and a view model. Callers
 * get an instance from inflate and then pass the handlers and view model through the setters. A
 * generated subclass implements those setters, and the base keeps each value in a public field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.categories.CategoryAdapter;
import app.home.BannerClickListener;
import app.home.BannerItemListener;
import com.melvotra.shop.categories.CategoriesViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

@SuppressWarnings("ALL")
public abstract class CategoriesBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public CategoryAdapter mPageHandler;
    public BannerClickListener mTabHandler;
    public final Toolbar toolbar;
    public final Toolbar toolbarNav;
    public BannerItemListener mToolbarHandler;
    public CategoriesViewModel viewModel;
    public final ViewPager viewPager;

    public CategoriesBinding(Object obj, View view, Toolbar toolbar2, Toolbar toolbar3, ViewPager viewPager2) {
        // The 2 is the number of observable fields the binding tracks for change notifications.
        super(obj, view, 2);
        this.toolbar = toolbar2;
        this.toolbarNav = toolbar3;
        this.viewPager = viewPager2;
    }

    public abstract void setPageHandler(CategoryAdapter categoryAdapter);

    public abstract void setTabHandler(BannerClickListener bannerClickListener);

    public abstract void setToolbarHandler(BannerItemListener bannerItemListener);

    public abstract void setViewModel(CategoriesViewModel categoriesViewModel);

    public static CategoriesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Resolves the sub_categories_fragment layout with the default binding component and
        // returns the binding for it.
        return ViewDataBinding.<CategoriesBinding>inflateInternal(inflater, R.layout.sub_categories_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
