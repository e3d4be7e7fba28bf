/*
 * Abstract binding for R.layout.fragment_new_invoice. It holds the title and total texts, two
 * recycler views, a toolbar and a nested InvoiceBinding2 for a transaction-details section. It
 * carries two variables, an InvoiceAdapter and an InvoiceViewModel, each supplied through its
 * abstract setter after inflate returns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.invoice.InvoiceAdapter;
import com.melvotra.shop.invoice.InvoiceViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class InvoiceBinding extends ViewDataBinding {
	public static final int ZERO;
	public InvoiceAdapter invoice;
	public InvoiceViewModel viewModel;
	public final TextView titleText;
	public final RecyclerView itemsList;
	public final RecyclerView summaryList;
	public final Toolbar toolbar;
	public final TextView totalText;
	/**
	 * Binding of the included section, so the views inside it are reached through this field.
	 */
	public final InvoiceBinding2 viewTransactionDetailsId;

	static {
		ZERO = 0;
	}

	public InvoiceBinding(Object obj, View view, TextView textView, RecyclerView recyclerView, RecyclerView recyclerView2, Toolbar toolbar, TextView textView2, InvoiceBinding2 transactionDetailsBinding) {
		// Reserves seven local slots for observed values.
		super(obj, view, 7);
		this.titleText = textView;
		this.itemsList = recyclerView;
		this.summaryList = recyclerView2;
		this.toolbar = toolbar;
		this.totalText = textView2;
		this.viewTransactionDetailsId = transactionDetailsBinding;
	}

	public abstract void setInvoice(InvoiceAdapter invoiceAdapter);

	public abstract void setViewModel(InvoiceViewModel invoiceViewModel);

	public static InvoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.<InvoiceBinding>inflateInternal(inflater, R.layout.fragment_new_invoice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
}
