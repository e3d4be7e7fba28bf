// Code taken out of SavedAddressesCallback.onError: the failed saved-address request's message
// handed to the screen's view model (showError). AddressSelectionActivity holds no view model with
// an error state: its `viewModel` is the auth token provider (TextProvider, read for the request's
// Authorization header), and nothing on the screen would show such an error; the toast just above
// shows the message. Kept here as it stood; this file is not compiled (see README, files left out
// of the build).
package app.checkout;

final class SavedAddressesCallbackUnusedParts {

    public final void onError(APIError aPIError) {
        this.activity.getViewModel().showError(aPIError.message);
    }
}
