/*
 * Click listener shared by several screens, where the type code fixed at construction picks the
 * action and the cast applied to target. Codes 0 and 5 close a dialog, 1 posts a ticket message to
 * a view model, 2 forwards the click, 3 advances an intro screen and 6 opens sign-up; any other
 * code does nothing.
 */
package app.variants;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;


import app.analytics.ShopView;
import app.complaint2.TicketDetailViewState;
import app.helpandsupport.ordercomplaint.ComplaintReasonAdapter;
import app.referral.ReferralBonusFragment;
import app.warning2.Event;

import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.ObtaTixDetailFragment;
import com.melvotra.shop.helpandsupport.complaint_tickets.ticket_detail.vm.ObtaTixDetailFragmentViewModel;
import com.melvotra.shop.onboarding.intro.IntroActivity;
import com.melvotra.shop.ui.auth.SignInActivity;
import com.melvotra.shop.ui.auth.SignUpActivity;
import com.melvotra.shop.ui.checkout.CheckoutActivity;
import kotlin.jvm.internal.Intrinsics;


public final class TaggedClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick; target's runtime type must match that branch's cast, or the
     * cast throws ClassCastException.
     */
    public final int type;

    /**
     * For type 2 this is the wrapped listener itself rather than a screen.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch(type) {
            case 0:
            {
                ProductVariantSelectFragment fragment = (ProductVariantSelectFragment)target;
                // Static reads like this one only make sure the owning class is initialized.
                int position = ProductVariantSelectFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Allowing state loss lets the close run even after the host has saved its state,
                // where a plain dismiss would throw.
                fragment.dismissAllowingStateLoss();
                break;
            }
            case 1:
            {
                ObtaTixDetailFragment fragment = (ObtaTixDetailFragment)target;
                int state = ObtaTixDetailFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ObtaTixDetailFragmentViewModel model = fragment.getViewModel();
                String ticketID = fragment.ticketID;
                // ticketID is set after construction, so reading it while unset throws
                // UninitializedPropertyAccessException; the throw null after that call is never
                // reached.
                if (ticketID == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ticketID");
                    throw null;
                }

                // setValue delivers to active observers at once and must run on the main thread,
                // where click callbacks already run.
                model.mutableFeedbackLiveData.setValue(new Event<>(new TicketDetailViewState.Message2(ticketID)));
                break;
            }
            case 2:
            {
                View.OnClickListener onHeaderClicked = (View.OnClickListener)target;
                ComplaintReasonAdapter.HeaderReasonViewHolder.HeaderReasonViewHolderTag companion = ComplaintReasonAdapter.HeaderReasonViewHolder.tag;
                Intrinsics.checkNotNullParameter(onHeaderClicked, "$onHeaderClicked");

                // Passes the same view on, so the wrapped listener sees the original click source.
                onHeaderClicked.onClick(view);
                break;
            }
            case 3:
            {
                IntroActivity activity = (IntroActivity)target;
                int flag = IntroActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.navigateToNextScreen();
                break;
            }
            case 5:
            {
                ReferralBonusFragment fragment = (ReferralBonusFragment)target;
                int value = ReferralBonusFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Dialog dialog = fragment.getDialog();
                // getDialog can be null, for example before the dialog is created or after it is
                // destroyed; the click then does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            case 6:
            {
                SignInActivity activity = (SignInActivity)target;
                int requestCode = SignInActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ShopView.ShopViewDefaults.logEvent(activity.getShopView(), "CLICKED_START_SIGNUP", false, false, false, null, 30, (Object)null);
                ShopView.ShopViewDefaults.logScreenView(activity.getShopView(), "Viewed_Login_Signup_Screen", null, false, 6, (Object)null);
                activity.startActivityForResult((new Intent(activity, SignUpActivity.class)), 1000);
                // Finishing right after the launch leaves sign-up in place of sign-in on the back
                // stack.
                activity.finish();
                break;
            }
        }

    }

    /**
     * Argument order is target first, then the type code.
     */
    public TaggedClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
