package app.account3;

import android.widget.ListPopupWindow;

import com.melvotra.shop.data.Country;
import com.melvotra.shop.ui.auth.SignInActivity;

import gm.n_2;

import rm.p_2;

import app.core.i_2;
import app.core.k_2;

/* Sign in screen */
public final class SignInCountrySelectListener extends k_2 implements p_2 {
    public final SignInActivity activity;

    public SignInCountrySelectListener(SignInActivity activity) {
        // The base class is given 2, matching the two arguments of s.
        super(2);
        this.activity = activity;
    }

    // Called with the selected country and its position
    @Override
    public final Object s(Object item, Object position) {
        Country it = (Country) item;
        ((Number) position).intValue();
        i_2.e(it, "country");
        ListPopupWindow listPopupWindow = activity.countryPopup;
        // The popup is null if it was never created, and then nothing is dismissed.
        if (listPopupWindow != null) {
            listPopupWindow.dismiss();
        }
        activity.setSelectedCountry(it);
        return n_2.a;
    }
}
