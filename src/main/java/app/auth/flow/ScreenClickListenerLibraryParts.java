// Code taken out of ScreenClickListener because nothing in the app creates it with these targets: the OPPWA
// checkout dialogs' card and wallet clicks (payment SDK internals, not served), as they stood in the switch.
// Kept here as it stood; this file is not compiled (see README, files left out of the build).
package app.auth.flow;

import com.oppwa.mobile.connect.checkout.dialog.g_2;
import com.oppwa.mobile.connect.checkout.dialog.m_2;
import com.oppwa.mobile.connect.checkout.dialog.n_2;
import app.checkout.ui.s0_2;
import xj.h_2;
import app.categories.DispatchingCallback;

final class ScreenClickListenerLibraryParts {
    final Object target = null;

    final void onClick() {
        boolean flag = false;
        switch (0) {
            case 7: {
                // The stored callback must be a DispatchingCallback whose target is an n_2, or
                // these casts throw. A null callback or a null listener makes the click a no-op.
                g_2.b_2 callback = ((g_2) this.target).c;
                if (callback != null) {
                    n_2 cardDialog = (n_2) ((DispatchingCallback) callback).target;
                    int i13 = n_2.u;
                    s0_2 listener = cardDialog.a;
                    if (listener != null) {
                        listener.w("CARD", null);
                    }
                }
                return;
            }
            default: {
                m_2 walletDialog = (m_2) this.target;
                int i14 = m_2.v;
                h_2 params = walletDialog.i();
                s0_2 param2 = walletDialog.a;
                // Nothing is sent unless both the listener and params are present. The boolean is
                // true only when the field walletDialog.i is set, which is separate from the i()
                // call above.
                if (param2 != null && params != null) {
                    if (walletDialog.i != null) {
                        flag = true;
                    }
                    param2.l(params, flag);
                }
                return;
            }
        }
    }
}
