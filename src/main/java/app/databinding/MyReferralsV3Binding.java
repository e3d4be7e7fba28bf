/*
 * Abstract binding for the my-referrals screen. It holds title, label and footer texts, two
 * MyReferralsBinding3 includes (icon and badge), a ProgressTextBinding include and a progress bar,
 * plus a view model and referral data. Generated subclasses implement the abstract setters.
 * setCount, setLimit, setMessage and setSummary keep no state of their own and forward to
 * setRemainingSteps, setReferralCount, setSubtitle and setReferralData, so the subclass decides
 * where each forwarded value lands.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.shop.model.ReferralSummaryV2UIModel;
import com.melvotra.shop.referral.v3.my_referrals.MyReferralsV3ViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

@SuppressWarnings("ALL")
public abstract class MyReferralsV3Binding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    /**
     * badge and icon are nested bindings of the same include type, passed as the fourth and second
     * view arguments.
     */
    public final MyReferralsBinding3 badge;
    public Integer count;
    public final AppCompatTextView footer;
    public final MyReferralsBinding3 icon;
    public final AppCompatTextView label;
    public Integer limit;
    public String message;
    public final ProgressTextBinding progress;
    public final ProgressBar progressBar;
    // The same view under its id, as the screen's observer reads it.
    public final ProgressBar progressIndicator;
    public ReferralSummaryV2UIModel referralStatus;
    public final AppCompatTextView title;
    public MyReferralsV3ViewModel viewModel;

    public MyReferralsV3Binding(Object obj, View view, AppCompatTextView appCompatTextView, MyReferralsBinding3 myReferralsBinding3, ProgressTextBinding progressTextBinding, MyReferralsBinding3 myReferralsBinding32, ProgressBar progressBar2, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        // 3 observable fields are tracked for change notifications.
        super(obj, view, 3);
        this.title = appCompatTextView;
        this.icon = myReferralsBinding3;
        this.progress = progressTextBinding;
        this.badge = myReferralsBinding32;
        this.progressBar = progressBar2;
        this.progressIndicator = progressBar2;
        this.label = appCompatTextView2;
        this.footer = appCompatTextView3;
    }

    public abstract void setRemainingSteps(Integer num);

    public abstract void setReferralCount(Integer num);

    // The names MyReferralsV3Fragment's views use for the two counts.
    public void setCount(Integer num) {
        // A count therefore shows up wherever the subclass binds remaining steps.
        setRemainingSteps(num);
    }

    public void setLimit(Integer num) {
        // A limit passed here is handled exactly as a referral count would be.
        setReferralCount(num);
    }

    public abstract void setSubtitle(String str);

    // The screen sets the status text as the layout's message (the impl keeps the subtitle as message).
    public void setMessage(String str) {
        setSubtitle(str);
    }

    public abstract void setReferralData(ReferralSummaryV2UIModel referralSummaryV2UIModel);

    // The screen's summary callback sets the layout's referral data as its summary.
    public void setSummary(ReferralSummaryV2UIModel summary) {
        setReferralData(summary);
    }

    public abstract void setViewModel(MyReferralsV3ViewModel myReferralsV3ViewModel);

    public static MyReferralsV3Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MyReferralsV3Binding>inflateInternal(inflater, R.layout.fragment_my_referrals_v3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
