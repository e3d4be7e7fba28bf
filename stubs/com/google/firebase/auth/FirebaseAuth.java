// Stand-in for Firebase Authentication's FirebaseAuth (firebase-auth is not served here). It keeps
// only the members the app calls. No Firebase project is reachable, and a sign-in service is not
// rebuilt: every provider credential signs in a user at once, and the user's ID token is the
// provider's token, from which the shop's backend knows the social account. The user's name is
// the one the provider's token carries (a Google ID token's "name" claim), or Facebook's profile of
// its access token, as Firebase takes it.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.facebook.Profile;

import java.util.Base64;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseAuth {
    private static final FirebaseAuth instance = new FirebaseAuth();

    private SignedInUser currentUser;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    public static FirebaseAuth getInstance(FirebaseApp app) {
        return instance;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        SignedInUser user = new SignedInUser(credential);
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public Task<GetTokenResult> getAccessToken(FirebaseUser user, boolean forceRefresh) {
        AuthCredential credential = ((SignedInUser) user).credential;
        return Tasks.forResult(new GetTokenResult(credential.token, credential.provider));
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public void signOut() {
        currentUser = null;
    }

    /** A user signed in with one provider, named as its token says; no e-mail is handed on here. */
    private static final class SignedInUser extends FirebaseUser {
        final AuthCredential credential;

        SignedInUser(AuthCredential credential) {
            this.credential = credential;
        }

        @Override
        public List<? extends UserInfo> getProviderData() {
            return List.of(this);
        }

        @Override
        public String getProviderId() {
            return "firebase";
        }

        @Override
        public String getDisplayName() {
            // Facebook's servers name the account of its token (the SDK's current profile).
            if (FacebookAuthProvider.PROVIDER_ID.equals(credential.provider)) return Profile.getCurrentProfile() == null ? null : Profile.getCurrentProfile().getName();
            // A JWT's middle part is its claims, in base64url JSON.
            String[] parts = credential.token.split("\\.");
            try {
                return parts.length == 3 ? new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]))).optString("name", null) : null;
            } catch (JSONException | IllegalArgumentException e) {
                return null;
            }
        }

        @Override
        public String getEmail() {
            return null;
        }
    }
}
