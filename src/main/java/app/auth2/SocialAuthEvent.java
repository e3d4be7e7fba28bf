package app.auth2;

import com.melvotra.shop.auth.models.SocialProvider;

public abstract class SocialAuthEvent {

    /**
     *  Triggered when a social authentication flow is started.
     *
     *  @param provider The selected {@link SocialProvider}.
     */
    public static final class Start extends SocialAuthEvent {

        public final SocialProvider provider;

        /**
         * The provider is stored without a null check, unlike AuthUiEvent.SocialProviderSelected.
         */
        public Start(SocialProvider provider) {
            this.provider = provider;
        }
    }

    /**
     *  Triggered when the user cancels a social authentication attempt.
     */
    public static final class Cancel extends SocialAuthEvent {

        /**
         * Stateless, so the single INSTANCE stands for every cancel.
         */
        public static final Cancel INSTANCE = new Cancel();
    }

}
