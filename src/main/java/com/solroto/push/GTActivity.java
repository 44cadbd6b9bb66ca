package com.solroto.push;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity handed to Getui's PushManager.registerPushActivity; Getui starts it to bring the
 * push service up, and it shows nothing.
 */
public class GTActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Finishing in onCreate means nothing is shown; only the start itself is needed.
        finish();
    }
}
