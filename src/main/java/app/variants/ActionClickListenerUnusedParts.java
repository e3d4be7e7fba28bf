// Lines taken out of ActionClickListener: reads of companion constants that the screens do not hold, left over
// from inlined companions (nothing used the values); kind 7 (SignUpActivity's country popup: nothing builds
// the listener with 7, the sign-up screen opens its popup itself); the import of app.di2.ComplaintProductsIds
// (the ids are R.id). Kept here as they stood; this file is not compiled (see README, files left out of the
// build).
package app.variants;

                int locationMarker = LocationSelectionActivity.INIT_MARKER;

            case 7:
                SignUpActivity signUpActivity = (SignUpActivity) this.target;
                SignUpActivity.Companion signUpCompanion = SignUpActivity.Companion;
                Intrinsics.checkNotNullParameter(signUpActivity, "this$0");
                ListPopupWindow listPopupWindow = signUpActivity.listPopupWindow;
                // If the popup has not been built yet, the click does nothing.
                if (listPopupWindow != null) {
                    listPopupWindow.show();
                    return;
                }
                return;

                int dialogDefault = CameraGallerySelectionDialog.DEFAULT_VALUE;

import app.di2.ComplaintProductsIds;
