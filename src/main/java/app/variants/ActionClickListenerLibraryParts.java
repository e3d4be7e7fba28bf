// The default kind taken out of ActionClickListener: the close click of the OPPWA checkout dialog (com.oppwa
// payment SDK internals, not served; nothing in the app builds this listener for it). Kept here as it stood; this
// file is not compiled (see README, files left out of the build).
package app.variants;

            default:
                // Unlike the other branches, this one has no null check before using target.
                com.oppwa.mobile.connect.checkout.dialog.c_2 checkoutDialog = (com.oppwa.mobile.connect.checkout.dialog.c_2) this.target;
                int checkoutMarker = com.oppwa.mobile.connect.checkout.dialog.c_2.Q;
                checkoutDialog.o();
