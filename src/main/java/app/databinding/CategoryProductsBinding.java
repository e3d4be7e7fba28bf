/*
 * Abstract binding for the category products screen, exposing the toolbar, back button, filter
 * chips, tab layout, view pager and two text views. Its CategoryProductsViewModel field is filled
 * only by a concrete setViewModel, and inflate builds the binding from
 * fragment_category_products_layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melvotra.shop.products.category_products.CategoryProductsViewModel;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class CategoryProductsBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final ChipGroup filterChips;

  public final TextView resultsCountText;

  public final TextView subtitleText;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager2 viewPager;

  public CategoryProductsViewModel viewModel;

  public CategoryProductsBinding(Object _bindingComponent, View _root,
      TextView subtitleText, ChipGroup filterChips, TextView resultsCountText, TabLayout tabLayout,
      Toolbar toolbar, ImageView backButton, ViewPager2 viewPager) {
    // The base binding tracks four observable local fields.
    super(_bindingComponent, _root, 4);
    this.subtitleText = subtitleText;
    this.filterChips = filterChips;
    this.resultsCountText = resultsCountText;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(CategoryProductsViewModel viewModel);

  public static CategoryProductsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any registered binding adapters apply; with
    // attachToRoot false, the caller must add the view itself.
    return ViewDataBinding.<CategoryProductsBinding>inflateInternal(inflater, R.layout.fragment_category_products_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
