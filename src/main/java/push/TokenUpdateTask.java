/*
 * Extracts a push token from a "~"-separated payload and stores it for one channel. run picks the
 * first segment beginning with "token:". It writes the token and the current app key to the
 * "mipush_extra" preferences under the AssembleHelper class lock. It then calls
 * AssembleHelper.notifyUpdated outside that lock.
 */
package push;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import logging.Logger2;

public final class TokenUpdateTask implements Runnable {
    public final Context context;

    public final AssembleMode mode;

    public final String payload;

    @Override
    public final void run() {
        java.lang.String token;
        // An empty or null payload does nothing and logs nothing.
        if (!android.text.TextUtils.isEmpty((java.lang.CharSequence)this.payload)) {
            token = "";

            String[] appended = this.payload.split("~");
            for (int i = 0; i < appended.length; i++) {

                String s = appended[i];
                if (!android.text.TextUtils.isEmpty(s) && s.startsWith("token:")) {
                    // Text after the first colon is the token: "a~token:xyz~b" gives "xyz", while
                    // "token:" alone gives "", which is logged below as incorrect.
                    token = s.substring(s.indexOf(":") + 1);
                    break;
                }
                
            }

            if (!android.text.TextUtils.isEmpty(token)) {
                Logger2.warn("ASSEMBLE_PUSH : receive correct token");
                Context context = this.context;
                AssembleMode mode = this.mode;
                synchronized (push.AssembleHelper.class) {
                    java.lang.String key = push.AssembleHelper.getTokenKey(mode);
                    java.lang.String logMessage;
                    if (android.text.TextUtils.isEmpty((java.lang.CharSequence)key)) {
                        logMessage = "ASSEMBLE_PUSH : can not find the key of token used in sp file";
                    } else {
                        // Mode 0 opens the preferences file privately to this app.
                        android.content.SharedPreferences.Editor edit = context.getSharedPreferences("mipush_extra", 0).edit();

                        Object appKey = push.PushConfigStore.getInstance(context).config.appKey;
                        edit.putString(key, token).putString("last_check_token", (java.lang.String)appKey);

                        // Only FTOS and FCM tokens also record AssembleHelper's version under the
                        // key plus "_version".
                        if (mode == AssembleMode.ASSEMBLE_PUSH_FTOS || mode == AssembleMode.ASSEMBLE_PUSH_FCM) {
                            edit.putInt(push.AssembleHelper.getTokenKey(mode) + "_version", push.AssembleHelper.getVersion());
                        }
                        // apply commits in memory at once and writes to disk asynchronously, so
                        // run does not block on storage.
                        edit.apply();
                        logMessage = "ASSEMBLE_PUSH : update sp file success!  ";
                    }
                    Logger2.warn(logMessage);
                }

                // Reached after any non-empty token, including when no key exists for the mode and
                // nothing was stored.
                push.AssembleHelper.notifyUpdated(this.context);
                return;
            }

            Logger2.warn("ASSEMBLE_PUSH : receive incorrect token");
            
        }
    }

    public TokenUpdateTask(java.lang.String str, Context context, AssembleMode context2) {
        this.payload = str;
        this.context = context;
        this.mode = context2;
    }

}
