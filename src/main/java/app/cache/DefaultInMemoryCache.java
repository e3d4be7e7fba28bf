/*
 * Puts the search results, ETA status, user and settings caches behind one InMemoryCache. Search
 * calls are forwarded to the search results cache, and location config is read from the settings
 * cache. The config, user store and ETA cache are returned as the same instances this object
 * holds, so any change made through them is shared. reset affects only search state, while clear
 * also empties the ETA status and replaces the rewards and referral counts.
 */
package app.cache;

import com.melvotra.shop.data.ReferralCount;
import com.melvotra.shop.home.ProductUIModel;
import com.melvotra.shop.rewards.Rewards;

import java.util.List;

import app.warning2.UserStore;

public final class DefaultInMemoryCache implements InMemoryCache {
    public final SearchResultsCache searchResultsCache;
    public final EtaStatusCache etaStatusCache;
    public final UserStore userCache;
    public final SettingsCache settingsCache;

    public DefaultInMemoryCache(SearchResultsCache searchResultsCache, EtaStatusCache etaStatusCache,
            UserStore userCache, SettingsCache settingsCache) {
        this.searchResultsCache = searchResultsCache;
        this.etaStatusCache = etaStatusCache;
        this.userCache = userCache;
        this.settingsCache = settingsCache;
    }

    @Override
    public LocationConfig getLocationConfig() {
        return settingsCache.getLocationConfig();
    }

    @Override
    public SettingsCache getConfig() {
        return settingsCache;
    }

    @Override
    public UserStore getUserStore() {
        return userCache;
    }

    @Override
    public EtaStatusCache etaStatusCache() {
        return etaStatusCache;
    }

    @Override
    public void save(List<ProductUIModel> products) {
        searchResultsCache.save(products);
    }

    @Override
    public void saveQuery(String query) {
        searchResultsCache.saveQuery(query);
    }

    @Override
    public void saveScrollPosition(int position) {
        searchResultsCache.saveScrollPosition(position);
    }

    @Override
    public List<ProductUIModel> getAdProducts() {
        return searchResultsCache.getAdProducts();
    }

    @Override
    public String getSearchQuery() {
        return searchResultsCache.getSearchQuery();
    }

    @Override
    public int getScrollPosition() {
        return searchResultsCache.getScrollPosition();
    }

    @Override
    public int getCartCount() {
        return searchResultsCache.getCartCount();
    }

    /**
     * Only search state is reset; the ETA status and user data stay as they are, unlike in clear
     * below.
     */
    @Override
    public void reset() {
        searchResultsCache.reset();
    }

    /**
     * The user's rewards and referral counts go back to zero, as a new UserCache starts.
     */
    @Override
    public void clear() {
        // Because clear calls reset first, it does everything reset does before emptying the rest.
        searchResultsCache.reset();
        // With DefaultEtaStatusCache, getStatus then returns null until a new status is set, just
        // as it does at start.
        etaStatusCache.setStatus(null);
        userCache.setRewards(new Rewards(0.0, "", 0.0));
        userCache.setReferralCount(new ReferralCount(0, 0, 0));
    }
}
