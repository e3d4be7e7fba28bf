package app.settings5;

import com.melvotra.shop.shared.AppSettingsV2;

import app.coroutines.Continuation2;

import app.coroutines.flow.Flow;

import app.runtime.Unit;

public interface AppSettingsDao {
    Object clearSettings(Continuation2<? super Unit> continuation);

    /**
     * Completes with null when no settings row has been saved or after clearSettings.
     */
    Object getSettings(Continuation2<? super AppSettingsV2> continuation);

    Flow<AppSettingsV2> observeSettings();

    Object saveSettings(AppSettingsV2 appSettingsV2, Continuation2<? super Unit> continuation);
}
