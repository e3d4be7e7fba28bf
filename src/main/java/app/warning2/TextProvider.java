package app.warning2;

/**
 * The credentials the repositories send: the app's access key and the Authorization value.
 */
public interface TextProvider {
    String getAccessKey();

    String getClientToken();

    String getAuthorization();

    // The address screen's camera-idle lookup hands its failure here (CompositeCallbacks); the
    // credentials keep no error, the failure reaches the user by that lookup's toast.
    default void setError(String message) {
    }
}
