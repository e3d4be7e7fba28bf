/*
 * Keeps, as a process-wide singleton, the campaign being shown and the orientation state that
 * ConfigChangeRunnable reads and updates after a configuration change.
 */
package app.inapp.task;

import payload.CampaignPayload;

public final class ConfigurationChangeHandler {
    public static final InstanceHolder Companion = new InstanceHolder();
    public static ConfigurationChangeHandler instance = null;

    public final String tag = "InApp_5.2.2_ConfigurationChangeHandler";
    public CampaignPayload currentCampaign;
    public String currentCampaignId;
    public boolean orientationChangePending;
    /**
     * Compared against the campaign's supported orientations in ConfigChangeRunnable; -1 is its
     * value until something assigns it.
     */
    public int orientation = -1;

    public static final class InstanceHolder {
        /**
         * Checks the static field, then rechecks it under the class lock before creating the
         * handler, so callers that pass the lock share one instance.
         */
        public final ConfigurationChangeHandler getInstance() {
            ConfigurationChangeHandler instance = ConfigurationChangeHandler.instance;
            if (instance == null) {
                synchronized (ConfigurationChangeHandler.class) {
                    instance = ConfigurationChangeHandler.instance;
                    if (instance == null) {
                        instance = new ConfigurationChangeHandler();
                    }
                    ConfigurationChangeHandler.instance = instance;
                }
            }
            return instance;
        }
    }

    public static ConfigurationChangeHandler getInstance() {
        return ConfigurationChangeHandler.Companion.getInstance();
    }
}
