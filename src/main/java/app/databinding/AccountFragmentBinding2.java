/*
 * Abstract binding that holds one full-name TextView and a public AccountViewModel slot;
 * subclasses implement setViewModel, and the constructor registers no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.account.AccountViewModel;

public abstract class AccountFragmentBinding2 extends ViewDataBinding {

	public final TextView fullName;

	public AccountViewModel mViewModel;

	public AccountFragmentBinding2(final Object o, final View view, final TextView fullName) {
		super(o, view, 0);
		this.fullName = fullName;
	}

	public abstract void setViewModel(AccountViewModel p0);
}
