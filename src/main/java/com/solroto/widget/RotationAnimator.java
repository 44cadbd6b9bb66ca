/*
 * Starts and stops an endless shake on views, keeping one ObjectAnimator per view hash code in a
 * static map so that a later stop, or a new start, can cancel the running one.
 */
package com.solroto.widget;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RotationAnimator {
    final static public Map<Integer, ObjectAnimator> animators = new LinkedHashMap();

    public static ObjectAnimator startRotation(View v) {
        stopRotation(v);
        v.setPivotX(v.getWidth() / 2f);
        v.setPivotY(v.getHeight() / 2f);
        // The keyframes swing ±10, ±6 and ±3 degrees and back to 0 over 1200 ms, restarting
        // forever because a repeat count of -1 is ObjectAnimator.INFINITE.
        ObjectAnimator a = ObjectAnimator.ofFloat(v, "rotation", 0f, 10f, -10f, 6f, -6f, 3f, -3f, 0f);
        a.setDuration(1200);
        a.setRepeatMode(ObjectAnimator.RESTART);
        a.setRepeatCount(-1);
        a.setInterpolator(new AccelerateDecelerateInterpolator());
        a.start();
        // The map keeps the animator, and through it the view, until stopRotation removes the
        // entry.
        animators.put(v.hashCode(), a);
        return a;
    }

    public static void stopRotation(View v) {
        int key = v.hashCode();
        ObjectAnimator a = animators.get(key);
        if (a != null) a.cancel();
        animators.remove(key);
        v.setRotation(0f);
    }
}
