/*
 * Pairs an action type with a map of key-value pairs and bases equality on both, so two instances
 * with equal types and equal maps compare and hash alike.
 */
package app.action;

import inapp.action.ActionType;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CustomAction extends Action {
    public final Map<String, Object> keyValuePairs;
    /**
     * Stored beside the inherited actionType and set to the same reference; equals and hashCode
     * read this copy.
     */
    public final ActionType type;

    @Override
    public String toString() {
        // Only the map is printed; the type does not appear.
        return new StringBuilder("CustomAction(keyValuePairs=").append(keyValuePairs).append(')').toString();
    }

    public CustomAction(ActionType type, Map<String, ? extends Object> keyValuePairs) {
        super(type);
        this.type = type;
        // The wildcard map is cast and kept by reference, so later changes to the caller's map
        // show through here.
        this.keyValuePairs = (Map<String, Object>) keyValuePairs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomAction)) {
            return false;
        }
        CustomAction customAction = (CustomAction) other;
        return Intrinsics.areEqual(this.type, customAction.type) && Intrinsics.areEqual(this.keyValuePairs, customAction.keyValuePairs);
    }

    @Override
    public int hashCode() {
        // Type hash times 31 plus map hash, with a null field adding 0.
        int hashCode = (this.type != null ? this.type.hashCode() : 0) * 31;
        Map<String, Object> map = this.keyValuePairs;
        return hashCode + (map != null ? map.hashCode() : 0);
    }
}
