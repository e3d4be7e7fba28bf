package complaint;

import android.view.View;
import android.widget.ListPopupWindow;

import com.melvotra.shop.ui.auth.SignInActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler shared by several screens; kind selects the action. Kind 2 is the sign-in
 * screen's country field, which opens the country list anchored under it.
 */
public final class ComplaintClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ComplaintClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SignInActivity activity = (SignInActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ListPopupWindow countryPopup = activity.countryPopup;
        if (countryPopup != null) {
            countryPopup.show();
        }
    }
}
