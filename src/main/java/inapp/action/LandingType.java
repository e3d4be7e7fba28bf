/*
 * Enumerates three landing targets: a screen, deep linking, or rich landing.
 */
package inapp.action;

public enum LandingType {
    SCREEN, DEEP_LINKING, RICH_LANDING
}
