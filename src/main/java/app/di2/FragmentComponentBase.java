/*
 * Hilt view component type: ViewComponent and GeneratedComponent plus two reward-points injector
 * interfaces.
 */
package app.di2;

import app.home.RewardPointsListener;

import shop.widgets.RewardPointsMaxViewInjector;

public abstract class FragmentComponentBase implements
        RewardPointsListener,
        RewardPointsMaxViewInjector,
        dagger.hilt.android.components.ViewComponent,
        dagger.hilt.internal.GeneratedComponent {
}
