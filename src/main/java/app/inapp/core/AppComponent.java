/*
 * Wires the app's dependency graph at construction: it builds an AppModule from the config, then
 * wraps each factory in Providers.provide and passes earlier providers into later ones, so each
 * node receives what it depends on. Two DelegateProvider placeholders, echo and foxtrot, are
 * handed to factories before their targets exist, which lets providers refer to each other in a
 * cycle; each is filled once further down. The graph is reached through the public fields, with
 * errorReportProvider as its last node.
 */
package app.inapp.core;

import androidx.lifecycle.v0_2;

import app.auth.ActionParser;
import app.inject.DelegateHolder;
import app.prediction.PredictionFactory;
import app.shared.helpers.AppHelper;
import app.versioning.SettingsStore;

import core.inject.DelegateProvider;
import core.inject.Provider;
import core.inject.Providers;

public final class AppComponent {
    public final AppModule bravo;
    /**
     * Placeholder passed to many factories before it has a target; its delegate is set once, to
     * rootScopedProvider, after actionProvider exists.
     */
    public final DelegateProvider echo;
    /**
     * Placeholder whose delegate becomes lifecycleObserverProvider; it is filled before
     * actionProvider and workerProvider are built, and both take it.
     */
    public final DelegateProvider foxtrot;
    /**
     * Last provider built, combining the module, the shared binding provider, the worker provider
     * and a ChallengeResultHandler on the module.
     */
    public final Provider errorReportProvider;

    public AppComponent(AppModuleConfig appModuleConfig) {
        this.bravo = new AppModule(appModuleConfig);
        Provider moduleProvider = Providers.provide(new ModuleProvider(this.bravo, 0));
        Provider bindingProvider = Providers.provide(new BindingProvider(this.bravo, moduleProvider, 0));
        Provider typeUtilsProvider = Providers.provide(AppHelper.typeUtils);
        Provider defaultParserProvider = Providers.provide(ActionParser.defaultParser);
        Provider scopedProvider = Providers.provide(new ScopedProvider(bindingProvider, moduleProvider, defaultParserProvider, 0));
        Provider alpha = Providers.provide(new AgeVerificationBaseBinding(this.bravo, typeUtilsProvider, scopedProvider));
        Provider actionModuleProvider = Providers.provide(new ModuleProvider(this.bravo, 1));
        this.echo = new DelegateProvider();
        Provider customParserProvider = Providers.provide(ActionParser.customParser);
        Provider forgotPasswordProvider = Providers.provide(new ForgotPasswordVerificationFragmentComponent(bindingProvider, this.echo, typeUtilsProvider, customParserProvider));
        this.foxtrot = new DelegateProvider();
        Provider hotel = Providers.provide(new OverlayProvider(bindingProvider, this.echo, this.foxtrot, typeUtilsProvider, scopedProvider));
        Provider settingsStoreProvider = Providers.provide(new SettingsStore(bindingProvider, 4));
        Provider challengeResultProvider = Providers.provide(new ChallengeResultHandler(bindingProvider, 1));
        Provider sessionServiceProvider = Providers.provide(new SessionServiceProvider(bindingProvider, this.echo, forgotPasswordProvider, customParserProvider, typeUtilsProvider, defaultParserProvider, scopedProvider));
        Provider echoBindingProvider = Providers.provide(new BindingProvider(bindingProvider, this.echo, 1));
        Provider loginProvider = Providers.provide(new LoginProvider(bindingProvider, this.echo, forgotPasswordProvider, customParserProvider, typeUtilsProvider));
        Provider delegateHolderProvider = Providers.provide(new DelegateHolder(this.echo));
        Provider inAppSyncProvider = Providers.provide(new InAppSyncManager(forgotPasswordProvider, bindingProvider, delegateHolderProvider, defaultParserProvider));
        Provider authStepThreeProvider = Providers.provide(new AuthStepThreeFragmentComponent(forgotPasswordProvider, this.echo, hotel, settingsStoreProvider, challengeResultProvider, sessionServiceProvider, echoBindingProvider, loginProvider, inAppSyncProvider));
        Provider lifecycleProvider = Providers.provide(v0_2.d);
        Provider predictionProvider = Providers.provide(PredictionFactory.defaultProvider);
        Provider lifecycleObserverProvider = Providers.provide(new AppLifecycleObserver(this.bravo, forgotPasswordProvider, authStepThreeProvider, this.echo, typeUtilsProvider, lifecycleProvider, customParserProvider, predictionProvider, scopedProvider));
        // Guards the single assignment: if a delegate is already set, construction stops with
        // IllegalStateException instead of silently replacing it.
        if (this.foxtrot.delegate != null) {
            throw new IllegalStateException();
        }
        this.foxtrot.delegate = lifecycleObserverProvider;
        Provider actionProvider = Providers.provide(new ActionProvider(actionModuleProvider, this.foxtrot, typeUtilsProvider, this.bravo, moduleProvider, customParserProvider, scopedProvider));
        Provider rootScopedProvider = Providers.provide(new ScopedProvider(this.bravo, alpha, actionProvider, 1));
        if (this.echo.delegate != null) {
            throw new IllegalStateException();
        }
        // Filled only after rootScopedProvider exists, which itself depends on foxtrot through
        // actionProvider; earlier users of echo reach this target through the placeholder.
        this.echo.delegate = rootScopedProvider;
        Provider workerModuleProvider = Providers.provide(new ModuleProvider(this.bravo, 2));
        Provider workerProvider = Providers.provide(new WorkerProvider(bindingProvider, this.echo, this.foxtrot, workerModuleProvider, forgotPasswordProvider, typeUtilsProvider, lifecycleProvider, customParserProvider, defaultParserProvider, scopedProvider));
        // The registrar provider is created but not kept in any field or local.
        Providers.provide(new ServiceRegistrar(workerProvider, this.bravo));
        Provider moduleChallengeProvider = Providers.provide(new ChallengeResultHandler(this.bravo, 0));
        // ErrorReportProvider.create casts these four in order to AppModule and to providers of
        // PackStore, SyncScheduler and DeepLinkNavigator.
        this.errorReportProvider = Providers.provide(new ErrorReportProvider(this.bravo, bindingProvider, workerProvider, moduleChallengeProvider));
    }
}
