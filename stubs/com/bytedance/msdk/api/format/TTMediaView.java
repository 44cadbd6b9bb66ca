/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk, API v2), which can't be had here: see standin.AdStandIn. */
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.widget.FrameLayout;

public class TTMediaView extends FrameLayout {
    public TTMediaView(Context context) {
        super(context);
    }
}
