// Stand-in for MoEngage's rich-landing activity (com.moe.pushlibrary.activities.MoEActivity), which no
// registry here serves: rich landing pages are not rebuilt, it closes at once.
package com.moe.pushlibrary.activities;

import android.app.Activity;
import android.os.Bundle;

public class MoEActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
