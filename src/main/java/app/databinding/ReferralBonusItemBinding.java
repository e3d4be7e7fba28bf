/*
 * Concrete binding for one referral-bonus row. From a ReferralBonus.Bonus it picks a green or
 * white rounded background for the divider and toggles the title and icon. Together with the
 * IncreaseRewardsViewModel it builds the credit text. setBonus sets bit 0, setViewModel bit 1 and
 * invalidateAll bit 2. executeBindings rebuilds the text when any of the three is set, but changes
 * background and visibility only for bits 0 and 2.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;
import com.melvotra.shop.referral.v3.data.ReferralBonus;
import com.melvotra.shop.referral.v3.increase_rewards.IncreaseRewardsViewModel;

import app.util.AppUtils;
import app.warning2.Event;
import binding.BindingTags;
import ui.binding.TextViewBindings;

public final class ReferralBonusItemBinding extends IncreaseRewardsBinding {

	public long dirtyFlags = -1L;

	public ReferralBonusItemBinding(DataBindingComponent dataBindingComponent, View view) {
		// Four slots, all found through layout tags, so no id map is passed.
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
	}

	private ReferralBonusItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
		super(dataBindingComponent, view,
				(TextView) objArr[2],
				(View) objArr[1],
				(ConstraintLayout) objArr[0],
				(AppCompatImageView) objArr[3]);
		this.titleText.setTag(null);
		this.divider.setTag(null);
		this.rootLayout.setTag(null);
		this.iconImage.setTag(null);
		view.setTag(BindingTags.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long j;
		boolean z;
		Drawable drawable;
		String str;
		synchronized (this) {
			j = dirtyFlags;
			dirtyFlags = 0L;
		}
		ReferralBonus.Bonus bonus = this.bonus;
		IncreaseRewardsViewModel viewModel = this.viewModel;
		long j2 = 7 & j;
		if (j2 != 0) {
			// A null bonus counts as not completed.
			long j3 = j & 5;
			if (j3 != 0) {
				if (bonus != null) {
					z = bonus.getCompleted();
				} else {
					z = false;
				}
				if (z) {
					j |= 16;
				} else {
					j |= 8;
				}
				// The drawable is loaded through AppCompatResources with the divider's context.
				Context context = this.divider.getContext();
				int l = z ? R.drawable.layout_corner_radius_with_10dp_lightgreen : R.drawable.layout_corner_radius_with_10dp_white;
				drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, l);
			} else {
				drawable = null;
				z = false;
			}
			if (viewModel != null) {
				// Whenever a view model is present a bonus is required: checkNotNullParameter
				// throws on a null bonus, and bonus.getAlcCredit() is read right after.
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bonus, "item");
				Event<ReferralBonus> itemBonusEvent = viewModel.referralBonusEvent.getValue();
				ReferralBonus bonus2 = itemBonusEvent != null ? itemBonusEvent.content : null;
				// Without a current referralBonusEvent, the currency code is empty and the
				// precision 0. For example, code USD, precision 2 and a credit of 50 give "+ USD "
				// followed by formatAmount("50", 2).
				String str2 = "";
				int i = 0;
				if (bonus2 != null) {
					str2 = bonus2.getCurrencyCode();
					i = bonus2.getCurrencyPrecision();
				}
				str = "+ " + str2 + " " + viewModel.formatAmount(String.valueOf(bonus.getAlcCredit()), i);
			} else {
				str = null;
			}
		} else {
			str = null;
			drawable = null;
			z = false;
		}
		if ((j & 7) != 0) {
			TextViewBindings.setTextIfChanged(this.titleText, str);
		}
		// The title and icon calls take opposite arguments: a completed bonus passes false for the
		// title and true for the icon. A view-model change alone leaves background and visibility
		// as they were.
		if ((j & 5) != 0) {
			AppUtils.setHidden(this.titleText, !z);
			this.divider.setBackground(drawable);
			AppUtils.setHidden(this.iconImage, z);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int i, Object obj, int i2) {
		return false;
	}

	@Override
	public final void setBonus(ReferralBonus.Bonus bonus) {
		this.bonus = bonus;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(9);
		requestRebind();
	}

	@Override
	public final void setViewModel(IncreaseRewardsViewModel increaseRewardsViewModel) {
		this.viewModel = increaseRewardsViewModel;
		synchronized (this) {
			dirtyFlags |= 2L;
		}
		notifyPropertyChanged(90);
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (9 == variableId) {
			setBonus((ReferralBonus.Bonus) variable);
		} else if (90 == variableId) {
			setViewModel((IncreaseRewardsViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
