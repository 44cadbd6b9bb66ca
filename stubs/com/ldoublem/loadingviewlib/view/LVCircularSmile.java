// Stand-in for com.ldoublem.loadingviewlib.view.LVCircularSmile (the LoadingView library, not
// served here): a smiling face whose mouth arc turns around while it loads. The two methods keep
// the names the app calls: OooOO0O() stops the animation, OooOO0(start, end, time) runs it.
package com.ldoublem.loadingviewlib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class LVCircularSmile extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    private float value;

    public LVCircularSmile(Context context) {
        this(context, null);
    }

    public LVCircularSmile(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void OooOO0O() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        value = 0f;
        invalidate();
    }

    public void OooOO0(float start, float end, long time) {
        OooOO0O();
        animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(time);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            value = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        OooOO0O();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, size - stroke, size - stroke);
        float turn = value * 360f;
        canvas.drawArc(oval, 20f + turn, 140f, false, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(size * 0.35f, size * 0.38f, stroke, paint);
        canvas.drawCircle(size * 0.65f, size * 0.38f, stroke, paint);
        paint.setStyle(Paint.Style.STROKE);
    }
}
