// Code taken out of ViewClickHandler2 because nothing in the app creates it with this target: the OPPWA
// checkout dialog fragment's back click (payment SDK internals, not served), as it stood in the switch.
// Kept here as it stood; this file is not compiled (see README, files left out of the build).
package app.auth.flow;

final class ViewClickHandler2LibraryParts {
  final Object target = null;

  final void onClick() {
    switch (0) {
      default: {
        final Fragment fragment = (com.oppwa.mobile.connect.checkout.dialog.m_2) target;
        final int tag = com.oppwa.mobile.connect.checkout.dialog.m_2.v;

        // This assumes the fragment is still attached, because getActivity() is dereferenced
        // directly.
        fragment.getActivity().onBackPressed();
        break;
      }
    }
  }
}
