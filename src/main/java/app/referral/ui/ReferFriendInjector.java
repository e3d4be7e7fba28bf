/*
 * Injection entry point that the refer-a-friend base fragment calls once on first attach.
 */
package app.referral.ui;

import com.melvotra.shop.referral.ReferFriendFragment;

public interface ReferFriendInjector {
    void injectInto(ReferFriendFragment fragment);
}
