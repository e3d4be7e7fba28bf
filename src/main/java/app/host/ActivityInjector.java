/*
 * Contract the activity component implements to inject a HostActivity's members.
 */
package app.host;

import com.melvotra.shop.main.HostActivity;

public interface ActivityInjector {
    void inject(HostActivity hostActivity);
}
