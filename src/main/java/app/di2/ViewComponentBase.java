/*
 * View-with-fragment component type, adding AddCartInjector to Hilt's ViewWithFragmentComponent.
 */
package app.di2;

import addcart.AddCartInjector;

public abstract class ViewComponentBase implements
        AddCartInjector,
        dagger.hilt.android.components.ViewWithFragmentComponent,
        dagger.hilt.internal.GeneratedComponent {
}
