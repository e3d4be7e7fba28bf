/*
 * Job task that reads the misc and plugin configuration from ConfigStore, packs both into a
 * DailyConfig and serializes it. The bytes become the payload of a PushMessage with category
 * "daily_check_client_config", which is handed to PushClient for sending. Each run sends one
 * message built from the values stored at that moment.
 */
package push;

import android.content.Context;

import java.nio.ByteBuffer;

import app.auth.ActionParser;
import config.ConfigStore;
import core.ConfigType;
import core.DailyConfig;
import core.JobBase;
import core.PushMessage;
import settings.ConfigReader;

public final class DailyConfigCheckJob extends JobBase.Task {
    public Context context;

    @Override
    public final void run() {
        ConfigStore store = ConfigStore.getInstance(this.context);
        DailyConfig message = new DailyConfig();
        message.miscConfig = ConfigReader.read(store, ConfigType.MISC_CONFIG);
        // Each presentFlags bit marks a field as set: bit 0 for miscConfig, bit 1 for
        // pluginConfig.
        message.presentFlags.set(0, true);
        message.pluginConfig = ConfigReader.read(store, ConfigType.PLUGIN_CONFIG);
        message.presentFlags.set(1, true);
        PushMessage message2 = new PushMessage("-1", false);
        message2.category = "daily_check_client_config";
        message2.payload = ByteBuffer.wrap(ActionParser.serialize(message));
        PushClient.getInstance(this.context).send(message2, 9, null);
    }

    public DailyConfigCheckJob(Context context) {
        this.context = context;
    }

    @Override
    public final String jobId() {
        // Fixed identifier returned for every instance of this job.
        return "2";
    }
}
