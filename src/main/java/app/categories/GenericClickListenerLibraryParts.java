// The default kind taken out of GenericClickListener: the click of a row of the OPPWA checkout dialog (com.oppwa
// payment SDK internals, not served; nothing in the app builds this listener for it). Kept here as it stood; this
// file is not compiled (see README, files left out of the build).
package app.categories;

    private static void onClick_2(com.oppwa.mobile.connect.checkout.dialog.f0_2 this$0, String $item) {
        com.oppwa.mobile.connect.checkout.dialog.f0_2.a_2 mListener = this$0.d;
        // With no listener set, the click is silently ignored.
        if (mListener != null) {
            ((CallbackDispatcher) mListener).b($item);
        }
    }

            // Any unmatched kind, including a negative one, lands here and casts item to String.
            default: {
                onClick_2((com.oppwa.mobile.connect.checkout.dialog.f0_2) this.owner, (String) this.item);
                break;
            }
