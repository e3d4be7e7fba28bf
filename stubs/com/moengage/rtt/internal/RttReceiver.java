// Stand-in for MoEngage's real-time-trigger alarm receiver (com.moengage.rtt.internal.RttReceiver),
// which no registry here serves: scheduled offline notifications are not rebuilt, it does nothing.
package com.moengage.rtt.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RttReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
