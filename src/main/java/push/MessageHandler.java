/*
 * Retries pending channel syncs on the client's looper thread. Only messages with what 19 are
 * handled: obj is the key string and arg1 (0 to 5) selects a channel slot. That slot's stored
 * extra is read from CountStore and, when it equals "syncing", is passed to PushClient.startSync
 * with slot arg1+1. All CountStore access happens under the CountStore class lock, so the
 * contains, count check and increment or remove sequence does not interleave with other code that
 * locks the same class.
 */
package push;

public final class MessageHandler extends android.os.Handler {
    public final push.PushClient client;


    @Override
    public final void dispatchMessage(android.os.Message message) {
        if (19 == message.what) {
            final java.lang.String string = (java.lang.String)message.obj;
            final int i = message.arg1;

            synchronized (push.CountStore.class) {
                var up = push.CountStore.getInstance(this.client.context);
                if (up.contains(string)) {
                // Each key gets at most ten attempts: every pass below bumps its count whether or
                // not a sync starts, and once the count reaches 10 the key is removed instead.
                // Keys absent from the store are ignored.
                if (push.CountStore.getInstance(this.client.context).getCount(string) < 10) {

                    java.util.HashMap<java.lang.String, java.lang.String> map = null;

                    // Slots 0 and 1 pass a null param map and true as the third argument; slots 2
                    // to 5 pass false plus params built for their channel.
                    if (0 == i) {
                        java.lang.String str = push.CountStore.getInstance(this.client.context).getExtra(1);

                        boolean flag = "syncing".equals(str);

                        if (flag) {
                            this.client.startSync(string, 1, true, map);
                        }
                        
                    } else if (1 == i) {
                        java.lang.String str = push.CountStore.getInstance(this.client.context).getExtra(2);

                        if ("syncing".equals(str)) {
                            this.client.startSync(string, 2, true, map);
                        }
                    } else {
                        boolean flag = false;
                        // Example: arg1 3 reads extra 4, and if it is "syncing" calls
                        // startSync(key, 4, false, FCM params). An arg1 above 5 starts nothing but
                        // still increments the count.
                        if (2 == i) {
                            java.lang.String type1 = push.CountStore.getInstance(this.client.context).getExtra(3);
                            if ("syncing".equals(type1)) {
                                java.util.HashMap<java.lang.String, java.lang.String> append2 = push.AssembleHelper.createParams(this.client.context, push.AssembleMode.ASSEMBLE_PUSH_HUAWEI);

                                this.client.startSync(string, 3, flag, append2);
                            }
                        } else if (3 == i) {
                            java.lang.String type2 = push.CountStore.getInstance(this.client.context).getExtra(4);

                            if ("syncing".equals(type2)) {
                                java.util.HashMap<java.lang.String, java.lang.String> append3 = push.AssembleHelper.createParams(this.client.context, push.AssembleMode.ASSEMBLE_PUSH_FCM);

                                this.client.startSync(string, 4, flag, append3);
                            }
                        } else if (4 == i) {
                            java.lang.String type2 = push.CountStore.getInstance(this.client.context).getExtra(5);

                            if ("syncing".equals(type2)) {
                                java.util.HashMap<java.lang.String, java.lang.String> append3 = push.AssembleHelper.createParams(this.client.context, push.AssembleMode.ASSEMBLE_PUSH_COS);

                                this.client.startSync(string, 5, flag, append3);
                            }
                        } else if (5 == i) {
                            java.lang.String type3 = push.CountStore.getInstance(this.client.context).getExtra(6);
                            if ("syncing".equals(type3)) {
                                java.util.HashMap<java.lang.String, java.lang.String> append4 = push.AssembleHelper.createParams(this.client.context, push.AssembleMode.ASSEMBLE_PUSH_FTOS);

                                this.client.startSync(string, 6, flag, append4);
                            }
                        }
                    }
                    
                    push.CountStore.getInstance(this.client.context).increment(string);
                } else {
                    push.CountStore.getInstance(this.client.context).remove(string);
                }
            }
            }
            
        }
    }

    /**
     * The looper decides which thread dispatchMessage runs on; the client supplies both the
     * context and the startSync target.
     */
    public MessageHandler(push.PushClient appStateListener, android.os.Looper looper) {
        super(looper);
        this.client = appStateListener;
    }

}
