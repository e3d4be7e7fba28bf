/*
 * Declares the switch, icon and two text views of a settings row plus an AccountMenuItem variable
 * slot, leaving setSettings and the binding to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.account2.AccountMenuItem;

public abstract class SettingsToggleBinding extends ViewDataBinding {
   public static final int version = 0;
   public final ImageView icon;
   public AccountMenuItem item;
   public final TextView subtitleText;
   public final TextView titleText;
   public final Switch toggle;

   public SettingsToggleBinding(Object bindingComponent, View root, Switch toggle, ImageView icon, TextView titleText, TextView subtitleText) {
      // 0 reserves no local observable field slots.
      super(bindingComponent, root, 0);
      this.toggle = toggle;
      this.icon = icon;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }

   public abstract void setSettings(AccountMenuItem settings);
}
