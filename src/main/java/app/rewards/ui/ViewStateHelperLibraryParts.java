/*
 * Translates between view visibility and four state codes (1 removed, 2 visible, 3 gone, 4
 * invisible) and applies a code to a view; separate lookups turn gender and widget-type names into
 * small codes and back. mapVisibility and effectiveVisibility produce codes from a view,
 * visibilityName names them, and applyVisibility acts on them. The methods are static and share no
 * state, so they can be called in any order.
 */
package app.rewards.ui;

// Library code that the shrinker merged into ViewStateHelper (androidx.fragment's
// SpecialEffectsController state codes, the MoEngage SDK's UserGender and WidgetType lookups, its
// module map): nothing in the app calls it. Moved here verbatim; this file stays out of the build.

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import orders.OrderCurrencyContinuation;

import java.util.HashMap;
import java.util.Objects;

final class ViewStateHelperLibraryParts {

    /**
     * VISIBLE (0) maps to 2, INVISIBLE (4) to 4 and GONE (8) to 3; any other value throws, naming
     * it.
     */
    public static int mapVisibility(int v) {
        if (v == 0) return 2;
        if (v == 4) return 4;
        if (v == 8) return 3;
        throw new IllegalArgumentException(androidx.appcompat.widget.u_2.e("Unknown visibility ", v));
    }

    /**
     * Codes 1 to 3 name a gender, the inverse of parseGender; any other code throws a
     * NullPointerException.
     */
    public static String genderName(int v) {
        if (v == 1) return "MALE";
        if (v == 2) return "FEMALE";
        if (v != 3) throw null;
        return "OTHER";
    }

    /**
     * The code less one picks the case. So 1 detaches the view from its parent; 2, 3 and 4 set
     * visible, gone and invisible; 0 throws, and codes past 4 do nothing. Each step logs only when
     * verbose logging is on.
     */
    public static void applyVisibility(int v, View view) {
        if (v == 0) throw null;
        switch (v - 1) {
            case 0:
                ViewGroup container = (ViewGroup) view.getParent();
                // A view with no parent is left as it is, and nothing is logged.
                if (container != null) {
                    if (FragmentManager.isLoggingEnabled(2)) {
                        Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + container);
                    }
                    container.removeView(view);
                    return;
                }
                return;
            case 1:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE");
                }
                view.setVisibility(View.VISIBLE);
                return;
            case 2:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE");
                }
                view.setVisibility(View.GONE);
                return;
            case 3:
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE");
                }
                view.setVisibility(View.INVISIBLE);
                return;
            default:
                return;
        }
    }

    public static String typeKindName(int v) {
        if (v != 1) return v != 2 ? "null" : "COMMON";
        return "SUPERTYPE";
    }

    /**
     * Names the codes of mapVisibility. Anything outside 1 to 4, like an unknown code in
     * typeKindName, yields the text "null", not a null reference.
     */
    public static String visibilityName(int v) {
        if (v == 1) return "REMOVED";
        if (v == 2) return "VISIBLE";
        if (v == 3) return "GONE";
        return v == 4 ? "INVISIBLE" : "null";
    }

    public static int effectiveVisibility(View view) {
        // A fully transparent view that is still VISIBLE counts as invisible: alpha 0 with VISIBLE
        // gives 4, not 2.
        if (view.getAlpha() == 0.0f && view.getVisibility() == View.VISIBLE) {
            return 4;
        }
        return mapVisibility(view.getVisibility());
    }

    public static int parseGender(String name) {
        // The match is exact and case-sensitive: "male" throws, and a null name throws with "Name
        // is null".
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("MALE")) return 1;
        if (name.equals("FEMALE")) return 2;
        if (name.equals("OTHER")) return 3;
        throw new IllegalArgumentException("No enum constant com.moengage.core.model.UserGender.".concat(name));
    }

    public static HashMap singletonMap(Class type, OrderCurrencyContinuation value) {
        HashMap map = new HashMap();
        map.put(type, value);
        return map;
    }

    public static int parseWidgetType(String name) {
        Objects.requireNonNull(name, "Name is null");
        if (name.equals("WIDGET")) return 1;
        if (name.equals("CONTAINER")) return 2;
        throw new IllegalArgumentException("No enum constant com.moengage.inapp.internal.model.enums.WidgetType.".concat(name));
    }
}
