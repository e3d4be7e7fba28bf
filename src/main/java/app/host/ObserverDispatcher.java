/*
 * One LiveData Observer class serves several screens: the constructor's caseId picks which branch
 * of onChanged runs, and target is the object that branch acts on, cast to the type the branch
 * expects. A target or emitted value of the wrong type fails with ClassCastException at the first
 * cast. The branches cover the host view model's first-location check, the referrals progress
 * indicator, voucher detail setup, the complaint order picker, relaying complaint state into
 * another LiveData, and error toasts for the notify-products list.
 */
package app.host;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.complaint3.ComplaintUiState;
import app.complaint3.OrderSelectionSheet;
import app.complaint3.SelectedOrderBinder;
import app.currency.CurrencyFormatter;
import app.databinding.MyReferralsV3Binding;
import app.databinding.RewardsBinding;
import app.rewards.ui.VoucherDetailFragment;
import app.rewards.ui.VoucherDetailOpener;
import app.rewards.ui.VoucherListAdapter;
import app.util.ViewUtils;
import app.warning.WarningUiState;
import app.warning2.Event;
import app.wrappers.Resource;

import com.melvotra.shop.R;
import com.melvotra.shop.data.LocationModel;
import com.melvotra.shop.main.HostActivityViewModel;
import com.melvotra.shop.referral.v3.my_referrals.MyReferralsV3Fragment;
import com.melvotra.shop.ui.complaints.ComplaintV2Fragment;
import com.melvotra.shop.ui.notify.ui.main.NotifyProductsListFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverDispatcher implements Observer {
    /**
     * Selects the onChanged branch; 0 to 4 are explicit cases, and every other value runs the
     * default branch.
     */
    public final int caseId;
    /**
     * Receiver of the selected branch; each branch null-checks it before use.
     */
    public final Object target;

    public ObserverDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Per-call flag used by two branches: in case 0 it holds the moved-far result, and in case
        // 2 it marks a null warning state; it starts false on every call.
        boolean z = false;
        switch (this.caseId) {
            case 0:
                HostActivityViewModel hostActivityViewModel = (HostActivityViewModel) this.target;
                LocationModel locationModel = (LocationModel) obj;
                Intrinsics.checkNotNullParameter(hostActivityViewModel, "this$0");
                // Only the first location is acted on: once locationMediator holds a value, later
                // emissions return without changes.
                if (hostActivityViewModel.locationMediator.getValue() == null) {
                    LocationModel location = hostActivityViewModel.deliveryLocationProvider.getLocation();
                    // distanceKm works in kilometres, so 0.05 is 50 m; for example, a reading 0.08
                    // km from the delivery location yields Event(true), and one 0.03 km away
                    // yields Event(false).
                    if (hostActivityViewModel.distanceMeter.distanceKm(locationModel, location) > 0.05d) {
                        z = true;
                    }
                    hostActivityViewModel.locationMediator.setValue(new Event(Boolean.valueOf(z)));
                    // Launched in viewModelScope, so the LiveLocationDelayCoroutine is cancelled
                    // when the view model is cleared.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(hostActivityViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LiveLocationDelayCoroutine(hostActivityViewModel, null));
                    return;
                }
                return;
            case 1:
                MyReferralsV3Fragment myReferralsV3Fragment = (MyReferralsV3Fragment) this.target;
                int i = MyReferralsV3Fragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(myReferralsV3Fragment, "this$0");
                MyReferralsV3Binding myReferralsV3Binding = myReferralsV3Fragment.binding;
                // If binding is null, the Intrinsics call below throws, and the following throw
                // null is never reached.
                if (myReferralsV3Binding != null) {
                    View progressIndicator = myReferralsV3Binding.progressIndicator;
                    Intrinsics.checkNotNullExpressionValue(progressIndicator, "binding.progressIndicator");
                    // The emitted Boolean must not be null; true shows the indicator (VISIBLE, 0),
                    // and false removes it from layout (GONE, 8).
                    Intrinsics.checkNotNullExpressionValue((Boolean) obj, "it");
                    progressIndicator.setVisibility(((Boolean) obj).booleanValue() ? 0 : 8);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                VoucherDetailFragment voucherDetailFragment = (VoucherDetailFragment) this.target;
                WarningUiState warningUiState = (WarningUiState) obj;
                int i2 = VoucherDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(voucherDetailFragment, "this$0");
                // A null WarningUiState takes the rewards-list path; a non-null one is handed to
                // the binding's action adapter instead.
                if (warningUiState == null) {
                    z = true;
                }
                if (z) {
                    RewardsBinding binding = voucherDetailFragment.getBinding();
                    CurrencyFormatter currencyFormatter = voucherDetailFragment.currencyManager;
                    if (currencyFormatter != null) {
                        // The rewards observer is registered against the view lifecycle owner, so
                        // LiveData stops delivering to it when the fragment's view is destroyed;
                        // it is a FeatureObserver with case 2.
                        binding.setRewardsAdapter(new VoucherListAdapter(currencyFormatter, new VoucherDetailOpener(voucherDetailFragment)));
                        voucherDetailFragment.getViewModel().getRewards().observe(voucherDetailFragment.getViewLifecycleOwner(), new FeatureObserver(voucherDetailFragment, 2));
                        return;
                    }
                    // Reached when currencyManager is null; the Intrinsics call throws.
                    Intrinsics.throwUninitializedPropertyAccessException("currencyManager");
                    throw null;
                }
                voucherDetailFragment.getBinding().setActionAdapter(warningUiState);
                return;
            case 3:
                ComplaintV2Fragment complaintV2Fragment = (ComplaintV2Fragment) this.target;
                List list = (List) obj;
                int i3 = ComplaintV2Fragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(complaintV2Fragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // Each emitted order list opens a new OrderSelectionSheet, and SelectedOrderBinder
                // is given the fragment.
                OrderSelectionSheet orderSelectionSheet = new OrderSelectionSheet(list, new SelectedOrderBinder(complaintV2Fragment));
                FragmentActivity activity = complaintV2Fragment.getActivity();
                FragmentManager manager = activity != null ? activity.getSupportFragmentManager() : null;
                // If the fragment has no activity, manager is null and checkNotNull throws instead
                // of showing the sheet.
                Intrinsics.checkNotNull(manager);
                // The sheet's class name serves as the fragment tag.
                orderSelectionSheet.show(manager, OrderSelectionSheet.class.getName());
                return;
            case 4:
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) this.target;
                ComplaintUiState complaintUiState = (ComplaintUiState) obj;
                Intrinsics.checkNotNullParameter(liveData, "$this_apply");
                // postValue rather than setValue, so the relay works from any thread; observers
                // get the value later on the main thread, and only the latest value is kept if
                // several are posted before then.
                liveData.postValue(complaintUiState);
                return;
            default:
                // Default branch: only Resource.Error values do anything, and every other Resource
                // subtype is ignored.
                NotifyProductsListFragment notifyProductsListFragment = (NotifyProductsListFragment) this.target;
                Resource resource = (Resource) obj;
                int i4 = NotifyProductsListFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(notifyProductsListFragment, "this$0");
                if (resource instanceof Resource.Error) {
                    Context context = notifyProductsListFragment.getContext();
                    // A fragment that is not attached has no context, so the error is dropped
                    // without a toast.
                    if (context != null) {
                        String message = ((Resource.Error) resource).exception.getMessage();
                        // Exceptions without a message fall back to the unknown_error string.
                        if (message == null) {
                            message = notifyProductsListFragment.getString(R.string.unknown_error);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.unknown_error)");
                        }
                        ViewUtils.showToast(context, message, Toast.LENGTH_SHORT);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
