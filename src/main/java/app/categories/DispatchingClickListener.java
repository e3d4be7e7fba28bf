/*
 * Routes clicks from several screens through one View.OnClickListener: onClick switches on the
 * stored type and casts the stored target to the class that case expects. Types 0 and 3 pop the
 * navigation back stack, type 1 forwards to a wrapped listener, types 5 and 6 open sign-in, and
 * types 8 and 9 dismiss a sheet. Every other type, including 2, 4 and 7, falls to the
 * suggest-product submission. A target whose class does not match its type fails the cast with
 * ClassCastException.
 */
package app.categories;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.navigation.fragment.NavHostFragment;

import app.analytics.ShopView;
import app.complaint3.OrderSelectionSheet;
import kotlin.jvm.internal.Intrinsics;
import app.invoice.RequestRefundDialog;
import app.network.ApiProvider;
import app.rating.OrderRatingFragment;
import app.shop.support.Utils;
import ui.suggest.SuggestResponseCallback;

import com.melvotra.shop.R;
import com.melvotra.shop.categories.SubCategoriesFragment;
import com.melvotra.shop.common.Keys;
import com.melvotra.shop.data.Referral;
import com.melvotra.shop.data.remote.request.SuggestProductRequest;
import com.melvotra.shop.referral.program.ReferralProgramFragment;
import com.melvotra.shop.referral.rewardsinprogress.RewardsProgressFragment;
import com.melvotra.shop.referral.v3.refer_a_friend.ReferAFriendV3Fragment;
import com.melvotra.shop.ui.auth.ContinueLoginActivity;
import com.melvotra.shop.ui.auth.SignInActivity;
import com.melvotra.shop.ui.auth.SignUpActivity;
import com.melvotra.shop.ui.checkout.AddressSelectionActivity;
import com.melvotra.shop.ui.suggest.SuggestProductFragment;

/** Click listener shared by several screens; {@code type} selects which handler runs on {@code target}. */
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Picks the case in onClick; fixed at construction.
     */
    public final int type;
    /**
     * The object the chosen case acts on.
     */
    public final Object target;

    @Override
    public final void onClick(View v) {
        // Starts at 1, meaning the product name is empty; only the default case resets it to 0,
        // once it sees a non-empty name.
        int i = 1;
        switch (type) {
            case 0: {
                SubCategoriesFragment fragment = (SubCategoriesFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
            case 1: {
                View.OnClickListener it = (View.OnClickListener) target;
                Intrinsics.checkNotNullParameter(it, "$onHeaderClicked");
                // Passes the same clicked view on, so the wrapped listener sees the original view.
                it.onClick(v);
                return;
            }
            case 3: {
                ReferralProgramFragment fragment = (ReferralProgramFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
            case 5: {
                ContinueLoginActivity activity = (ContinueLoginActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Opens sign-in while keeping this activity on the back stack, so back returns to
                // it.
                activity.startActivity(new Intent(activity, SignInActivity.class));
                return;
            }
            case 6: {
                SignUpActivity activity = (SignUpActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Two analytics events are recorded before leaving the screen; the trailing
                // numeric arguments are passed as given.
                ShopView.ShopViewDefaults.trackEvent(activity.getEventTracker(), "CLICKED_LOGIN", false, false, false, null, 30, null);
                ShopView.ShopViewDefaults.trackEvent(activity.getEventTracker(), "Viewed_Login_Signup_Screen", null, false, 6, null);
                activity.startActivity(new Intent(activity, SignInActivity.class));
                // finish removes sign-up from the back stack, so back from sign-in does not return
                // here.
                activity.finish();
                return;
            }
            case 8: {
                OrderSelectionSheet sheet = (OrderSelectionSheet) target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.dismiss();
                return;
            }
            case 9: {
                OrderRatingFragment sheet = (OrderRatingFragment) target;
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.dismiss();
                return;
            }
            default: {
                final SuggestProductFragment fragment = (SuggestProductFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CharSequence text = ((EditText) fragment.getCachedView(R.id.etProductName)).getText();
                // Example: an empty or null name keeps i at 1 and shows the field error, while
                // "rice" sets i to 0 and the request is sent. Only the name is checked, so the
                // size field may be empty.
                if (text != null && text.length() != 0) {
                    i = 0;
                }
                boolean value = false;
                if (i != 0) {
                    ((EditText) fragment.getCachedView(R.id.etProductName)).setError("Please tell us your suggestion");
                    ((EditText) fragment.getCachedView(R.id.etProductName)).requestFocus();
                } else {
                    value = true;
                }
                if (value) {
                    Utils utils = Utils.INSTANCE;
                    Context context = ((EditText) fragment.getCachedView(R.id.etProductName)).getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "etProductName.context");
                    EditText productNameField = (EditText) fragment.getCachedView(R.id.etProductName);
                    Intrinsics.checkNotNullExpressionValue(productNameField, "etProductName");
                    // The keyboard is hidden for both fields before submitting.
                    utils.hideSoftKeyboard(context, productNameField);
                    Context context2 = ((EditText) fragment.getCachedView(R.id.etProductSize)).getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "etProductSize.context");
                    EditText productSizeField = (EditText) fragment.getCachedView(R.id.etProductSize);
                    Intrinsics.checkNotNullExpressionValue(productSizeField, "etProductSize");
                    utils.hideSoftKeyboard(context2, productSizeField);
                    ((Button) fragment.getCachedView(R.id.btnSubmit)).setEnabled(false);
                    ((Button) fragment.getCachedView(R.id.btnSubmit)).setText("Submitting...");
                    // The submit button is disabled and relabelled just before this call, so
                    // repeated taps cannot send duplicate requests while this one is pending.
                    // enqueue sends the request asynchronously, and SuggestResponseCallback,
                    // holding the fragment, receives the outcome.
                    ApiProvider.INSTANCE.getApi().suggestProduct(Keys.INSTANCE.accessKey(), new SuggestProductRequest(((EditText) fragment.getCachedView(R.id.etProductName)).getText().toString(), ((EditText) fragment.getCachedView(R.id.etProductSize)).getText().toString())).enqueue(new SuggestResponseCallback(fragment));
                    return;
                }
                return;
            }
        }
    }

    /**
     * Argument order is target first, then type.
     */
    public DispatchingClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
