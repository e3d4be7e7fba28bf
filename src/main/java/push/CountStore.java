/*
 * Keeps an in-memory list of per-key counters, plus string values stored in the "mipush_extra"
 * SharedPreferences file. Lookups build a probe CountedKey with only the key set and rely on
 * CountedKey.equals, so entries match by key alone. The counter methods lock the entries list,
 * while the preference methods lock the instance itself, so the two sides never wait on each
 * other. One process-wide instance is created lazily by getInstance. Counters exist only in memory
 * and start again from zero in a new process.
 */
package push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.fragment.app.n_2;

public final class CountStore {
    /**
     * Raw list of CountedKey. Every writer removes a matching entry before adding, so each
     * non-empty key appears at most once. An empty key never matches, so resetCount("") adds a new
     * entry on every call.
     */
    public ArrayList entries = new ArrayList();
    public Context context;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    public static volatile CountStore instance = null;

    public final int getCount(String key) {
        synchronized (this.entries) {
            CountedKey countedKey = new CountedKey();
            countedKey.key = key;
            // The probe's count is 0, so after contains confirms a match the loop must find the
            // stored entry to read its real count. An unknown key gives 0.
            if (!this.entries.contains(countedKey)) return 0;
            Iterator iterator = this.entries.iterator();
            while (iterator.hasNext()) {
                CountedKey countedKey2 = (CountedKey) iterator.next();
                if (countedKey2.equals(countedKey)) return countedKey2.count;
            }
        }
        return 0;
    }

    public final void resetCount(String key) {
        synchronized (this.entries) {
            CountedKey countedKey = new CountedKey();
            countedKey.count = 0;
            countedKey.key = key;
            // Removing first drops any earlier count and moves the key to the end of the list with
            // a count of 0.
            if (this.entries.contains(countedKey)) this.entries.remove(countedKey);
            this.entries.add(countedKey);
        }
    }

    public final boolean contains(String key) {
        synchronized (this.entries) {
            CountedKey countedKey = new CountedKey();
            countedKey.key = key;
            return this.entries.contains(countedKey);
        }
    }

    public final synchronized String getExtra(int index) {
        // The preference name comes from the index; a missing value reads as "". Mode 0 is the
        // private mode.
        return this.context.getSharedPreferences("mipush_extra", 0).getString(n_2.e(index), "");
    }

    public final synchronized void putExtra(int index, String value) {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("mipush_extra", 0);
        String name = n_2.e(index);
        // commit() writes synchronously, so the value is on disk when this returns.
        sharedPreferences.edit().putString(name, value).commit();
    }

    public final void remove(String key) {
        synchronized (this.entries) {
            CountedKey countedKey = new CountedKey();
            countedKey.key = key;
            if (this.entries.contains(countedKey)) {
                this.entries.remove(countedKey);
            }
        }
    }

    public final void increment(String key) {
        synchronized (this.entries) {
            CountedKey countedKey = new CountedKey();
            countedKey.key = key;
            // For a known key, the scan below finds the stored entry so its existing count is
            // carried forward.
            if (this.entries.contains(countedKey)) {
                Iterator iterator = this.entries.iterator();
                CountedKey countedKey2;
                do {
                    if (!iterator.hasNext()) {
                        countedKey.count++;
                        this.entries.remove(countedKey);
                        this.entries.add(countedKey);
                        return;
                    }
                    countedKey2 = (CountedKey) iterator.next();
                } while (!countedKey.equals(countedKey2));
                // continue counting on the stored entry
                countedKey = countedKey2;
            }
            // A stored count of 2 becomes 3 here. A new key starts from the probe's 0 and becomes
            // 1. Remove and add then move the entry to the end of the list.
            countedKey.count++;
            this.entries.remove(countedKey);
            this.entries.add(countedKey);
        }
    }

    public static CountStore getInstance(Context context) {
        // The first check skips locking once the instance exists; the second stops two threads
        // that both saw null from each creating a store.
        if (instance == null) {
            synchronized (CountStore.class) {
                if (instance == null) {
                    instance = new CountStore(context);
                }
            }
        }
        return instance;
    }

    public CountStore(Context context) {
        // Holding the application context keeps the singleton from retaining the caller's
        // component; the passed context is the fallback when that is null.
        this.context = context.getApplicationContext();
        if (this.context == null) this.context = context;
    }
}
