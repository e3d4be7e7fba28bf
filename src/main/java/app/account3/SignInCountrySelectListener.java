/*
 * Two-argument Kotlin function given to the sign-in country adapter as its selection callback: it
 * closes the country popup if one exists and stores the chosen country on the activity.
 */
package app.account3;

import android.widget.ListPopupWindow;

import com.melvotra.shop.data.Country;
import com.melvotra.shop.ui.auth.SignInActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;



/* Sign in screen */
public final class SignInCountrySelectListener extends Lambda implements Function2 {
    public final SignInActivity activity;

    public SignInCountrySelectListener(SignInActivity activity) {
        super(2);
        this.activity = activity;
    }

    // Called with the selected country and its position
    @Override
    public final Object invoke(Object item, Object position) {
        Country it = (Country) item;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(it, "country");
        ListPopupWindow listPopupWindow = activity.countryPopup;
        // countryPopup can be null when no popup has been created; the selection is then stored
        // without dismissing anything.
        if (listPopupWindow != null) {
            listPopupWindow.dismiss();
        }
        activity.setSelectedCountry(it);
        return Unit.INSTANCE;
    }
}
