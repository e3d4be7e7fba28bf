package app.di2;

import address.AddAddressInjector;
import address.AddressesInjector;

import app.account3.ChangePasswordInjector;
import app.account3.SignInInjector;
import app.account3.SignUpInjector;
import app.account3.VerifyPinInjector;


import app.checkout.AddressSelectionInjector;
import app.checkout.CheckoutCallback;

import app.location.WebViewInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.host.ActivityInjector;

import locationselection.LocationSelectionActivityInjector;

import app.wallet.CardSelectionInjector;

import app.onboarding.CitySelectionInjector;
import app.onboarding.LocationOnboardingInjector;
import onboarding.OnboardingInjector;

import app.settings3.ProfileEditInjector;

import splash.ViewModelInjector;

import app.order.track.OrderStatusInjector;
import app.order.track.RewardsContainerEntryPoint;

/**
 * SingletonComponentImpl, the concrete subclass, must implement every method of every listed
 * interface, and it also supplies getHiltInternalFactoryFactory(), viewComponentBuilder() and
 * fragmentComponentBuilder(). Adding an injector here without its matching
 * inject method there stops compilation. Interfaces that declare the same method with the same
 * parameter type share one implementation.
 */
public abstract class SingletonComponentBase implements
        ActivityInjector,
        OnboardingInjector,
        CitySelectionInjector,
        LocationOnboardingInjector,
        ViewModelInjector,
        app.ui.base.ActivityInjector,
        AddAddressInjector,
        AddressesInjector,
        ChangePasswordInjector,
        SignInInjector,
        SignUpInjector,
        VerifyPinInjector,
        AddressSelectionInjector,
        CheckoutCallback,
        WebViewInjector,
        LocationSelectionActivityInjector,
        ProfileEditInjector,
        OrderStatusInjector,
        RewardsContainerEntryPoint,
        CardSelectionInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        dagger.hilt.android.components.ActivityComponent,
        dagger.hilt.internal.GeneratedComponent {
}
