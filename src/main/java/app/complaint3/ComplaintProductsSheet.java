/*
 * Shows the given products in a RecyclerView inside a bottom-sheet dialog and collects the
 * ProductComplaintId values chosen for them. The adapter is handed a ProductToggleHandler, which
 * writes each id it receives into selectedIds. The done button and the cross icon get click
 * listeners built from this sheet. Views are looked up through findCachedView, which keeps
 * findViewById results in viewCache until the view is destroyed. currencyManager must be assigned
 * before onViewCreated runs, or an uninitialized-property exception is thrown.
 */
package app.complaint3;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.flow.ScreenClickListener;
import app.auth.flow.ViewClickHandler2;
import app.currency.CurrencyFormatter;
import app.util.ViewUtils;

import com.melvotra.shop.R;
import com.melvotra.shop.data.Product;
import com.melvotra.shop.ui.complaints.model.ProductComplaintId;
import com.google.android.material.bottomsheet.BottomSheetDialog;


import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class ComplaintProductsSheet extends HiltFragmentBase {

    /**
     * Stays null until assigned from outside. onViewCreated reads it and passes it to the adapter.
     */
    public CurrencyFormatter currencyManager;

    /**
     * Maps boxed view ids to views found under the root view. It is cleared in clearCache and
     * onDestroyView, so views from a destroyed hierarchy are not handed back later.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    public final List<Product> products;

    /**
     * Takes the list of chosen ids. The double cast in the constructor only narrows the wildcard
     * type; the function object is the same one passed in.
     */
    public final Function1<List<ProductComplaintId>, Unit> onConfirm;

    /**
     * Written by ProductToggleHandler. As a HashSet it holds at most one entry per equal id, and
     * its iteration order is unspecified.
     */
    public final HashSet<ProductComplaintId> selectedIds;
    public static final int NO_SELECTION = 0;
    public static final int CLASS_INIT = 0;

    public ComplaintProductsSheet(List<Product> products, Function1<? super List<ProductComplaintId>, Unit> clickHandler) {
        Intrinsics.checkNotNullParameter(products, "products");
        this.products = products;
        this.onConfirm = (Function1<List<ProductComplaintId>, Unit>) (Function1) clickHandler;
        this.selectedIds = new HashSet<>();
    }

    @Override
    public Dialog onCreateDialog(Bundle data) {
        // The cast means the base class must build a BottomSheetDialog, or a ClassCastException is
        // thrown. The shared show listener is attached before returning, so it runs each time the
        // dialog is shown.
        Dialog dialog = (BottomSheetDialog) super.onCreateDialog(data);
        dialog.setOnShowListener(ExpandedBottomSheetListener.INSTANCE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.complaint_products_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // findCachedView returns null when the id is not under the root view. The check then
        // throws right away, naming the view, instead of failing later inside setup.
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recyclerviewId);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerviewId");
        ViewUtils.setupRecyclerView(recyclerView);
        CurrencyFormatter currencyFormatter = this.currencyManager;
        // throwUninitializedPropertyAccessException always throws. The following throw null is
        // never reached; it only tells the compiler that this branch ends.
        if (currencyFormatter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currencyManager");
            throw null;
        }
        ProductToggleHandler productToggleHandler = new ProductToggleHandler(this);
        ListAdapter<Product, RecyclerView.ViewHolder> adapter = new ComplaintProductAdapter(currencyFormatter, productToggleHandler);
        ((RecyclerView) findCachedView(R.id.recyclerviewId)).setAdapter(adapter);
        // The products list is handed over as it is, so its order becomes the row order.
        adapter.submitList(this.products);
        ((Button) findCachedView(R.id.done)).setOnClickListener(new ViewClickHandler2(this, 10));
        ((ImageView) findCachedView(R.id.crossIcon)).setOnClickListener(new ScreenClickListener(this, 5));
    }

    @Override
    public void clearCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    /**
     * Returns the cached view for the id when there is one; otherwise it searches getView() and
     * caches a hit. When the root view is gone or the id is absent, it returns null and caches
     * nothing, so a later call looks again.
     */
    public View findCachedView(int id) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null || (view = rootView.findViewById(id)) == null) {
                return null;
            }
            linkedHashMap.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
