/*
 * Keeps one long under KEY_SHOPPING_CATEGORY_TYPE in ShopHelper's generic preferences, and reads,
 * writes or removes it on each call.
 */
package app.warning2;

import android.content.SharedPreferences;

import app.inapp.core.ShopHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of CategoryTypeStore that keeps the category type ID in SharedPreferences.
 */
public final class SharedPrefsCategoryStore implements CategoryTypeStore {

    @Override
    public long getCategoryType() {
        // Returns 0 when the key is absent, which includes after clear.
        return ShopHelper.getGenericPreferences().getLong("KEY_SHOPPING_CATEGORY_TYPE", 0L);
    }

    @Override
    public void setCategoryType(long id) {
        SharedPreferences.Editor editor = ShopHelper.getGenericPreferences().edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putLong("KEY_SHOPPING_CATEGORY_TYPE", id);
        editor.apply(); // Asynchronous write
    }

    @Override
    public void clear() {
        // clear removes the key rather than writing 0, and getCategoryType then falls back to 0.
        // apply does not wait for the write to reach storage.
        SharedPreferences.Editor editor = ShopHelper.getGenericPreferences().edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.remove("KEY_SHOPPING_CATEGORY_TYPE");
        editor.apply();
    }
}
