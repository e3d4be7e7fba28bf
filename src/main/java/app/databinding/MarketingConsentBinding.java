/*
 * Abstract binding for a marketing consent dialog that exposes a confirm LoadingButton, a cancel
 * Button and two consent check boxes. A MarketingConsentViewModel is set through setViewModel, and
 * inflate builds the binding from the dialog_marketing_user_consent layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import com.melvotra.shop.marketingconsentdialog.MarketingConsentViewModel;
import com.melvotra.shop.ui.complaints.loading_button.LoadingButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.melvotra.shop.R;

@SuppressWarnings("ALL")
public abstract class MarketingConsentBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public final Button cancelButton;
    public final LoadingButton confirmButton;
    public final CheckBox consentCheckBox;
    public final CheckBox marketingCheckBox;
    public MarketingConsentViewModel viewModel;

    /**
     * Parameters come in the order confirm, consent, marketing, cancel, which differs from the
     * field order; only position tells the two CheckBox arguments apart.
     */
    public MarketingConsentBinding(Object obj, View view, LoadingButton loadingButton, CheckBox checkBox, CheckBox checkBox2, Button button) {
        // 0 means no observable fields are tracked.
        super(obj, view, 0);
        this.confirmButton = loadingButton;
        this.consentCheckBox = checkBox;
        this.marketingCheckBox = checkBox2;
        this.cancelButton = button;
    }

    public abstract void setViewModel(MarketingConsentViewModel marketingConsentViewModel);

    public static MarketingConsentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<MarketingConsentBinding>inflateInternal(inflater, R.layout.dialog_marketing_user_consent, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
