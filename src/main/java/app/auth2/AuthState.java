package app.auth2;

import com.melvotra.shop.auth.models.User;

public abstract class AuthState {

    /**
     *  Represents a loaded user state.
     *
     *  @param user The loaded {@link User} instance.
     */
    public static final class UserLoaded extends AuthState {

        public final User user;

        /**
         * The user is stored as given. A null value is not rejected.
         */
        public UserLoaded(User user) {
            this.user = user;
        }
    }
}
