/*
 * Base binding for a referral row: an icon and three text views, plus a handler model and a view
 * model that a subclass binds through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.referral.v3.my_referrals.MyReferralsV3ViewModel;

import app.shop.model.ReferredUIModel;

public abstract class MyReferralsBinding3 extends ViewDataBinding {

    public ReferredUIModel handler;

    public MyReferralsV3ViewModel viewModel;
    public final AppCompatImageView icon;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView valueView;

    public MyReferralsBinding3(Object obj, View view, AppCompatImageView icon, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView valueView) {
        // 0 means no local fields are observed, so changes reach the binding only through the
        // setters.
        super(obj, view, 0);
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    public abstract void setHandler(ReferredUIModel referredUIModel);

    public abstract void setViewModel(MyReferralsV3ViewModel myReferralsV3ViewModel);
}
