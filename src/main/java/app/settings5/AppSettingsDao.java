/*
 * Contract for one stored AppSettingsV2 record: suspend calls to clear, read and save it, plus a
 * Flow that callers collect to observe the stored settings.
 */
package app.settings5;

import com.melvotra.shop.shared.AppSettingsV2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

public interface AppSettingsDao {
    Object clearSettings(Continuation<? super Unit> continuation);

    Object getSettings(Continuation<? super AppSettingsV2> continuation);

    Flow<AppSettingsV2> observeSettings();

    Object saveSettings(AppSettingsV2 appSettingsV2, Continuation<? super Unit> continuation);
}
