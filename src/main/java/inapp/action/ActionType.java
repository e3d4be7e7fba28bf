/*
 * Enumerates the ten action kinds, from dismissing to collecting user input.
 */
package inapp.action;

public enum ActionType {
    DISMISS, TRACK_DATA, NAVIGATE, SHARE, COPY_TEXT, CALL, SMS, CUSTOM_ACTION, CONDITION_ACTION, USER_INPUT
}
