package app.di2;

import addresses.AddAddressActivityInjector;
import addresses.AddressesActivityInjector;

import authscreens.ChangePasswordActivityInjector;
import authscreens.SignInActivityInjector;
import authscreens.SignUpActivityInjector;
import authscreens.VerifyPinActivityInjector;

import base.LoaderActivityInjector;

import checkout.AddressSelectionActivityInjector;
import checkout.CheckoutActivityInjector;

import common.WebViewActivityInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import host.ActivityInjector;

import locationselection.LocationSelectionActivityInjector;

import mywallet.CardSelectionActivityInjector;

import app.onboarding.CitySelectionInjector;
import app.onboarding.LocationOnboardingInjector;
import onboarding.OnboardingInjector;

import settings.ProfileEditLegacyActivityInjector;

import splash.ViewModelInjector;

import track.OrderStatusTrackingActivityInjector;
import track.RewardsContainerActivityInjector;

/**
 * SingletonComponentImpl, the concrete subclass, must implement every method of every listed
 * interface, and it also supplies a(), s() and v(). Adding an injector here without its matching
 * inject method there stops compilation. Interfaces that declare the same method with the same
 * parameter type share one implementation.
 */
public abstract class SingletonComponentBase implements
        ActivityInjector,
        OnboardingInjector,
        CitySelectionInjector,
        LocationOnboardingInjector,
        ViewModelInjector,
        LoaderActivityInjector,
        AddAddressActivityInjector,
        AddressesActivityInjector,
        ChangePasswordActivityInjector,
        SignInActivityInjector,
        SignUpActivityInjector,
        VerifyPinActivityInjector,
        AddressSelectionActivityInjector,
        CheckoutActivityInjector,
        WebViewActivityInjector,
        LocationSelectionActivityInjector,
        ProfileEditLegacyActivityInjector,
        OrderStatusTrackingActivityInjector,
        RewardsContainerActivityInjector,
        CardSelectionActivityInjector,
        ql.a_2.a_3,
        dagger.hilt.android.internal.managers.f_2.a_2,
        ViewComponentManager.a_2,
        sl.a_2 {
}
