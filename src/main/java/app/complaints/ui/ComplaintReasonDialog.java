/*
 * Bottom-sheet dialog that lists an order's products, each with its sub-reason choices, and
 * records the complaint ids the user picks. Hilt injection in the base class must set
 * currencyManager before onViewCreated, and onCreateView must set binding; if either is missing,
 * an uninitialized-property exception is thrown. Selections flow from ProductComplaintAdapter
 * through ComplaintIdCollector into selectedComplaints. Child views are looked up once and kept in
 * viewCache, which is emptied when the view is destroyed.
 */
package app.complaints.ui;

import app.complaint3.ExpandedBottomSheetListener;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;

import com.melvotra.shop.R;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.helpandsupport.ordercomplaint.OrderComplaintSubReasonUiModel;
import com.melvotra.shop.ui.complaints.model.ProductComplaintId;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.auth.flow.ViewClickHandler2;

import app.currency.CurrencyFormatter;

import app.databinding.BaseRecyclerBinding;


import app.helpandsupport.ordercomplaint.ClickHandler;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog that collects the user's product complaint reasons.
 */
public final class ComplaintReasonDialog extends HiltDialogFragmentBase {

  public static final int DEFAULT_VALUE = (int) 0L;

  /**
   * A HashSet, so the same complaint id picked twice is stored once.
   */
  public final HashSet<com.melvotra.shop.ui.complaints.model.ProductComplaintId> selectedComplaints;
  /**
   * Maps a view id to the View found for it; read and filled only through getCachedView.
   */
  public LinkedHashMap viewCache;
  public final long orderId;
  public final List<OrderComplaintSubReasonUiModel> subReasons;
  public final List<Product> products;
  public final SubReasonsListener delegate;
  public BaseRecyclerBinding binding;
  public CurrencyFormatter currencyManager;

  public ComplaintReasonDialog(long orderId, List<Product> products,
                               List<OrderComplaintSubReasonUiModel> subReasons,
                               SubReasonsListener delegate) {
    super();
    this.viewCache = new LinkedHashMap();
    this.orderId = orderId;
    this.products = products;
    this.subReasons = subReasons;
    this.delegate = delegate;
    this.selectedComplaints = new HashSet<>();
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    int initMarker = BaseRecyclerBinding.initMarker;
    // Inflated without attaching to container; the root is returned to the fragment machinery
    // instead.
    BaseRecyclerBinding viewBinding = (BaseRecyclerBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_product_complaint_reason, container, false);
    Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(inflater, container, false)");
    // Binds data updates to the view lifecycle rather than the fragment's, so they stop once the
    // view is destroyed.
    viewBinding.setLifecycleOwner(getViewLifecycleOwner());
    binding = viewBinding;
    return viewBinding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    ListAdapter<Product, ProductComplaintAdapter.ProductViewHolder> productAdapter;
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    final List<OrderComplaintSubReasonUiModel> reasons = subReasons;
    CurrencyFormatter currencyManager = this.currencyManager;
    if (currencyManager == null) {
      Intrinsics.throwUninitializedPropertyAccessException("currencyManager");
      throw null;
    }
    ComplaintIdCollector onSelected = new ComplaintIdCollector(this);
    // The adapter gets every sub-reason and the formatter; submitList hands it the products, which
    // ListAdapter diffs off the main thread using its item callback.
    productAdapter = new ProductComplaintAdapter(reasons, currencyManager, onSelected);
    productAdapter.submitList(products);
    BaseRecyclerBinding binding = this.binding;
    if (binding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    // The done and cross buttons that follow are found through getCachedView, which needs getView
    // to be non-null; that holds here because onCreateView has already returned the root.
    binding.recyclerView.setAdapter(productAdapter);
    ((Button) getCachedView(R.id.done)).setOnClickListener(new ClickHandler(this, 1));
    ((ImageView) getCachedView(R.id.crossIcon)).setOnClickListener(new ViewClickHandler2(this, 1));
  }

  @Override
  public Dialog onCreateDialog(Bundle bundle) {
    // The cast relies on the superclass building a BottomSheetDialog; the show listener is a
    // shared singleton instance.
    Dialog dialog = (BottomSheetDialog) super.onCreateDialog(bundle);
    dialog.setOnShowListener(ExpandedBottomSheetListener.INSTANCE);
    return dialog;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The cached views belong to the destroyed hierarchy; clearing stops getCachedView from
    // returning them once a new view is created.
    viewCache.clear();
  }

  @Override
  public void clearCache() {
    viewCache.clear();
  }

  /**
   * Returns the cached view for an id, or else finds it in the root view and caches it only when
   * found. It returns null when there is no root view yet or the id is absent. A miss is not
   * cached, so the lookup repeats on the next call.
   */
  public View getCachedView(int ids) {
    LinkedHashMap viewMap = viewCache;
    View view = (View) viewMap.get(ids);
    if (view == null) {
      View fragment = getView();
      if (fragment != null) {
        view = fragment.findViewById(ids);
        if (view != null) {
          viewMap.put(ids, view);
          return view;
        }
      }
      view = null;
    }
    return view;
  }
}
