package com.spring.video.quiz.ui.home;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.res.Resources;

import com.who.video.quiz1.R;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowResources;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric's Resources, with the home setting R.bool.home_exo_player turned on, as a build with
 * that value would read it: MainActivity's home tab then holds ExoHomeFragment.
 */
@Implements(Resources.class)
public class ShadowExoHomeSetting extends ShadowResources {
    @RealObject
    private Resources real;

    @Implementation
    protected boolean getBoolean(int id) {
        // Only the home setting is forced on. Every other id goes through @Direct to the
        // unshadowed getBoolean, so it is not routed back into this method.
        return id == R.bool.home_exo_player || reflector(ResourcesReflector.class, real).getBoolean(id);
    }

    @ForType(Resources.class)
    interface ResourcesReflector {
        @Direct
        boolean getBoolean(int id);
    }
}
