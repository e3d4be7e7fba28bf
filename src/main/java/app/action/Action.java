/*
 * Holds the action type that every subclass carries, and rejects a null type when constructed.
 */
package app.action;

import inapp.action.ActionType;

import kotlin.jvm.internal.Intrinsics;

public abstract class Action {
    public final ActionType actionType;

    public Action(ActionType actionType) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        this.actionType = actionType;
    }
}
