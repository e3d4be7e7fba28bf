/*
 * Turns LiveData emissions into screen updates: the kind fixed at construction chooses one branch,
 * which casts the stored target and the emitted value to the types that branch needs. The branches
 * cover several flows: an update-required dialog, referral bonus and pagination state, a
 * transactions toast, checkout delivery slots and express availability, complaint submission and
 * sub-reason selection, the settings user, and the transfer-ALCs balance. The only state is the
 * two final fields, so one instance serves one target. A kind paired with a target of the wrong
 * type throws ClassCastException on the first emission.
 */
package app.host;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.auth.flow.MultiActionClickListener;
import app.checkout.OnScheduleDateSelected;
import app.checkout.ScheduleDatesBuilder;
import app.checkout.WarehouseWithSlots;
import app.complaint3.ComplaintUiState;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.warning2.Event;
import app.inapp.core.ShopHelper;
import app.network.ApiResult;
import app.referral.ReferralBonusFragment;
import app.referral.ReferralBonusUiModel;
import app.referral.ui2.ReferralPaginationListener;
import app.shop.support.Utils;
import app.util.ViewUtils;
import app.wrappers.Resource;

import com.melvotra.shop.R;
import com.melvotra.shop.data.Customer;
import com.melvotra.shop.data.TransferAlcs;
import com.melvotra.shop.data.WarehouseOperationTimings;
import com.melvotra.shop.main.HostActivity;
import com.melvotra.shop.shared.Warehouse;
import com.melvotra.shop.transactions.TransactionsHistoryFragment;
import com.melvotra.shop.ui.checkout.CheckoutActivity;
import com.melvotra.shop.ui.checkout.CheckoutViewModel;
import com.melvotra.shop.ui.complaints.ComplaintV2Fragment;
import com.melvotra.shop.ui.complaints.model.ComplaintReason;
import com.melvotra.shop.ui.complaints.model.ComplaintSubReason;
import com.melvotra.shop.ui.settings.SettingsFragment;
import com.melvotra.shop.ui.transferalcs.TransferALCsFragment;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observer shared by several screens; {@code kind} selects which screen's update runs.
 */
public final class ChangeObserver implements Observer {
    /**
     * Values 0 to 7 each have their own case, and any other value falls through to the
     * transfer-ALCs branch.
     */
    public final int kind;
    /**
     * The screen, listener or LiveData that the chosen branch updates, cast inside that branch.
     */
    public final Object target;

    /**
     * Each branch casts obj to the type it expects; case 0 ignores the value and reacts only to
     * the emission itself.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                HostActivity hostActivity = (HostActivity) this.target;
                UpdateRequiredDialogFragment.Companion companion = UpdateRequiredDialogFragment.Companion;
                FragmentManager supportFragmentManager = hostActivity.getSupportFragmentManager();
                // The tag lookup stops repeated emissions from stacking a second update-required
                // dialog while one is already attached under the "javaClass" tag.
                if (supportFragmentManager.findFragmentByTag("javaClass") == null) {
                    new UpdateRequiredDialogFragment().show(supportFragmentManager, "javaClass");
                    return;
                }
                return;
            }
            case 1: {
                ReferralBonusFragment referralBonusFragment = (ReferralBonusFragment) this.target;
                Resource resource = (Resource) obj;
                // Loading is compared by equality with its singleton.
                if (Objects.equals(resource, Resource.Loading.INSTANCE)) {
                    // Loading shows only the progress indicator and hides the content root.
                    referralBonusFragment.binding.progressIndicator.setVisibility(View.VISIBLE);
                    referralBonusFragment.binding.root.setVisibility(View.GONE);
                    return;
                } else if (resource instanceof Resource.Success) {
                    referralBonusFragment.binding.progressIndicator.setVisibility(View.GONE);
                    referralBonusFragment.binding.root.setVisibility(View.VISIBLE);
                    TextView textView = referralBonusFragment.binding.titleText;
                    Resource.Success success = (Resource.Success) resource;
                    textView.setText(referralBonusFragment.getString(R.string.referral_bonus_alc, ((ReferralBonusUiModel) success.data).reward));
                    referralBonusFragment.binding.subtitleText.setText(referralBonusFragment.getString(R.string.referral_bonus_description));
                    referralBonusFragment.adapter.submitList(((ReferralBonusUiModel) success.data).bonuses);
                    return;
                } else {
                    // Any other resource keeps the root visible but hides the title, subtitle and
                    // list, so only the empty-state message is left on screen.
                    referralBonusFragment.binding.progressIndicator.setVisibility(View.GONE);
                    referralBonusFragment.binding.root.setVisibility(View.VISIBLE);
                    referralBonusFragment.binding.titleText.setVisibility(View.INVISIBLE);
                    referralBonusFragment.binding.subtitleText.setVisibility(View.INVISIBLE);
                    referralBonusFragment.binding.recyclerView.setVisibility(View.INVISIBLE);
                    referralBonusFragment.binding.emptyText.setText(referralBonusFragment.getString(R.string.referral_bonus_challenge_data_not_available));
                    return;
                }
            }
            case 2: {
                ReferralPaginationListener referralPaginationListener = (ReferralPaginationListener) this.target;
                Boolean bool = (Boolean) obj;
                // A null emission would throw NullPointerException when unboxed here.
                referralPaginationListener.isLoading = bool.booleanValue();
                return;
            }
            case 3: {
                TransactionsHistoryFragment transactionsHistoryFragment = (TransactionsHistoryFragment) this.target;
                String str = (String) obj;
                Context context = transactionsHistoryFragment.getContext();
                // The fragment may be detached when the message arrives; getContext then returns
                // null and the toast is skipped.
                if (context != null) {
                    ViewUtils.showToast(context, str, Toast.LENGTH_SHORT);
                    return;
                }
                return;
            }
            case 4: {
                CheckoutActivity checkoutActivity = (CheckoutActivity) this.target;
                WarehouseWithSlots warehouseWithSlots = (WarehouseWithSlots) obj;
                // The place-order button is re-enabled on every warehouse emission, whether or not
                // timings exist.
                checkoutActivity.getBinding().btnPlaceOrder.setEnabled(true);
                Warehouse warehouse = warehouseWithSlots.warehouse;
                List<WarehouseOperationTimings> list = warehouseWithSlots.list;
                // obj2 stays null when there is no timing list and becomes Unit only after the
                // list is processed, so the later null check shows express as unavailable for a
                // missing list.
                Object obj2 = null;
                if (list != null) {
                    int scheduleDatesId = R.id.recyclerviewScheduleDates;
                    // The schedule RecyclerView is looked up in the activity's view cache first
                    // and stored there after the first findViewById, so later emissions skip the
                    // search; a view that is not found is not cached.
                    LinkedHashMap viewCache = checkoutActivity.viewCache;
                    View cachedView = (View) viewCache.get(scheduleDatesId);
                    if (cachedView == null) {
                        cachedView = checkoutActivity.findViewById(scheduleDatesId);
                        if (cachedView != null) {
                            viewCache.put(scheduleDatesId, cachedView);
                        }
                    }
                    RecyclerView scheduleDatesView = (RecyclerView) cachedView;
                    Date date = new Date();
                    try {
                    // hasUpcomingSlot is true once any timing ends after now: with end dates at
                    // 10:00 and 22:00 and now at 15:00, the second timing sets it and the loop
                    // stops.
                    Iterator<WarehouseOperationTimings> it = list.iterator();
                    boolean hasUpcomingSlot;
                    while (true) {
                        if (!it.hasNext()) {
                            hasUpcomingSlot = false;
                            break;
                        }
                        if (date.before(it.next().getOperationEndDate())) {
                            hasUpcomingSlot = true;
                            break;
                        }
                    }
                    new ScheduleDatesBuilder(scheduleDatesView, checkoutActivity, hasUpcomingSlot, warehouse.getScheduleDaysLimit(), new OnScheduleDateSelected(checkoutActivity));
                    } catch (ParseException e) {
                        // A ParseException from this block is rethrown unchanged through
                        // sneakyThrow, so onChanged does not have to declare it.
                        throw sneakyThrow(e);
                    }
                }
                if (list != null) {
                    Date date2 = new Date();
                    boolean withinOperatingHours = false;
                    try {
                        Iterator<WarehouseOperationTimings> it2 = list.iterator();
                        while (it2.hasNext()) {
                            WarehouseOperationTimings warehouseOperationTimings = it2.next();
                            Date date3 = new Date();
                            // Each timing's start and end time are round-tripped through the API
                            // time format and passed through truncateSeconds before they are
                            // compared.
                            Date parse = Utils.INSTANCE.getApiTimeFormat().parse(Utils.INSTANCE.formatApiTime(warehouseOperationTimings.getOperationStartTime()));
                            Date truncateSeconds = warehouseOperationTimings.truncateSeconds(parse);
                            Date parse2 = Utils.INSTANCE.getApiTimeFormat().parse(Utils.INSTANCE.formatApiTime(warehouseOperationTimings.getOperationEndTime()));
                            Date truncateSeconds2 = warehouseOperationTimings.truncateSeconds(parse2);
                            // Hours running past midnight that have not ended yet started on the previous day.
                            if (truncateSeconds2.before(truncateSeconds) && truncateSeconds2.after(date3) && truncateSeconds.after(date3)) {
                                // Example: start 22:00 and end 02:00 on today's date with now at
                                // 01:00; end is before start and both are after now, so start
                                // becomes 22:00 of the previous day and now falls inside the
                                // window.
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(truncateSeconds);
                                calendar.add(Calendar.DAY_OF_MONTH, -1);
                                truncateSeconds = calendar.getTime();
                            }
                            Date operationEndDate = warehouseOperationTimings.getOperationEndDate();
                            // Now must lie strictly between the possibly shifted start and
                            // getOperationEndDate; the first timing that matches ends the loop.
                            if (date2.after(truncateSeconds) && date2.before(operationEndDate)) {
                                withinOperatingHours = true;
                                break;
                            }
                        }
                    } catch (ParseException e) {
                        throw sneakyThrow(e);
                    }
                    // Within hours, the branch hides the unavailable label, enables and checks
                    // express delivery, and clears isScheduledDelivery.
                    if (withinOperatingHours) {
                        TextView textView2 = checkoutActivity.getBinding().tvExpressDeliveryNonAvailable;
                        ViewUtils.hide(textView2);
                        checkoutActivity.getBinding().rbExpressDelivery.setEnabled(true);
                        checkoutActivity.getBinding().rbExpressDelivery.setChecked(true);
                        checkoutActivity.isScheduledDelivery = false;
                    } else {
                        checkoutActivity.showExpressUnavailable();
                    }
                    obj2 = Unit.INSTANCE;
                }
                if (obj2 == null) {
                    checkoutActivity.showExpressUnavailable();
                }
                try {
                    // The delivery-time click listener is set in both outcomes. An exception while
                    // setting it is recorded in Crashlytics and its message is passed to the event
                    // logger's openUrl, after which the method returns normally.
                    checkoutActivity.getBinding().tvSelectDeliveryTime.setOnClickListener(new MultiActionClickListener(warehouse, checkoutActivity, 1));
                    return;
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                    checkoutActivity.getEventLogger().openUrl(e.getMessage());
                    return;
                }
            }
            case 5: {
                ComplaintV2Fragment complaintV2Fragment = (ComplaintV2Fragment) this.target;
                app.network.Resource requestState = (app.network.Resource) obj;
                // Hiding progress first means every non-loading state clears the spinner; Loading
                // shows it again and disables input.
                complaintV2Fragment.binding.submitButton.hideProgress();
                if (requestState instanceof app.network.Resource.Loading) {
                    complaintV2Fragment.binding.submitButton.showProgress();
                    complaintV2Fragment.setInputEnabled(false);
                } else {
                    if (requestState instanceof app.network.Resource.Success) {
                        // If a result listener is registered, success is reported to it as true;
                        // without one, the fragment shows its own submitted message.
                        Function1 onSubmitted = complaintV2Fragment.resultListener;
                        if (onSubmitted != null) {
                            onSubmitted.invoke(Boolean.TRUE);
                        } else {
                            complaintV2Fragment.binding.resultMessageText.setText(complaintV2Fragment.getString(R.string.complaint_submitted));
                            complaintV2Fragment.showResult();
                        }
                    } else {
                        if (requestState instanceof app.network.Resource.Failure) {
                            complaintV2Fragment.setInputEnabled(true);
                            // The failure message goes into resultMessageText. Only messages
                            // containing "Complaints against Order ID" (case-sensitive) count as
                            // handled: a standalone view model shows a long toast, otherwise the
                            // result view is shown.
                            String message = ((app.network.Resource.Failure) requestState).error.getMessage();
                            // An existing complaint for the order is reported as an error message.
                            boolean handled = true;
                            if (message != null) {
                                complaintV2Fragment.binding.resultMessageText.setText(message);
                                if (kotlin.text.StringsKt.contains(message, "Complaints against Order ID", false)) {
                                    if (complaintV2Fragment.getViewModel().getStandalone()) {
                                        Context context = complaintV2Fragment.getContext();
                                        if (context != null) {
                                            ViewUtils.showToast(context, message, Toast.LENGTH_LONG);
                                        }
                                    } else {
                                        complaintV2Fragment.showResult();
                                    }
                                } else {
                                    handled = false;
                                }
                            } else {
                                handled = false;
                            }
                            // A null message or any other failure text falls back to a generic
                            // short toast; input was already re-enabled above.
                            if (!handled) {
                                Context context = complaintV2Fragment.getContext();
                                if (context != null) {
                                    ViewUtils.showToast(context, "Failed to submit please try again.", Toast.LENGTH_SHORT);
                                    return;
                                }
                            }
                            // Failure returns early, so it skips the shared setInputEnabled(true)
                            // below.
                            return;
                        }
                        // NetworkError only adds a toast; any other state type falls straight
                        // through to re-enabling input.
                        if (requestState instanceof app.network.Resource.NetworkError) {
                            Context context = complaintV2Fragment.getContext();
                            if (context != null) {
                                ViewUtils.showToast(context, "Please check your internet connection", Toast.LENGTH_SHORT);
                            }
                        }
                    }
                    complaintV2Fragment.setInputEnabled(true);
                }
                return;
            }
            case 6: {
                // In this branch the target is the complaint UI-state LiveData itself.
                MutableLiveData mutableLiveData = (MutableLiveData) this.target;
                Event event = (Event) obj;
                ComplaintUiState complaintUiState = (ComplaintUiState) mutableLiveData.getValue();
                // With no current state, the event is dropped.
                if (complaintUiState != null) {
                    ComplaintSubReason subReason = null;
                    ComplaintReason complaintReason = complaintUiState.selectedReason;
                    if (complaintReason != null) {
                        List<ComplaintSubReason> list2 = complaintReason.getSubReasons();
                        if (list2 != null) {
                            // The event's peeked content is used as an index into the selected
                            // reason's sub-reasons, so an index outside the list throws
                            // IndexOutOfBoundsException; with no reason or no sub-reason list,
                            // subReason stays null.
                            subReason = list2.get(((Number) event.peekContent(0)).intValue());
                        }
                    }
                    // postValue delivers the copied state asynchronously on the main thread, so
                    // getValue right after this call can still return the old state.
                    mutableLiveData.postValue(ComplaintUiState.copy(complaintUiState, null, null, subReason, null, null, null, false, 123));
                    return;
                }
                return;
            }
            case 7: {
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                Customer customer = (Customer) obj;
                // The shared user is updated from the customer first, so the binding receives the
                // refreshed user from ShopHelper.getUser.
                ShopHelper.updateUserFromCustomer(customer);
                settingsFragment.binding.setUser(ShopHelper.getUser());
                return;
            }
            default: {
                TransferALCsFragment transferALCsFragment = (TransferALCsFragment) this.target;
                ApiResult apiResult = (ApiResult) obj;
                // Success hides the loader and the no-ALCs text, then fills the card only when the
                // result carries a TransferAlcs value.
                if (apiResult instanceof ApiResult.Success) {
                    // requireView throws IllegalStateException when the fragment has no view, so
                    // this branch relies on emissions arriving while the view exists.
                    ConstraintLayout constraintLayout = (ConstraintLayout) transferALCsFragment.requireView().findViewById(R.id.loader);
                    ViewUtils.setVisible(constraintLayout, false);
                    TextView textView4 = (TextView) transferALCsFragment.requireView().findViewById(R.id.tvNoAlcsFoundView);
                    ViewUtils.setVisible(textView4, false);
                    TransferAlcs transferAlcs = (TransferAlcs) apiResult.getValue();
                    if (transferAlcs != null) {
                        Button button = (Button) transferALCsFragment.requireView().findViewById(R.id.btnRequestTransfer);
                        // The transfer button shows only for a strictly positive balance: 0.0
                        // hides it and 0.5 shows it. The label is the formatted value followed by
                        // " ALCs".
                        ViewUtils.setVisible(button, transferAlcs.getAvailableAlcs() > 0.0d);
                        ((TextView) transferALCsFragment.requireView().findViewById(R.id.tvAvailableALcs)).setText(new StringBuilder().append(transferALCsFragment.currencyManager.formatValue(transferAlcs.getAvailableAlcs())).append(" ALCs").toString());
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) transferALCsFragment.requireView().findViewById(R.id.statusContainer);
                        // The status container is hidden first and shown again only for a
                        // completed transfer, so a result that is not completed does not leave an
                        // earlier completed status visible.
                        ViewUtils.setVisible(constraintLayout2, false);
                        if (transferAlcs.isCompleted()) {
                            ConstraintLayout constraintLayout3 = (ConstraintLayout) transferALCsFragment.requireView().findViewById(R.id.statusContainer);
                            ViewUtils.setVisible(constraintLayout3, true);
                            ((TextView) transferALCsFragment.requireView().findViewById(R.id.tvStatus)).setText("Completed");
                            ((TextView) transferALCsFragment.requireView().findViewById(R.id.tvAlCs)).setText(transferALCsFragment.currencyManager.formatValue(transferAlcs.getTransferredAlcs()));
                            ((TextView) transferALCsFragment.requireView().findViewById(R.id.tvDate)).setText(transferAlcs.getTransferDate());
                            return;
                        }
                        return;
                    }
                    return;
                } else if (apiResult instanceof ApiResult.Failure) {
                    // Failure hides the loader, toasts any error message, and shows the no-ALCs
                    // text only when the view model's showNoAlcs flag is set and the view is
                    // found.
                    ConstraintLayout constraintLayout4 = (ConstraintLayout) transferALCsFragment.requireView().findViewById(R.id.loader);
                    ViewUtils.setVisible(constraintLayout4, false);
                    String str2 = apiResult.getErrorMessage();
                    if (str2 != null) {
                        Context context2 = transferALCsFragment.getContext();
                        if (context2 != null) {
                            ViewUtils.showToast(context2, str2, Toast.LENGTH_SHORT);
                        }
                    }
                    if (transferALCsFragment.viewModel.showNoAlcs) {
                        TextView textView = (TextView) transferALCsFragment.requireView().findViewById(R.id.tvNoAlcsFoundView);
                        if (textView != null) {
                            ViewUtils.setVisible(textView, true);
                            return;
                        }
                        return;
                    }
                    return;
                } else if (apiResult instanceof ApiResult.Loading) {
                    // Loading only shows the loader; any other ApiResult type is ignored.
                    ConstraintLayout constraintLayout5 = (ConstraintLayout) transferALCsFragment.requireView().findViewById(R.id.loader);
                    ViewUtils.setVisible(constraintLayout5, true);
                    return;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Pairs a target with the kind that decides how it is cast and updated; the pair is not
     * checked here.
     */
    public ChangeObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Rethrows a checked exception unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception propagates
        // unchanged; the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
