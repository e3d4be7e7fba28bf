/*
 * Abstract binding for a warning layout that exposes icon, title and message views plus a
 * WarningUiState slot; WarningDialogBinding pushes its state in through setWarningModel and then
 * runs this binding's pending bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.warning.WarningUiState;

public abstract class WarningLayoutBinding extends ViewDataBinding {

	public final ImageView iconView;
	public final TextView messageView;
	public final TextView titleView;
	public WarningUiState viewModel;

	public WarningLayoutBinding(final Object o, final View view, final ImageView iconView, final TextView titleView, final TextView messageView) {
		super(o, view, 0);
		this.iconView = iconView;
		this.titleView = titleView;
		this.messageView = messageView;
	}

	public abstract void setWarningModel(WarningUiState p0);
}
