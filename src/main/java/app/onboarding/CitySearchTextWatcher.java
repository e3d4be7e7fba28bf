/*
 * Debounces typing in the area search box. Only text of three or more characters schedules a
 * search task on the activity's handler, to run one second later. Each new qualifying change
 * cancels the task still pending, so only the last one runs. The activity's updateRunnable field
 * holds the pending task between calls, and CitySelectedHandler installs this watcher after a city
 * is picked.
 */
package app.onboarding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.R;
import app.room.flow.ActionTask;
import com.melvotra.shop.onboarding.address.OnboardingCitySelectionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CitySearchTextWatcher implements TextWatcher {

    public final OnboardingCitySelectionActivity activity;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "text");
        // Clearing the box hides the result list; View.INVISIBLE keeps its
        // layout space.
        if (charSequence.length() == 0) {
            ((RecyclerView) activity.findViewById(R.id.recyclerViewSearch)).setVisibility(View.INVISIBLE);
        } else if (charSequence.length() >= 3) {
            OnboardingCitySelectionActivity onboardingCitySelectionActivity = activity;
            // Removing the previous task before posting is what makes this a debounce: typing
            // "abc" then "abcd" within a second runs only the "abcd" search. Text of one or two
            // characters, like clearing the box, skips this and leaves any pending task scheduled.
            Runnable runnable = onboardingCitySelectionActivity.updateRunnable;
            if (runnable != null) {
                onboardingCitySelectionActivity.handler.removeCallbacks(runnable);
            }
            OnboardingCitySelectionActivity onboardingCitySelectionActivity2 = activity;
            onboardingCitySelectionActivity2.updateRunnable = new ActionTask(onboardingCitySelectionActivity2, charSequence, 2);
            onboardingCitySelectionActivity2.handler.postDelayed(onboardingCitySelectionActivity2.updateRunnable, 1000);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
    }

    public CitySearchTextWatcher(OnboardingCitySelectionActivity onboardingCitySelectionActivity) {
        this.activity = onboardingCitySelectionActivity;
    }
}
