/*
 * Single-method contract, listed by ServiceComponentBase, that receives the App instance.
 */
package app.di2;

import com.melvotra.shop.App;

public interface ApplicationInitializer {

    void initialize(App app);
}
