/*
 * Injects a ProfileEditLegacyActivity through the activity's generated component once its context
 * becomes available.
 */
package app.settings3;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.melvotra.shop.ui.settings.ProfileEditLegacyActivity;

public final class ProfileEditContextListener implements OnContextAvailableListener {
    public final ProfileEditLegacyActivityBase activity;

    public ProfileEditContextListener(ProfileEditLegacyActivityBase activity) {
        this.activity = activity;
    }

    @Override  // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        // The injected flag is shared with the activity's inject(), so whichever runs first does
        // the injection and the other does nothing. The cast needs the activity to be a
        // ProfileEditLegacyActivity.
        if(!this.activity.injected) {
            this.activity.injected = true;
            ((ProfileEditInjector)this.activity.generatedComponent()).injectProfileEdit(((ProfileEditLegacyActivity)this.activity));
        }
    }
}
