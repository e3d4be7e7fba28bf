// The default kind taken out of TaggedClickListener: the back click of CheckoutWebViewFragment, part of the OPPWA
// payment SDK screens that stay out of the build (left-out.lst). Kept here as it stood with its import; this file
// is not compiled (see README, files left out of the build).
package app.variants;

            // Any type outside 0 to 7 lands here, so the target must then be a
            // CheckoutWebViewFragment.
            default:
            {
                CheckoutWebViewFragment fragment = (CheckoutWebViewFragment)target;
                // Both web views stop loading before the back press leaves the screen.
                fragment.paymentDataWebView.stopLoading();
                fragment.checkoutWebView.stopLoading();
                fragment.getActivity().onBackPressed();
            }

import app.checkout.ui.CheckoutWebViewFragment;
