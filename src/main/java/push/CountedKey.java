/*
 * Counter entry identified only by its key string. Equality ignores count, so list lookups match
 * on the key alone.
 */
package push;

import android.text.TextUtils;

public final class CountedKey {
    public int count = 0;
    public String key = "";

    @Override
    public final boolean equals(Object object) {
        if (object == null || !(object instanceof CountedKey)) return false;
        CountedKey key = (CountedKey) object;
        // Keys are compared against the other object's key, which must be non-empty, so an entry
        // with an empty key equals nothing.
        if (TextUtils.isEmpty(key.key) || !key.key.equals(this.key)) return false;
        return true;
    }
}
