// Stand-in for the MoEngage push-base manager (MoEPushHelper, renamed pushbase.PushBaseInstance in the
// app's code), which no registry here serves. Push delivery is not rebuilt: a MoEngage payload is
// taken and nothing is shown.
package pushbase;

import android.content.Context;
import android.os.Bundle;

import com.moengage.pushbase.push.PushMessageListener;

import java.util.Map;

public final class PushBaseInstance {
    public static PushBaseInstance instance;

    /** The app's push listener, set at start-up. */
    public PushMessageListener pushListener;

    public final Handler handler = new Handler();

    public void handlePushPayload(Context context, Map<String, String> payload) {
    }

    public boolean isPushFromMoEngage(Bundle payload) {
        return payload != null && "moengage".equals(payload.getString("push_from"));
    }

    public static final class Handler {
        public void handlePayload(Context context, Bundle payload) {
        }
    }
}
