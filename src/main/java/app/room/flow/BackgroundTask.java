/*
 * Bundles up to three objects with a kind and, when run, does one of three things. Kind 0 works on
 * a query and a source taken from a ResultHolder, and kind 1 hands its values to GaugeManager.c.
 * Any other kind runs a client call with a string and reports the result or the error to a
 * listener. The casts in each branch decide which types holder, value and callback must have for
 * that kind.
 */
package app.room.flow;

import com.google.firebase.perf.session.gauges.GaugeManager;

import java.util.ArrayList;
import java.util.Objects;

import bf.d_2;
import lk.b_2;
import app.inapp.core.c1_2;
import xj.e_2;

// Runs one of several deferred background actions, chosen by kind.
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object holder;
    public final Object value;
    public final Object callback;

    public BackgroundTask(Object holder, Object value, Object callback, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ResultHolder resultHolder = (ResultHolder) holder;
                s1.e_2 query = (s1.e_2) value;
                ListHolder listHolder = (ListHolder) callback;
                y_2.d_2 source = resultHolder.source;
                query.b();
                ArrayList items = listHolder.items;
                source.a();
                return;
            }
            case 1:
                GaugeManager.c((GaugeManager) holder, (String) value, (d_2) callback);
                return;
            // Every kind except 0 and 1 lands here.
            default: {
                ik.m_2 client = (ik.h_2) holder;
                String input = (String) value;
                ik.c_2 listener = (ik.c_2) callback;
                Objects.requireNonNull(client);
                e_2 result;
                try {
                    result = c1_2.c(client.b, client.a, input);
                } catch (wj.c_2 error) {
                    // b_2.o(client.b) runs on both the error and success paths, each time before
                    // the listener is told.
                    b_2.o(client.b);
                    // On failure the listener gets error.a through o, and B is never called.
                    listener.o(error.a);
                    return;
                }
                b_2.o(client.b);
                listener.B(result);
                return;
            }
        }
    }
}
