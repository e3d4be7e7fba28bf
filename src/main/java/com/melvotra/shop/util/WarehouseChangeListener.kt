/*
 * Watches the generic shared preferences while a lifecycle owner is between ON_CREATE and
 * ON_DESTROY. When the remote flag is on and the app settings entry changes, it reads the stored
 * categories JSON. Moshi parses that JSON into a List<Category>, and the result must be non-null.
 */
package com.melvotra.shop.util

import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.inapp.core.ShopHelper
import app.network.MoshiProvider
import app.shop.support.RemoteConfigManager2
import com.melvotra.shop.data.Category
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types
import java.util.Objects

class WarehouseChangeListener: LifecycleEventObserver, SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Registering here is paired with unregistering at ON_DESTROY, which keeps the
                // listener from outliving its owner.
                ShopHelper.getGenericPreferences().registerOnSharedPreferenceChangeListener(this)
            }
            Lifecycle.Event.ON_DESTROY -> {
                ShopHelper.getGenericPreferences().unregisterOnSharedPreferenceChangeListener(this)
            }
            else -> {}
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // The remote flag is read on every preference change, for any key, before the key is
        // checked.
        if(RemoteConfigManager2.getBoolean("is_categories_refresh_enabled")) {
            // Only this key starts the check. A change to KEY_CATEGORIES itself is ignored.
            if (key == "KEY_APP_SETTINGS_OBJECT") {
                val categoriesString =
                    ShopHelper.getGenericPreferences().getString("KEY_CATEGORIES", "")
                // A missing or empty string skips parsing and gives null.
                val categories = if (!categoriesString.isNullOrEmpty()) {
                    val listTypeOfData = Types.newParameterizedType(List::class.java, Category::class.java)
                    val adapter: JsonAdapter<List<Category>> = MoshiProvider.getMoshi().adapter(listTypeOfData)
                    // Malformed JSON makes fromJson throw rather than return. A literal null in
                    // the JSON gives null.
                    adapter.fromJson(categoriesString)
                } else {
                    null
                }
                // fails with a NullPointerException when no categories are stored
                Objects.requireNonNull(categories)
            }
        }
    }
}
