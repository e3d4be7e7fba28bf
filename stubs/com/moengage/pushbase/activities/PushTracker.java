// Stand-in for MoEngage's push-click activity (com.moengage.pushbase.activities.PushTracker), which no
// registry here serves: push click tracking is not rebuilt, it closes at once.
package com.moengage.pushbase.activities;

import android.app.Activity;
import android.os.Bundle;

public class PushTracker extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
