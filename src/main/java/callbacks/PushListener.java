package callbacks;

import android.content.Context;

import push.PushMessage;

/**
 * An app listener for Mi push: a new token, a received message, a self-handled message.
 */
public interface PushListener {
    void onTokenAvailable(String token);

    void onMessageReceived(Context context, PushMessage message);

    void onSelfHandledAvailable(Context context, PushMessage message);
}
