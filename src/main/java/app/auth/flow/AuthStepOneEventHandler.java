/*
 * Handles the UI events of the first sign-in step for the fragment it holds. A back event pops
 * this screen off the navigation stack. Social-provider and customer-verification events move to a
 * later step, carrying the provider or customer as the navigation payload. A countries-loaded
 * event refills the country adapter and rebuilds the phone field for the selected country: code
 * label, flag, hint and digit-format watcher. With no country selected, that field is cleared
 * instead. The handler reads and writes the fragment's binding, countryCodeAdapter and
 * digitsWatcher, and it removes the old watcher before it adds a new one.
 */
package app.auth.flow;

import android.widget.EditText;
import android.widget.ImageView;

import com.melvotra.shop.R;
import com.melvotra.shop.auth.models.SocialProvider;
import com.melvotra.shop.auth.models.VerifyCustomerResponse;
import com.melvotra.shop.auth.view.AuthStepOneFragment;
import com.melvotra.shop.data.Country;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.account3.CountryAdapter;
import app.auth2.AuthUiEvent;
import app.warning2.DigitsFormatWatcher;
import app.databinding.AuthStepOneBinding;
import app.inapp.core.ShopHelper;
import app.util2.AppUtils;
import app.shop.support.Utils;
import androidx.navigation.fragment.NavHostFragment;

/**
 * A one-argument function object: super(1) in the constructor declares the arity, and invoke
 * receives each emitted event.
 */
public final class AuthStepOneEventHandler extends Lambda implements Function1 {
  /**
   * Set once in the constructor; every branch reads the fragment's navigation controller, binding,
   * adapter or watcher through it.
   */
  public final AuthStepOneFragment fragment;

  @Override
  public final Object invoke(Object o) {
    // Any argument that is not an AuthUiEvent fails here with a ClassCastException before any
    // branch runs.
    AuthUiEvent event = (AuthUiEvent) o;
    Country selected;
    Intrinsics.checkNotNullParameter(event, "event");
    // Back is a singleton compared by equality; popBackStack with inclusive true removes
    // authStepOneFragment itself as well as the screens above it.
    if (Intrinsics.areEqual(event, AuthUiEvent.Back.INSTANCE)) {
      NavHostFragment.findNavController(this.fragment)
          .popBackStack(R.id.authStepOneFragment, true);
    } else {

      if (event instanceof AuthUiEvent.SocialProviderSelected) {
        AuthStepOneFragment authStepOneFragment = this.fragment;

        SocialProvider provider = ((AuthUiEvent.SocialProviderSelected) event).provider;
        AppUtils.navigateFragment(authStepOneFragment,
            new ActionAuthStepOneToStepTwo(provider), null);

      } else if (event instanceof AuthUiEvent.OtpVerified) {
        AuthStepOneFragment authStepOneFragment = this.fragment;
        VerifyCustomerResponse customer = ((AuthUiEvent.OtpVerified) event).customer;
        // OtpVerified and NewUser both take the same action with the customer, while ExistingUser
        // takes a different one further down.
        AppUtils.navigateFragment(authStepOneFragment,
            new ActionAuthStepOneToThree(customer), null);

      } else if (event instanceof AuthUiEvent.NewUser) {
        AuthStepOneFragment authStepOneFragment = this.fragment;
        VerifyCustomerResponse customer = ((AuthUiEvent.NewUser) event).customer;
        AppUtils.navigateFragment(authStepOneFragment,
            new ActionAuthStepOneToThree(customer), null);

      } else if (event instanceof AuthUiEvent.CountriesLoaded) {
        // A null adapter means the screen was never set up; this branch then throws the
        // uninitialized-property exception instead of dropping the countries.
        CountryAdapter countryCodeAdapter = this.fragment.countryCodeAdapter;
        if (countryCodeAdapter != null) {
          countryCodeAdapter.setCountries(((AuthUiEvent.CountriesLoaded) event).countries);
          // May be null; in that case the setup block is skipped and result stays null, so the
          // clearing block runs.
          selected = ((AuthUiEvent.CountriesLoaded) event).selected;

          AuthStepOneFragment stepOneFragment = this.fragment;
          // Acts as a flag: it becomes Unit only after the full setup path finishes, which keeps
          // the clearing block from running after a successful setup.
          Unit result = null;

          if (selected != null) {
            AuthStepOneBinding authStepOneBinding = stepOneFragment.binding;
            if (authStepOneBinding != null) {
              authStepOneBinding.messageText.setText(selected.getCode());
              AuthStepOneBinding authStepOneBinding2 = stepOneFragment.binding;
              if (authStepOneBinding2 != null) {
                // The field is emptied so digits typed under the previous country's mask are not
                // kept under the new one.
                authStepOneBinding2.inputField.setText("");
                AuthStepOneBinding authStepOneBinding3 = stepOneFragment.binding;
                if (authStepOneBinding3 != null) {
                  ImageView imageView = authStepOneBinding3.logoImage;
                  Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageFlag");
                  String flagUrl = selected.getFlagUrl();
                  // A missing flag URL is replaced with an empty string, so the loader always gets
                  // a non-null value.
                  if (flagUrl == null) {
                    flagUrl = "";
                  }
                  ShopHelper.loadImageGray(imageView, flagUrl);
                  AuthStepOneBinding authStepOneBinding4 = stepOneFragment.binding;
                  if (authStepOneBinding4 != null) {
                    authStepOneBinding4.inputField.setHint(Utils.instance.buildPhoneHint(selected.mask == null ? "" : selected.mask));
                    // The previous watcher must be detached first; otherwise both the old and new
                    // masks would reformat every keystroke.
                    DigitsFormatWatcher digitsFormatWatcher = stepOneFragment.digitsWatcher;
                    if (digitsFormatWatcher != null) {
                      AuthStepOneBinding authStepOneBinding5 = stepOneFragment.binding;
                      if (authStepOneBinding5 != null) {
                        authStepOneBinding5.inputField.removeTextChangedListener(digitsFormatWatcher);
                      } else {
                        // Each read of binding below that finds null throws the same
                        // uninitialized-property exception naming binding, so a destroyed view
                        // fails loudly instead of being skipped.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                      }
                    }
                    AuthStepOneBinding authStepOneBinding6 = stepOneFragment.binding;
                    if (authStepOneBinding6 != null) {
                      EditText editText = authStepOneBinding6.inputField;
                      Intrinsics.checkNotNullExpressionValue(editText, "binding.edittextPhoneNumber");
                      String mask = selected.mask;
                      // A null mask becomes an empty string, the same way the hint is built above.
                      DigitsFormatWatcher digitsWatcher = new DigitsFormatWatcher(editText, mask == null ? "" : mask);
                      // Kept on the fragment so the next CountriesLoaded event can find and remove
                      // this watcher.
                      stepOneFragment.digitsWatcher = digitsWatcher;
                      AuthStepOneBinding authStepOneBinding7 = stepOneFragment.binding;
                      if (authStepOneBinding7 != null) {
                        authStepOneBinding7.inputField.addTextChangedListener(digitsWatcher);
                        result = Unit.INSTANCE;
                      } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                      }
                    } else {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                    }
                  } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                  }
                } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
                }
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
          }

          // No country selected: clear the code, hint and flag.
          if (result == null) {
            AuthStepOneBinding authStepOneBinding8 = stepOneFragment.binding;
            if (authStepOneBinding8 != null) {
              authStepOneBinding8.messageText.setText("");
              AuthStepOneBinding authStepOneBinding9 = stepOneFragment.binding;
              if (authStepOneBinding9 != null) {
                authStepOneBinding9.inputField.setHint("");
                AuthStepOneBinding authStepOneBinding10 = stepOneFragment.binding;
                if (authStepOneBinding10 != null) {
                  authStepOneBinding10.logoImage.setImageResource(R.color.gray);

                } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
                }
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
              }
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
          }
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("countryCodeAdapter");
          throw null;
        }
      } else if (event instanceof AuthUiEvent.ExistingUser) {
        AuthStepOneFragment authStepOneFragment = this.fragment;
        VerifyCustomerResponse customer = ((AuthUiEvent.ExistingUser) event).customer;
        AppUtils.navigateFragment(authStepOneFragment,
            new ActionAuthStepOneToEight(customer), null);

      }
    }
    // Every event returns Unit, including any subtype not matched above, which does nothing.
    return Unit.INSTANCE;
  }

  public AuthStepOneEventHandler(AuthStepOneFragment fragment2) {
    super(1);
    this.fragment = fragment2;
  }
}
