/*
 * Routes callbacks from the map, LiveData, activity results and Play Services tasks to one of
 * several screens, picking the code by which interface method is called and, inside onChanged, by
 * kind. onCameraIdle reverse-geocodes the map's centre into a location screen's address fields and
 * records whether that point lies inside any polygon held by the screen's map helper. onChanged
 * pushes each observed value into its target's views or state: a chosen place, empty and loading
 * flags, prescription labels, referral status, a referral code, an applied checkout promo. The
 * other three methods ignore kind and each cast target to one fixed type, so a dispatcher must
 * wrap the object that matches the role it is registered for, or a ClassCastException follows.
 */
package app.callback;

import android.widget.Toast;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.FragmentKt;
import androidx.recyclerview.widget.ListAdapter;

import com.melvotra.shop.App;
import com.melvotra.shop.R;
import com.melvotra.shop.address.SearchAddressFragment;
import com.melvotra.shop.data.Category;
import com.melvotra.shop.data.PlaceModel;
import com.melvotra.shop.data.remote.response.PromoResponse;
import com.melvotra.shop.orders.OrdersFragment;
import com.melvotra.shop.prescription.PrescriptionFragment;
import com.melvotra.shop.products.category_products.CategoryProductsFragment;
import com.melvotra.shop.referral.program.ReferralProgramFragment;
import com.melvotra.shop.referral.rewardsinprogress.RewardsProgressFragment;
import com.melvotra.shop.ui.addcard.AddCardFragment;
import com.melvotra.shop.ui.addcard.three.ds.ThreeDSActivity;
import com.melvotra.shop.ui.checkout.CheckoutActivity;
import com.melvotra.shop.ui.checkout.CheckoutViewModel;
import com.melvotra.shop.ui.location.LocationSelectionActivity;
import com.melvotra.shop.ui.wallet.mywallet.CardSelectionActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.auth.GetTokenResult;

import kotlin.Pair;
import kotlin.Unit;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import app.inapp.core.ShopHelper;

import kotlin.jvm.internal.Intrinsics;

import app.shop.support.Utils;

import com.melvotra.shop.R.id;

import app.checkout.BillVariableValues;

import app.address.tasks.ClickListener;

import app.databinding.ReferralBonusBinding;
import app.databinding.PaginatedListBinding2;
import app.databinding.PrescriptionBinding;
import app.databinding.CategoryProductsBinding;
import app.databinding.NotifyProductsBinding;
import app.databinding.ReferralProgramBinding4;

import app.analytics.ShopView;

import app.auth.ActionParser;

import app.rewards.LoadMoreListener;


import app.referral.ui3.IncreaseRewardsFragment;

import app.referral.program.ReferralProgramUiModel;

import app.util.ViewUtils;

import suggest.notify.dialog.NotifyProductsDialog;

import kotlin.text.StringsKt;

import payment.AddCardResult;

public final class CallbackDispatcher implements OnSuccessListener, ActivityResultCallback<ActivityResult>,
        GoogleMap.OnCameraIdleListener,
        OnFailureListener,
        Observer {

    public final Object target;
    // selects which callback body runs for the wrapped target
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCameraIdle() {
        // kind is never read here, so any dispatcher registered as a camera idle listener must
        // wrap a LocationSelectionActivity.
        LocationSelectionActivity target = (LocationSelectionActivity) this.target;
        int REQUEST_CODE = LocationSelectionActivity.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(target, "this$0");
        Utils.instance.hideKeyboardInActivity(target);
        // The camera's centre target is the point evaluated. When it is null, geocoding and the
        // range check are both skipped, but the isMapReady steps at the end still run.
        LatLng latLng = target.getMap().getCameraPosition().target;
        if (latLng != null) {
            try {
                // The Geocoder lookup is synchronous. A failure counts as no address, so the
                // range check below still runs.
                Geocoder geocoder = new Geocoder(target, Locale.getDefault());
                List<Address> addresses;
                try {
                    // A limit of 1 means only the first match is ever read below.
                    addresses = geocoder.getFromLocation(
                            latLng.latitude, latLng.longitude, 1);
                } catch (Exception geocodeError) {
                    addresses = Collections.emptyList();
                }
                // The catch above turns an exception into an empty list, but a null return reaches
                // this check, which throws; the outer catch then skips the rest of the block,
                // range check included.
                Intrinsics.checkNotNullExpressionValue(addresses, "geocoder.getFromLocation…ude, latLng.longitude, 1)");
                if (!addresses.isEmpty()) {

                    String temp = addresses.get(0).getAddressLine(0);
                    // A null first line leaves address, isSearchSelected, the search box and
                    // lastLatLng unchanged.
                    if (temp != null) {
                        target.address = temp;
                        target.isSearchSelected = false;
                        // The search box is rewritten, and lastLatLng moved, only when
                        // calculateDistance reports more than 0.01 between the last written point
                        // and this one. Smaller drifts keep whatever text the box holds.
                        if (target.calculateDistance(target.lastLatLng, latLng) > 0.01) {
                            ((EditText) target.findCachedViewById(id.etSearchAreaBox)).setText(temp);
                            target.lastLatLng = latLng;
                        }

                    }

                    // fullAddress reads the same line again. Here a null value makes the check
                    // throw, and the outer catch skips the area, city, country and range steps.
                    String s = addresses.get(0).getAddressLine(0);
                    Intrinsics.checkNotNullExpressionValue(s, "addresses[0].getAddressLine(0)");
                    target.fullAddress = s;
                    // Each field is overwritten only by a non-null value, so a missing part keeps
                    // the value from an earlier pin.
                    s = addresses.get(0).getSubLocality();
                    if (s != null) {
                        target.area = s;
                    }
                    s = addresses.get(0).getLocality();
                    if (s != null) {
                        target.city = s;
                    }
                    s = addresses.get(0).getCountryName();
                    if (s != null) {
                        target.country = s;
                    }

                    String subLocality = addresses.get(0).getSubLocality();
                    boolean isEmpty = (subLocality == null || subLocality.length() == 0);
                    // With no sub-locality, area is derived from target.address, which may still
                    // hold an earlier pin's text if this pin's first line was null. Example: "12
                    // Main St, Lakeside, Rivertown" with city "Rivertown" splits into three parts;
                    // " Lakeside" trimmed differs from the city, so area becomes "12 Main St
                    // Lakeside" (two spaces, because the second part keeps its leading space).
                    // With city "Lakeside" it becomes "12 Main St".
                    if (isEmpty) {
                        List<String> addressSerialized = StringsKt.split(target.address, new String[]{","}, false, 0);
                        String address = target.address;
                        // split always returns at least one element, so a comma-free address takes
                        // the else branch and is used whole.
                        if (!addressSerialized.isEmpty() && addressSerialized.size() > 1) {
                            address = addressSerialized.get(0);
                            if (!StringsKt.equals(addressSerialized.get(1).trim(), target.city, true)) {
                                address = address + " " + addressSerialized.get(1);
                            }
                        } else if (!addressSerialized.isEmpty()) {
                            address = addressSerialized.get(0);
                        }


                        target.area = address;
                    }

                }

                // A missing map helper gives null here, which the equals test below treats as out
                // of range.
                Boolean polyContainsPoint = target.getMapHelper() != null ?
                        target.getMapHelper().isInsideAnyPolygon(latLng) :
                        null;
                // Inside any polygon: the error text is hidden, the tooltip is shown and
                // isOutOfRange is cleared. Otherwise the three are reversed.
                if (Boolean.TRUE.equals(polyContainsPoint)) {
                    TextView tvDistanceError = (TextView) target.findCachedViewById(id.tvDistanceError);
                    Intrinsics.checkNotNullExpressionValue(tvDistanceError, "tvDistanceError");
                    ViewUtils.setVisible(tvDistanceError, false);
                    ImageView imgDeliveryTooltip = (ImageView) target.findCachedViewById(id.imgDeliveryTooltip);
                    Intrinsics.checkNotNullExpressionValue(imgDeliveryTooltip, "imgDeliveryTooltip");
                    ViewUtils.setVisible(imgDeliveryTooltip, true);
                    target.isOutOfRange = false;
                } else {

                    TextView tvDistanceError = (TextView) target.findCachedViewById(id.tvDistanceError);
                    Intrinsics.checkNotNullExpressionValue(tvDistanceError, "tvDistanceError");
                    ViewUtils.setVisible(tvDistanceError, true);
                    ImageView imgDeliveryTooltip = (ImageView) target.findCachedViewById(id.imgDeliveryTooltip);
                    Intrinsics.checkNotNullExpressionValue(imgDeliveryTooltip, "imgDeliveryTooltip");
                    ViewUtils.setVisible(imgDeliveryTooltip, false);
                    target.isOutOfRange = true;
                }
            } catch (Exception ex) {
                Intrinsics.checkNotNullParameter(ex.toString(), "message");
            }
        }
        // The first idle after the map is ready logs nothing, because isMapReady only turns true
        // below. Every later idle logs the pin-use event.
        if (target.isMapReady) {
            ShopView analysis = target.getEventLogger();
            ShopView.ShopViewDefaults.trackEvent(analysis, "DA_USED_PIN_LOCATION", false, false, false, null, 30, null);
        }
        target.isMapReady = true;


    }

    /**
     * The type of result depends on kind and is cast without a check. Kinds 0, 1, 2, 4, 5, 6 and 9
     * have their own branch, and every other value falls to the default branch, which expects a
     * CardSelectionActivity target.
     */
    @Override
    public void onChanged(Object result) {
        switch (kind) {
            case 0: {
                SearchAddressFragment target0 = (SearchAddressFragment) target;
                PlaceModel place = (PlaceModel) result;
                int REQUEST_CODE = SearchAddressFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(target0, "this$0");
                // The place is posted under "search_location" with key "place_model" before
                // navigating up, so the previous destination's result listener receives it when it
                // starts again.
                FragmentKt.setFragmentResult(target0, "search_location", ViewUtils.bundleOf(new Pair<>("place_model", place)));
                NavHostFragment.findNavController(target0).navigateUp();
                break;
            }
            case 1: {
                OrdersFragment target1 = (OrdersFragment) target;
                Boolean value = (Boolean) result;
                int DEFAULT_STATE = OrdersFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(target1, "this$0");
                Intrinsics.checkNotNullExpressionValue(value, "flag");
                // true shows the empty view and false hides it. If binding is still unset, the
                // Kotlin lateinit exception is thrown instead.
                boolean isEmpty = value;
                PaginatedListBinding2 binding1 = target1.binding;
                if (isEmpty) {
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        // throwUninitializedPropertyAccessException always throws, so this throw
                        // only satisfies the compiler.
                        throw null;
                    }
                    binding1.emptyView.setVisibility(View.VISIBLE);
                } else {
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding1.emptyView.setVisibility(View.GONE);
                }
                break;
            }
            case 2: {
                PrescriptionFragment target2 = (PrescriptionFragment) target;
                Boolean value2 = (Boolean) result;
                int DEFAULT_REQUEST_CODE = PrescriptionFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(target2, "this$0");
                PrescriptionBinding binding2 = target2.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = binding2.noteText;
                Intrinsics.checkNotNullExpressionValue(value2, "it");
                // true selects the cart-prescription message and the continue label. false selects
                // the plain empty message and the continue-shopping label.
                textView.setText(target2.getString(value2.booleanValue() ?
                        R.string.empty_cart_prescription_msg :
                        R.string.empty_prescription_msg));
                PrescriptionBinding binding3 = target2.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.titleText.setText(target2.getString(value2.booleanValue() ?
                        R.string.continue_btn :
                        R.string.continue_shopping));
                break;
            }
            case 4: {
                ReferralProgramFragment target4 = (ReferralProgramFragment) target;
                ReferralProgramUiModel state = (ReferralProgramUiModel) result;
                int DEFAULT_VALUE = ReferralProgramFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(target4, "this$0");
                ListAdapter listAdapter = target4.adapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // ListAdapter diffs the new thresholds against the current list off the main
                // thread and applies the changes later.
                listAdapter.submitList(state.thresholds);
                ReferralProgramBinding4 binding = target4.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.referralCodeText.setText(state.referralCode);
                // Branches follow the status enum's declaration order, so reordering its constants
                // changes which UI each status gets. Ordinals 0 and 3 enable the code, colour it
                // white and show the copy icon and share button. Ordinals 1 and 2 change only the
                // hint, leaving the other views as an earlier status set them.
                switch (state.referralStatus.ordinal()) {
                    case 0: {
                        ReferralProgramBinding4 binding1 = target4.binding;
                        if (binding1 != null) {
                            binding1.hintText.setText(target4.getString(R.string.referral_program_tap_to_copy));
                            ReferralProgramBinding4 binding6 = target4.binding;
                            if (binding6 != null) {
                                binding6.referralCodeText.setTextColor(ContextCompat.getColor(target4.requireContext(), R.color.white));
                                ReferralProgramBinding4 binding7 = target4.binding;
                                if (binding7 != null) {
                                    binding7.referralCodeText.setEnabled(true);
                                    ReferralProgramBinding4 binding8 = target4.binding;
                                    if (binding8 != null) {
                                        binding8.copyIcon.setVisibility(View.VISIBLE);
                                        ReferralProgramBinding4 binding9 = target4.binding;
                                        if (binding9 != null) {
                                            binding9.shareButton.setVisibility(View.VISIBLE);
                                            // This break leaves only the inner switch. The outer
                                            // case ends at the break after it.
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        // Reached only when one of the binding reads above returned null.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    case 3: {
                        ReferralProgramBinding4 binding2 = target4.binding;
                        if (binding2 != null) {
                            binding2.hintText.setText(target4.getString(R.string.referral_program_tap_to_copy));
                            ReferralProgramBinding4 binding6 = target4.binding;
                            if (binding6 != null) {
                                binding6.referralCodeText.setTextColor(ContextCompat.getColor(target4.requireContext(), R.color.white));
                                binding6.referralCodeText.setEnabled(true);
                                ReferralProgramBinding4 binding8 = target4.binding;
                                if (binding8 != null) {
                                    binding8.copyIcon.setVisibility(View.VISIBLE);
                                    ReferralProgramBinding4 binding9 = target4.binding;
                                    if (binding9 != null) {
                                        binding9.shareButton.setVisibility(View.VISIBLE);
                                        break;
                                    }
                                }
                            }
                        }

                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    case 1: {
                        ReferralProgramBinding4 binding3 = target4.binding;
                        if (binding3 != null) {
                            binding3.hintText.setText(target4.getString(R.string.referral_program_complete_milestone_to_unlock));
                            break;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    case 2: {
                        ReferralProgramBinding4 binding5 = target4.binding;
                        if (binding5 != null) {
                            binding5.hintText.setText(target4.getString(R.string.referral_program_complete_milestone_to_unlock));
                            break;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                }
                break;
            }
            case 5: {
                // Unlike the other cases, the target here is the scroll listener itself, not a
                // fragment.
                LoadMoreListener target5 = (LoadMoreListener) target;
                Boolean result5 = (Boolean) result;
                int defaultCode = RewardsProgressFragment.defaultCode;
                Intrinsics.checkNotNullParameter(target5, "$pageScrollListener");
                Intrinsics.checkNotNullExpressionValue(result5, "it");
                // The latest loading flag is copied onto the listener, where other code can read
                // it before requesting another page.
                target5.isLoading = result5;
                break;
            }
            case 6: {
                IncreaseRewardsFragment target6 = (IncreaseRewardsFragment) target;
                String value6 = (String) result;
                int DEFAULT_STATE2 = IncreaseRewardsFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(target6, "this$0");
                ReferralBonusBinding binding11 = target6.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Sets the referral code as a data-binding variable, so the bound views update
                // from it.
                binding11.setReferralCode(value6);
                break;
            }
            case 9: {
                CheckoutActivity target9 = (CheckoutActivity) target;
                PromoResponse promoResponse = (PromoResponse) result;
                int REQUEST_NONE = CheckoutActivity.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(target9, "this$0");
                ShopView analysis = target9.getEventLogger();
                ShopView.ShopViewDefaults.trackEventWithProperties(analysis, "Promo_Successful", null, false, 6, null);

                // The stored code is whatever the promo field holds when the response arrives, not
                // a value taken from the response.
                target9.promoCode = target9.getBinding().etPromoCode.getText().toString();
                target9.promoResponse = promoResponse;
                // A response without a level keeps the previous promoLevel.
                if (promoResponse.promoLevel != null)
                    target9.promoLevel = promoResponse.promoLevel;

                ShopHelper.setActivePromo(target9.promoCode);

                // promoResponse2 was just assigned from result, so it is null only when the
                // observed value is null. In that case the notice is hidden and the old
                // promoDiscount is pushed unchanged.
                PromoResponse promoResponse2 = target9.promoResponse;
                Unit unit = null;
                if (promoResponse2 != null) {
                    Double discount = promoResponse2.discount;
                    // A missing discount counts as 0.0, so a promo with no amount still clears any
                    // earlier discount.
                    target9.promoDiscount = discount != null ? discount : 0.0;

                    target9.getBinding().tvPromoMessage.setText(target9.getString(R.string.promo_successfully_applied_msg));
                    target9.getBinding().tvPromoMessage.setTextColor(ContextCompat.getColor(App.helper.getContext(), R.color.mid_green));
                    TextView tvPromoMessage = target9.getBinding().tvPromoMessage;
                    Intrinsics.checkNotNullExpressionValue(tvPromoMessage, "binding.tvPromoMessage");
                    ViewUtils.show(tvPromoMessage);
                    ShopView analysis2 = target9.getEventLogger();
                    ShopView.ShopViewDefaults.trackEvent(analysis2, "PROMO_APPLIED", false, false, false, null, 30, null);

                    // The notice shows only when the response carries a message. An empty string
                    // is still a message and shows it.
                    target9.getViewModel().setPromoNoticeVisible(promoResponse2.noticeMessage != null);

                    CheckoutViewModel viewModel = target9.getViewModel();
                    String noticeMessage = promoResponse2.noticeMessage != null ?
                            promoResponse2.noticeMessage :
                            "";
                    MutableLiveData billVariables = viewModel.getBillValuesSource();
                    BillVariableValues current = (BillVariableValues) billVariables.getValue();
                    // copy keeps every bill field and replaces only the notice text, using "" when
                    // there is none. If the source holds no value yet, it is set to null again and
                    // its observers are still notified.
                    billVariables.setValue(current != null ?
                            current.copy(current.getDeliveryType(), current.getDiscountApplied(),
                                    current.getNetAmountWithDiscount(), current.getTotalCredits(), current.getTotal(),
                                    current.getSwitchUseCreditChecked(), current.getDiscountNoticeVisibility(), noticeMessage) :
                            null);
                    unit = Unit.INSTANCE;
                }

                if (unit == null) {
                    target9.getViewModel().setPromoNoticeVisible(false);
                }

                // Runs on both paths, so the view model always receives the current promoDiscount
                // last.
                target9.getViewModel().setPromoDiscount(target9.promoDiscount);

                break;
            }
            default: {
                CardSelectionActivity activity = (CardSelectionActivity) target;
                Boolean value9 = (Boolean) result;
                int DEFAULT_VALUE3 = CardSelectionActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(value9, "it");
                // true shows the loader and false dismisses it.
                if (value9) {
                    activity.showLoader();
                } else
                    activity.dismissLoader();
            }
        }
    }

    /**
     * This ignores kind. Only RESULT_OK triggers the nav controller call. Cancel and any
     * other code leave the screen as is.
     */
    @Override
    public void onActivityResult(ActivityResult result) {
        // Any dispatcher registered for activity results must therefore wrap a
        // PrescriptionFragment.
        PrescriptionFragment fragment = (PrescriptionFragment) this.target;
        int DEFAULT_CODE = PrescriptionFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(result, "result");
        if (result.getResultCode() == Activity.RESULT_OK) {
            NavHostFragment.findNavController(fragment).navigateUp();
        }

    }

    /**
     * kind is never read here. The target must be a SocialSignInViewModel, and the token result is
     * handed to it unchanged, as in EventDispatcher's kind 0.
     */
    @Override
    public void onSuccess(Object data) {
        SocialSignInViewModel target = (SocialSignInViewModel) this.target;
        GetTokenResult it = (GetTokenResult) data;
        Intrinsics.checkNotNullParameter(target, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        target.onAuthResult(it);
    }

    /**
     * kind is never read. The target may be any Activity, and every failure shows the same short
     * toast without the exception's message.
     */
    @Override
    public void onFailure(Exception exception) {
        Activity target1 = (Activity) this.target;
        Intrinsics.checkNotNullParameter(target1, "$activity");
        Intrinsics.checkNotNullParameter(exception, "it");
        ViewUtils.showToast(target1, "Something went wrong. looks like, link is broken.", Toast.LENGTH_SHORT);
    }

}
