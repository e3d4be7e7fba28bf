package listeners;

import android.view.View;

import app.dialogs.OptInDialog;
import app.shop.model.Gender;
import com.melvotra.shop.ui.settings.ProfileEditLegacyActivity;
import com.melvotra.shop.ui.settings.SettingsFragment;

/**
 * Clicks of the profile screens. Kind 4: the profile editor's female button. Kind 5: the settings
 * screen's social-rewards switch, which opens the opt-in dialog over the settings screen; its
 * answer comes back through the activity's StateViewModel and sets the switch.
 */
public final class OrderComplaintClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public OrderComplaintClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            ((ProfileEditLegacyActivity) target).setGender(Gender.FEMALE);
            return;
        }
        SettingsFragment fragment = (SettingsFragment) target;
        new OptInDialog().show(fragment.getChildFragmentManager(), "OptInDialog");
    }
}
