package app.room.flow;

import android.view.View;

import androidx.lifecycle.v0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.melvotra.shop.address.SearchAddressFragment;
import com.melvotra.shop.address.SearchAddressViewModel;
import com.melvotra.shop.common.Keys;
import com.melvotra.shop.data.remote.request.SearchRequest;
import com.melvotra.shop.onboarding.address.OnboardingCitySelectionActivity;
import com.melvotra.shop.ui.address.AddAddressActivity;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.moengage.inapp.internal.InAppController;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Objects;

import analytics.EventLogger;
import base.BaseAddressActivity;
import app.onboarding.CitySearchListCallback;
import app.network.ApiProvider;
import app.di2.ComplaintProductsIds;
import app.address.tasks.PerformSearchCoroutine;

// Runs one of several deferred actions, chosen by kind.
public final class ActionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * Pass kind last. The target and arg must match the types the chosen branch casts to, or run()
     * throws ClassCastException.
     */
    public ActionTask(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // Any kind outside 0 to 4 falls to the default branch, which expects an InAppController
        // and a campaign.
        switch (kind) {
            case 0: {
                // The holder's source must be set before this runs, or the call below throws
                // NullPointerException.
                y_2.d_2 source = ((ResultHolder) target).source;
                Collections.emptyList();
                source.a();
                return;
            }
            case 1: {
                SearchAddressFragment fragment = (SearchAddressFragment) target;
                CharSequence text = (CharSequence) arg;
                sm.i_2.e(fragment, "this$0");
                sm.i_2.e(text, "$text");
                int index = SearchAddressFragment.DEFAULT_INDEX;
                SearchAddressViewModel viewModel = fragment.getViewModel();
                String str = text.toString();
                sm.i_2.e(str, "query");
                v0_2.L(v0_2.F(viewModel), null, 0, new PerformSearchCoroutine(viewModel, str, null), 3);
                return;
            }
            case 2: {
                OnboardingCitySelectionActivity activity = (OnboardingCitySelectionActivity) target;
                CharSequence text = (CharSequence) arg;
                sm.i_2.e(activity, "this$0");
                sm.i_2.e(text, "$text");
                // The task can run after the activity is gone, so skip it to avoid touching its
                // views or starting a request.
                if (activity.isDestroyed()) {
                    return;
                }
                String str = text.toString();
                sm.i_2.e(str, "text");
                // Empty text hides the result list (4 is View.INVISIBLE, which keeps its layout
                // space) and sends no request.
                if (str.length() == 0) {
                    View recyclerView = (RecyclerView) activity.findCachedViewById(ComplaintProductsIds.recyclerViewSearch);
                    sm.i_2.d(recyclerView, "recyclerViewSearch");
                    recyclerView.setVisibility(4);
                } else {
                    EventLogger.ShopViewDefaults.logEvent(activity.getEventLogger(), "DA_SEARCHED_BY_TYPING", false, false, false, null, 30, null);
                    activity.showLoading();
                    // The request text is the typed text after gp.p_2.j0, followed by
                    // activity.searchQuery. CitySearchListCallback handles the reply.
                    ApiProvider.INSTANCE.getApi().search(Keys.INSTANCE.accessKey(), new SearchRequest(new StringBuilder().append(gp.p_2.j0(str).toString()).append(activity.searchQuery).toString())).enqueue(new CitySearchListCallback(activity));
                }
                return;
            }
            case 3: {
                // The target must be an AddAddressActivity, even though only the
                // BaseAddressActivity method is called.
                BaseAddressActivity activity = (AddAddressActivity) target;
                CharSequence text = (CharSequence) arg;
                sm.i_2.e(activity, "this$0");
                sm.i_2.e(text, "$text");
                activity.searchAddress(text.toString());
                return;
            }
            case 4: {
                FirebaseMessaging messaging = (FirebaseMessaging) target;
                com.google.firebase.messaging.a_2 holder = FirebaseMessaging.n;
                Objects.requireNonNull(messaging);
                // Any exception completes arg with that failure and does not escape run(), so the
                // task behind arg always finishes.
                try {
                    fe.a_2 client = messaging.b;
                    ne.t_2.b(messaging.a);
                    client.b();
                    ((TaskCompletionSource) arg).setResult(null);
                } catch (Exception e) {
                    ((TaskCompletionSource) arg).setException(e);
                }
                return;
            }
            default: {
                InAppController controller = (InAppController) target;
                gi.a_2 campaign = (gi.a_2) arg;
                Objects.requireNonNull(controller);
                qc.f_2 campaignNotifier = rh.a_2.a().b;
                Objects.requireNonNull(campaignNotifier);
                sm.i_2.e(campaign, "inAppCampaign");
                qg.f_2.e(campaignNotifier.a + " onClosed() : InApp Closed callback triggered. Campaign: " + campaign);
                // Each registered dismiss listener is called only while controller.d() is
                // non-null, and the check runs again for every listener.
                for (fi.a_2 dismissListener : (LinkedHashSet<fi.a_2>) rh.a_2.a().c) {
                    if (controller.d() != null) {
                        dismissListener.onDismiss();
                    }
                }
                return;
            }
        }
    }
}
