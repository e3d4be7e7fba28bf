package fcm;

/**
 * A listener that FirebaseHelper keeps; FirebaseTokenNotifier tells each one of a new push token.
 */
public interface FirebaseListener {
}
