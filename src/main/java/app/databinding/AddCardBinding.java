/*
 * Abstract data-binding holder for R.layout.fragment_add_card that exposes the card-entry widgets
 * and an AddCardViewModel variable. The widgets are four text inputs, three wrapping input
 * layouts, a scan icon, a progress bar, a button, a toolbar, an app bar and four text views.
 * Callers get an instance through inflate and then hand it the view model with setViewModel. The
 * widget references are set once in the constructor and are final.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.ui.addcard.AddCardViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class AddCardBinding extends ViewDataBinding {
	public static final int ZERO;
	public AddCardViewModel viewModel;
	public final AppBarLayout appBar;
	public final Button button;
	/**
	 * Only the first three inputs have a matching TextInputLayout field here; nameInput has none.
	 */
	public final TextInputEditText cardNumberInput;
	public final TextInputEditText expiryInput;
	public final TextInputEditText cvvInput;
	public final TextInputEditText nameInput;
	public final TextInputLayout cardNumberLayout;
	public final TextInputLayout expiryLayout;
	public final TextInputLayout cvvLayout;
	public final ImageView scanIcon;
	public final ProgressBar progressBar;
	public final Toolbar toolbar;
	public final TextView titleText;
	public final TextView subtitleText;
	public final TextView footerText;
	public final TextView errorText;

	static {
		ZERO = 0;
	}

	public AddCardBinding(Object obj, View view, AppBarLayout appBarLayout, Button button, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputEditText textInputEditText4, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, ImageView imageView, ProgressBar progressBar, Toolbar toolbar, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
		// Nine local observable-field slots are reserved, so observed values can be registered
		// against this binding in slots 0 to 8.
		super(obj, view, 9);
		this.appBar = appBarLayout;
		this.button = button;
		this.cardNumberInput = textInputEditText;
		this.expiryInput = textInputEditText2;
		this.cvvInput = textInputEditText3;
		this.nameInput = textInputEditText4;
		this.cardNumberLayout = textInputLayout;
		this.expiryLayout = textInputLayout2;
		this.cvvLayout = textInputLayout3;
		this.scanIcon = imageView;
		this.progressBar = progressBar;
		this.toolbar = toolbar;
		this.titleText = textView;
		this.subtitleText = textView2;
		this.footerText = textView3;
		this.errorText = textView4;
	}

	public abstract void setViewModel(AddCardViewModel addCardViewModel);

	/**
	 * Inflates with the default DataBindingComponent and returns the binding typed as
	 * AddCardBinding. Through attachToRoot the caller decides whether root receives the inflated
	 * view.
	 */
	public static AddCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.<AddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
}
