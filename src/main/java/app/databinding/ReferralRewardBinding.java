/*
 * Binds a referral reward row from referral data. Setting the data marks a dirty bit. The next
 * executeBindings reformats the latest rewards date when there is one and fills the title with it.
 * It also builds the value text by formatting the rewards_earned_from resource with the points
 * string and first name, then parsing that result as HTML. Whether the reformatted date is present
 * is passed to AppUtils.setHiddenIf for the title.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.R;
import com.melvotra.shop.data.ReferralData;

import app.shop.support.Utils;
import binding.BindingTags;
import app.util.AppUtils;
import ui.binding.TextViewBindings;

public final class ReferralRewardBinding extends ReferralBinding5 {

    /**
     * Dirty bits: 0x1 means the referral data changed and 0x2 requests the first full bind.
     */
    public long mDirtyFlags = -1L;

    public ReferralRewardBinding(DataBindingComponent bindingComponent, View root) {
        // Maps three slots: the root linear layout, the title text and the value text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ReferralRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (TextView) bindings[1],
            (TextView) bindings[2]
        );

        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);

        root.setTag(BindingTags.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
            synchronized (this) {
                    // Resets the bits to 0x2 only; every view update uses mask 0x3, so the first
                    // bind fills both texts.
                    mDirtyFlags = 0x2L;
            }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
            synchronized (this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }
            return false;
    }

    @Override
    public final void setReferralData(ReferralData ReferralData) {
        this.referralData = ReferralData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding with variable id 39 and marks bit 0x1 before asking
        // for a rebind.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock so that a setter called mid-bind schedules
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReferralData referralData = this.referralData;
        java.lang.String referralDataFirstName = null;
        java.lang.String referralDataPointsString = null;
        java.lang.String javafoundationStringrReferralDataLatestRewardsDate = null;
        java.lang.String referralDataLatestRewardsDate = null;
        boolean javafoundationStringrReferralDataLatestRewardsDateBooleanNotNull = false;
        java.lang.CharSequence htmlCompatFromHtmlValueViewGetResourcesGetStringRewardsEarnedFromReferralDataPointsStringReferralDataFirstName = null;



        if ((dirtyFlags & 0x3L) != 0) {



                // With null referral data, the date, points and name stay null.
                if (referralData != null) {
                    // read referralData.latestRewardsDate
                    javafoundationStringrReferralDataLatestRewardsDate = referralData.getLatestRewardsDate();
                    // Reformats only a present date, from the pattern with milliseconds and a
                    // literal Z to day, short month and year, a dash, and 12-hour time with an AM
                    // or PM marker. A null date skips Utils entirely.
                    if (javafoundationStringrReferralDataLatestRewardsDate != null) {
                        referralDataLatestRewardsDate = Utils.INSTANCE.reformatDate(javafoundationStringrReferralDataLatestRewardsDate, "yyyy-MM-dd\'T\'HH:mm:ss.SSS\'Z\'", "d MMM yyyy \'-\' hh:mm a");
                    }
                    // read referralData.pointsString
                    referralDataPointsString = referralData.getPointsString();
                    // read referralData.firstName
                    referralDataFirstName = referralData.getFirstName();
                }


                // read referralDataLatestRewardsDate != null
                javafoundationStringrReferralDataLatestRewardsDateBooleanNotNull = (referralDataLatestRewardsDate) != (null);


                // read @string/rewards_earned_from
                htmlCompatFromHtmlValueViewGetResourcesGetStringRewardsEarnedFromReferralDataPointsStringReferralDataFirstName = androidx.core.text.HtmlCompat.fromHtml(this.valueView.getResources().getString(R.string.rewards_earned_from, referralDataPointsString, referralDataFirstName), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The title shows the reformatted date, and the flag computed above is the hide
            // condition passed for the title.
            TextViewBindings.setTextIfChanged(this.titleView, referralDataLatestRewardsDate);
            AppUtils.setHiddenIf(this.titleView, javafoundationStringrReferralDataLatestRewardsDateBooleanNotNull);
            TextViewBindings.setTextIfChanged(this.valueView, htmlCompatFromHtmlValueViewGetResourcesGetStringRewardsEarnedFromReferralDataPointsStringReferralDataFirstName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): referralData
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 39 and returns false for any other id.
        if (39 == variableId) {
            setReferralData((ReferralData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
