/*
 * Binds the search screen: its root layout, the results RecyclerView and an included auto-complete
 * header binding, plus a search view model and a product adapter variable that a concrete subclass
 * sets.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.search.SearchViewModel;

import app.home.ProductAdapter;

public abstract class SearchBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public SearchBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, RecyclerView resultsList, AutoCompleteBinding searchHeader) {
    // Two observable slots are reserved for the subclass to register while binding.
    super(_bindingComponent, _root, 2);
    this.rootLayout = rootLayout;
    this.resultsList = resultsList;
    this.searchHeader = searchHeader;
  }

  public abstract void setViewModel(SearchViewModel viewModel);

  public abstract void setSearchResult(ProductAdapter searchResult);

  public final ConstraintLayout rootLayout;

  public final RecyclerView resultsList;

  public final AutoCompleteBinding searchHeader;

  public SearchViewModel viewModel;

  public ProductAdapter searchResult;
}
