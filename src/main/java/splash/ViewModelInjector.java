/*
 * Declares the component call that fills a SplashActivity's injected members.
 */
package splash;

import com.melvotra.shop.splash.SplashActivity;

public interface ViewModelInjector {
    void injectSplash(SplashActivity activity);
}
