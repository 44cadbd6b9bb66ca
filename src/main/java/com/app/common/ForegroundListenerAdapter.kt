package com.app.common

import android.app.Application
import com.ixnovik.privacy.utils.ForegroundTracker

/** Feeds the activity callbacks to the tracker that ForegroundTracker.init made. */
class ForegroundListenerAdapter : Application.ActivityLifecycleCallbacks by ForegroundTracker.getInstance()
