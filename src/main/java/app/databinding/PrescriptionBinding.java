/*
 * Abstract binding for R.layout.fragment_prescription with a title and a note text, a confirm
 * button and two recycler views. It also holds a ProductAdapter and a PrescriptionViewModel
 * variable, supplied through the abstract setters once inflate has built the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.prescription.ProductAdapter;
import com.melvotra.shop.prescription.PrescriptionViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class PrescriptionBinding extends ViewDataBinding {
	public static final int ZERO;
	public ProductAdapter prescription;
	public PrescriptionViewModel viewModel;
	public final TextView titleText;
	public final Button confirmButton;
	public final RecyclerView medicineList;
	public final RecyclerView detailList;
	public final TextView noteText;

	static {
		ZERO = 0;
	}

	public PrescriptionBinding(Object obj, View view, TextView textView, Button button, RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView2) {
		// One local slot is reserved, so a single observed value can be registered, in slot 0.
		super(obj, view, 1);
		this.titleText = textView;
		this.confirmButton = button;
		this.medicineList = recyclerView;
		this.detailList = recyclerView2;
		this.noteText = textView2;
	}

	public abstract void setPrescription(ProductAdapter productAdapter);

	public abstract void setViewModel(PrescriptionViewModel prescriptionViewModel);

	/**
	 * Returns the binding typed as PrescriptionBinding, built with the default
	 * DataBindingComponent.
	 */
	public static PrescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.<PrescriptionBinding>inflateInternal(inflater, R.layout.fragment_prescription, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
}
