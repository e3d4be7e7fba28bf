// A line taken out of DispatchingCallback.onActivityResult kind 0 (sign-in result on the account screen): the host
// view model has no cart refresh to call (its cart flows run for as long as it lives, so the cart follows the
// signed-in user without one). Kept here as it stood; this file is not compiled (see README, files left out of
// the build).
package app.categories;

                    ((HostActivityViewModel) fragment.hostViewModel.getValue()).refreshCartData();
