/*
 * FrameLayout that dismisses itself when the user flings upward. Every touch goes to a
 * GestureDetector whose onDown returns true, so the detector keeps receiving the gesture. onFling
 * then picks the dominant axis and, for a long and fast enough upward fling, animates the view off
 * the top and hides it. Horizontal and downward flings that pass the thresholds are consumed but
 * change nothing.
 */
package com.solroto.adsdk.widget;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

public final class PushAdView extends FrameLayout {
    public static final int DEFAULT_INDEX = 0;

    public final GestureDetector gestureDetector;

    public PushAdView(Context context) {
        this(context, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returns the detector's result. Because onDown returns true, this view keeps every
        // gesture that reaches its own handler.
        return this.gestureDetector.onTouchEvent(ev);
    }

    public PushAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                Intrinsics.checkNotNullParameter(e1, "e1");
                Intrinsics.checkNotNullParameter(e2, "e2");
                try {
                    float deltaY = e2.getY() - e1.getY();
                    float deltaX = e2.getX() - e1.getX();
                    // The larger absolute displacement decides the axis, and on a tie the vertical
                    // branch runs. Both branches need more than 100 px of travel and more than 100
                    // px/s of velocity. For example, a fling 150 px up at 400 px/s passes, while
                    // an 80 px one does not.
                    if (Math.abs(deltaX) > Math.abs(deltaY)) {
                        if (Math.abs(deltaX) > minDistance && Math.abs(velocityX) > minVelocity) {
                            return true;
                        }
                    } else if (Math.abs(deltaY) > minDistance && Math.abs(velocityY) > minVelocity) {
                        // An upward fling slides the view out and fades it
                        if (!(deltaY > 0.0f)) {
                            FrameLayout layout = PushAdView.this;
                            // The view moves up by its full height and fades over 300 ms, and is
                            // then hidden.
                            ViewCompat.animate(layout).translationY(-layout.getHeight()).alpha(0.0F).setDuration(300L)
                                    .withEndAction(() -> layout.setVisibility(View.INVISIBLE)).start();
                        }
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            public boolean onDown(MotionEvent event) {
                return true;
            }

            public final int minDistance = 100;
            public final int minVelocity = 100;
        });
    }
}
