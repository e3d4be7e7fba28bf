/*
 * Holds the social-rewards welcome dialog's button and close icon, plus the bound
 * SocialRewardWelcomeViewModel set through the abstract setViewModel. inflate creates the concrete
 * binding for dialog_social_rewards_welcome.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.socialrewards.SocialRewardWelcomeViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

public abstract class SocialRewardWelcomeBinding extends ViewDataBinding {
    public static final int NONE;
    public final Button welcomeButton;
    public final ImageView closeIcon;
    public SocialRewardWelcomeViewModel viewModel;

    static {
        NONE = 0;
    }

    public SocialRewardWelcomeBinding(Object _bindingComponent, View _root,
            Button welcomeButton, ImageView closeIcon) {
        // No observable fields are registered with the base class.
        super(_bindingComponent, _root, 0);
        this.welcomeButton = welcomeButton;
        this.closeIcon = closeIcon;
    }

    public abstract void setViewModel(SocialRewardWelcomeViewModel viewModel);

    public static SocialRewardWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, the view comes back
        // unattached and root only supplies layout parameters.
        return ViewDataBinding.<SocialRewardWelcomeBinding>inflateInternal(inflater, R.layout.dialog_social_rewards_welcome, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
