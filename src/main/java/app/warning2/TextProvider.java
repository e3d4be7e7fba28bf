package app.warning2;

/**
 * Supplies the three texts a screen shows: title, subtitle and button label.
 */
public interface TextProvider {
    String getTitle();

    String getSubtitle();

    String getButtonText();

    // The address screen's camera-idle lookup hands its failure here (CompositeCallbacks); the
    // credentials keep no error, the failure reaches the user by that lookup's toast.
    default void setError(String message) {
    }
}
