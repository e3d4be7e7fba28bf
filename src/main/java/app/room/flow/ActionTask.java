/*
 * Performs a search from typed text in one of two ways, picked by kind when run: kind 1 starts a
 * search coroutine on a fragment's view model, and kind 2 sends a city search request from an
 * onboarding activity. Target and arg are cast to the types that kind needs, so a mismatched pair
 * throws ClassCastException. Any other kind returns without doing anything.
 */
package app.room.flow;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.address.SearchAddressFragment;
import com.melvotra.shop.address.SearchAddressViewModel;
import com.melvotra.shop.common.Keys;
import com.melvotra.shop.data.remote.request.SearchRequest;
import com.melvotra.shop.onboarding.address.OnboardingCitySelectionActivity;

import java.util.Collections;
import java.util.Objects;

import app.analytics.ShopView;
import app.onboarding.CitySearchListCallback;
import app.network.ApiProvider;
import com.melvotra.shop.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.address.tasks.PerformSearchCoroutine;

// Runs one of several deferred actions, chosen by kind.
public final class ActionTask implements Runnable {
    /**
     * Picks the branch in run; only 1 and 2 do any work.
     */
    public final int kind;
    /**
     * The fragment (kind 1) or activity (kind 2) whose search is run.
     */
    public final Object target;
    /**
     * The typed text, cast to CharSequence by both branches.
     */
    public final Object arg;

    /**
     * Arguments arrive as target, arg, kind, which is not the order the fields are declared in.
     */
    public ActionTask(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // With no default case, a kind other than 1 or 2 is silently ignored.
        switch (kind) {
            case 1: {
                SearchAddressFragment fragment = (SearchAddressFragment) target;
                CharSequence text = (CharSequence) arg;
                // These checks throw NullPointerException, naming the parameter, if target or arg
                // is null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(text, "$text");
                int index = SearchAddressFragment.DEFAULT_INDEX;
                SearchAddressViewModel viewModel = fragment.getViewModel();
                String str = text.toString();
                Intrinsics.checkNotNullParameter(str, "query");
                // The returned Job is dropped, so the search ends only by finishing or by the view
                // model scope being cancelled.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PerformSearchCoroutine(viewModel, str, null));
                return;
            }
            case 2: {
                OnboardingCitySelectionActivity activity = (OnboardingCitySelectionActivity) target;
                CharSequence text = (CharSequence) arg;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(text, "$text");
                // A destroyed activity is skipped, so neither its views nor its loading state are
                // touched after teardown.
                if (activity.isDestroyed()) {
                    return;
                }
                String str = text.toString();
                Intrinsics.checkNotNullParameter(str, "text");
                // Empty text hides the result list (View.INVISIBLE, which keeps its layout
                // space) and sends no request.
                if (str.length() == 0) {
                    View recyclerView = (RecyclerView) activity.findViewById(R.id.recyclerViewSearch);
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerViewSearch");
                    recyclerView.setVisibility(View.INVISIBLE);
                } else {
                    ShopView.ShopViewDefaults.logEvent(activity.getEventLogger(), "DA_SEARCHED_BY_TYPING", false, false, false, null, 30, null);
                    activity.showLoading();
                    // The request text is the typed text after trim, followed by
                    // activity.searchQuery. CitySearchListCallback handles the reply.
                    ApiProvider.INSTANCE.getApi().searchPlaces(Keys.INSTANCE.accessKey(), new SearchRequest(new StringBuilder().append(StringsKt.trim((CharSequence) str).toString()).append(activity.searchQuery).toString())).enqueue(new CitySearchListCallback(activity));
                }
                return;
            }
        }
    }
}
