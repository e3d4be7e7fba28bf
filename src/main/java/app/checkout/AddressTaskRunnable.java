package app.checkout;

import android.content.Context;
import com.melvotra.shop.ui.checkout.AddressSelectionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AddressTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public AddressTaskRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kind 0 searches with the text captured when the runnable was posted, not the current
            // field text.
            case 0:
                AddressSelectionActivity addressSelectionActivity = (AddressSelectionActivity) this.first;
                CharSequence charSequence = (CharSequence) this.second;
                Intrinsics.checkNotNullParameter(addressSelectionActivity, "this$0");
                Intrinsics.checkNotNullParameter(charSequence, "$text");
                addressSelectionActivity.searchAddress(charSequence.toString());
                return;
            case 1:
                re.u_2 prefsHolder = (re.u_2) this.first;
                Context context = (Context) this.second;
                // Kind 1 opens the preferences only once, in MODE_PRIVATE. A null context or an
                // already set value leaves things unchanged.
                if (prefsHolder.a == null && context != null) {
                    prefsHolder.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
            default:
                ye.a_2 collector = (ye.a_2) this.first;
                af.h_2 reading = (af.h_2) this.second;
                te.a_2 logger = ye.a_2.g;
                bf.e_2 entry = collector.b(reading);
                // In the default kind, a null entry is skipped rather than added to the
                // collection.
                if (entry != null) {
                    collector.a.add(entry);
                    return;
                }
                return;
        }
    }
}
