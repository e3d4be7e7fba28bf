/*
 * Checkout screen shown while a payment is processing. It inflates its own layout, sets the
 * processing title and hides the close button after the base fragment has bound the header views.
 */
package app.checkout.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import res.Layouts;
import res.Strings;

public class ProcessingFragment extends BaseCheckoutFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstance) {

        return inflater.inflate(Layouts.opp_fragment_processing, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstance) {

        // This call must come first, because it assigns title and closeButton, which are null
        // until then.
        super.onViewCreated(view, savedInstance);
        title.setText(Strings.checkout_processing);
        // INVISIBLE keeps the button's space, so the header layout does not shift the way it would
        // with GONE.
        closeButton.setVisibility(View.INVISIBLE);
    }
}
