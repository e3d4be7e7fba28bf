/*
 * Abstract binding for a label and value row. It holds a referral suspicious item as its detail
 * variable, which a concrete setDetail stores and applies, and it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.referral.program.ReferralProgramUiModel;

public abstract class ItemDetailBinding extends ViewDataBinding {
  public final TextView label;

  public final TextView value;

  public ReferralProgramUiModel.ReferralListItem.ReferralSuspiciousItem detail;

  public ItemDetailBinding(Object _bindingComponent, View _root,
      TextView label, TextView value) {
    super(_bindingComponent, _root, 0);
    this.label = label;
    this.value = value;
  }

  public abstract void setDetail(
      ReferralProgramUiModel.ReferralListItem.ReferralSuspiciousItem detail);
}
