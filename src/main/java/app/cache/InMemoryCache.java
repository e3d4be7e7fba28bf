package app.cache;

import app.warning2.UserStore;

/**
 * What the running app keeps in memory: the last search (through SearchResultsCache), the
 * tracked order's ETA status, the user's rewards and referral counts, and the settings that the
 * request headers and the point amounts read. clear() empties all of it but the settings, which
 * the settings repository sets again on each fetch.
 */
public interface InMemoryCache extends SearchResultsCache {
    LocationConfig getLocationConfig();

    SettingsCache getConfig();

    UserStore getUserStore();

    EtaStatusCache etaStatusCache();

    void clear();
}
