/*
 * Reacts to the CountriesEvent values that auth step two receives. Confirmed and Completed both
 * navigate to step three, and Registered navigates to step eight. Each of them passes the event's
 * customer with the fragment's socialProvider. CountriesListed refills the country adapter and
 * then either applies the selected country to the phone form or clears the form when nothing is
 * selected. Any other event type is ignored. Every binding access throws
 * UninitializedPropertyAccessException if the fragment's binding has not been set. The adapter
 * must also exist before a CountriesListed event arrives, or that branch throws.
 */
package app.auth.flow;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvotra.shop.R;
import com.melvotra.shop.auth.view.AuthStepTwoFragment;
import com.melvotra.shop.data.Country;

import java.util.Objects;

import app.auth2.CountriesEvent;
import app.databinding.BaseFormBinding;
import app.inapp.core.ShopHelper;
import app.shop.support.Utils;
import app.account3.CountryAdapter;
import app.util2.AppUtils;
import app.warning2.DigitsFormatWatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AuthStepTwoEventHandler extends Lambda implements Function1 {
    public final AuthStepTwoFragment fragment;

    public AuthStepTwoEventHandler(AuthStepTwoFragment authStepTwoFragment) {
        super(1);
        this.fragment = authStepTwoFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        CountriesEvent event = (CountriesEvent) p1;
        Intrinsics.checkNotNullParameter(event, "event");
        // The Confirmed and Completed branches build the same action. They differ only in the
        // event type the customer is read from.
        if (event instanceof CountriesEvent.Confirmed) {
            AuthStepTwoFragment authStepTwoFragment = this.fragment;
            AppUtils.navigateFragment(authStepTwoFragment, new ActionAuthStepTwoToThree(((CountriesEvent.Confirmed) event).customer, authStepTwoFragment.socialProvider), null);
        } else if (event instanceof CountriesEvent.Completed) {
            AuthStepTwoFragment authStepTwoFragment2 = this.fragment;
            AppUtils.navigateFragment(authStepTwoFragment2, new ActionAuthStepTwoToThree(((CountriesEvent.Completed) event).customer, authStepTwoFragment2.socialProvider), null);
        } else if (event instanceof CountriesEvent.Registered) {
            AuthStepTwoFragment authStepTwoFragment3 = this.fragment;
            AppUtils.navigateFragment(authStepTwoFragment3, new ActionAuthStepTwoToEight(((CountriesEvent.Registered) event).customer, authStepTwoFragment3.socialProvider), null);
        } else if (event instanceof CountriesEvent.CountriesListed) {
            // A null adapter is not skipped. It falls to the else at the end of this branch and
            // throws.
            CountryAdapter countryAdapter = this.fragment.countryCodeAdapter;
            if (countryAdapter != null) {
                CountriesEvent.CountriesListed listed = (CountriesEvent.CountriesListed) event;
                // The adapter receives the new list before the form is touched, so the popup
                // reflects the new countries even if the selection is null.
                countryAdapter.setCountries(listed.countries);
                AuthStepTwoFragment authStepTwoFragment4 = this.fragment;
                Country country = listed.selected;
                Objects.requireNonNull(authStepTwoFragment4);
                // A null selection means no country is chosen. The else branch then blanks the
                // code, the hint and the flag.
                if (country != null) {
                    BaseFormBinding baseFormBinding = authStepTwoFragment4.binding;
                    String flagUrl = "";
                    if (baseFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    baseFormBinding.countryCodeInput.setText(country.getCode());
                    BaseFormBinding baseFormBinding2 = authStepTwoFragment4.binding;
                    if (baseFormBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Any entered number is cleared, because digits typed under the previous
                    // country's mask may not fit the new one.
                    baseFormBinding2.edittextPhoneNumber.setText("");
                    BaseFormBinding baseFormBinding3 = authStepTwoFragment4.binding;
                    if (baseFormBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = baseFormBinding3.imageFlag;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageFlag");
                    String url = country.getFlagUrl();
                    // A null flag URL becomes "" before it is handed to loadImageGray.
                    if (url != null) {
                        flagUrl = url;
                    }
                    ShopHelper.loadImageGray(imageView, flagUrl);
                    BaseFormBinding baseFormBinding4 = authStepTwoFragment4.binding;
                    if (baseFormBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView = baseFormBinding4.edittextPhoneNumber;
                    Utils utils = Utils.instance;
                    String hintMask = country.mask;
                    if (hintMask == null) {
                        hintMask = "";
                    }
                    // The hint is built from the country's mask, with "" used when the mask is
                    // null.
                    textView.setHint(utils.buildPhoneHint(hintMask));
                    // The old watcher is removed before the new one is added. Without this, both
                    // masks would rewrite the same field on every keystroke.
                    DigitsFormatWatcher digitsFormatWatcher = authStepTwoFragment4.phoneWatcher;
                    if (digitsFormatWatcher != null) {
                        BaseFormBinding baseFormBinding5 = authStepTwoFragment4.binding;
                        if (baseFormBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        baseFormBinding5.edittextPhoneNumber.removeTextChangedListener(digitsFormatWatcher);
                    }
                    BaseFormBinding baseFormBinding6 = authStepTwoFragment4.binding;
                    if (baseFormBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EditText editText = baseFormBinding6.edittextPhoneNumber;
                    Intrinsics.checkNotNullExpressionValue(editText, "binding.edittextPhoneNumber");
                    String watcherMask = country.mask;
                    if (watcherMask == null) {
                        watcherMask = "";
                    }
                    // The new watcher is kept on the fragment so the next country change can find
                    // and remove it.
                    final DigitsFormatWatcher digitsFormatWatcher2 = new DigitsFormatWatcher(editText, watcherMask);
                    authStepTwoFragment4.phoneWatcher = digitsFormatWatcher2;
                    BaseFormBinding baseFormBinding7 = authStepTwoFragment4.binding;
                    if (baseFormBinding7 != null) {
                        baseFormBinding7.edittextPhoneNumber.addTextChangedListener(digitsFormatWatcher2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // In this branch the current phoneWatcher and the entered number are left in
                    // place, and only the code, hint and flag are reset.
                    BaseFormBinding baseFormBinding8 = authStepTwoFragment4.binding;
                    if (baseFormBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    baseFormBinding8.countryCodeInput.setText("");
                    BaseFormBinding baseFormBinding9 = authStepTwoFragment4.binding;
                    if (baseFormBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    baseFormBinding9.edittextPhoneNumber.setHint("");
                    BaseFormBinding baseFormBinding10 = authStepTwoFragment4.binding;
                    if (baseFormBinding10 != null) {
                        // A colour resource stands in for the flag image when no country is
                        // selected.
                        baseFormBinding10.imageFlag.setImageResource(R.color.gray);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("countryCodeAdapter");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
