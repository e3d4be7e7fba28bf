/*
 * Abstract data-binding holder for the R.layout.fragment_settings layout. It keeps final
 * references to two cards, an avatar image, a notification switch and eight text views, plus a
 * mutable User variable. The static inflate method is the entry point:
 * ViewDataBinding.inflateInternal builds the view tree and returns a binding typed as this class.
 * The User then reaches the view through the abstract setUser.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.data.User;
import com.google.android.material.switchmaterial.SwitchMaterial;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class AccountBinding5 extends ViewDataBinding {
	public static final int ZERO;
	public User user;
	public final CardView profileCard;
	public final CardView settingsCard;
	public final ImageView avatarImage;
	public final SwitchMaterial notificationSwitch;
	public final TextView nameText;
	public final TextView emailText;
	public final TextView phoneText;
	public final TextView addressText;
	public final TextView cityText;
	public final TextView zipText;
	public final TextView countryText;
	public final TextView versionText;

	static {
		ZERO = 0;
	}

	public AccountBinding5(Object obj, View view, CardView cardView, CardView cardView2, ImageView imageView, SwitchMaterial switchMaterial, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
		// The third argument is the local observable-field count, and 0 reserves no slots for
		// observed values.
		super(obj, view, 0);
		this.profileCard = cardView;
		this.settingsCard = cardView2;
		this.avatarImage = imageView;
		this.notificationSwitch = switchMaterial;
		this.nameText = textView;
		this.emailText = textView2;
		this.phoneText = textView3;
		this.addressText = textView4;
		this.cityText = textView5;
		this.zipText = textView6;
		this.countryText = textView7;
		this.versionText = textView8;
	}

	public abstract void setUser(User user);

	/**
	 * Uses the default DataBindingComponent. Pass attachToRoot false when the parent container
	 * adds the returned root view itself.
	 */
	public static AccountBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.<AccountBinding5>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
}
