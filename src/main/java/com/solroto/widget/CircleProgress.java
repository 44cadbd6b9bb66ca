/*
 * Draws a progress ring: a full circle in the background color, then an arc in the progress color
 * whose sweep follows the progress, both as round-capped strokes from one shared Paint. The
 * constructor reads stroke width, colors, start angle and initial progress from XML attributes
 * with defaults, and setFraction or setProgress turn a value into a sweep and request a redraw.
 * The view is square, and the arc is inset by half the stroke.
 */
package com.solroto.widget;

import kotlin.ranges.RangesKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public final class CircleProgress extends View {
    public final float maxSweep = 360.0f;
    public float sweepAngle;
    public float startAngle;
    public float strokeWidth;
    public final Paint paint;
    public int backgroundColor;
    public int progressColor;
    public final RectF arcRect;

    public final void setFraction(float fraction) {
        // Clamped to 0..1 before scaling, so 0.25 gives 90 degrees and 1.7 gives 360.
        this.sweepAngle = RangesKt.coerceIn(fraction, 0.0f, 1.0f) * this.maxSweep;
        postInvalidate();
    }

    public final void setProgress(float progress) {
        // Percent form, clamped to 0..100: 50 gives 180 degrees and -10 gives 0.
        this.sweepAngle = (RangesKt.coerceIn(progress, 0.0f, 100.0f) / 100) * this.maxSweep;
        postInvalidate();
    }

    public final int dpToPx(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // The cast truncates, so 4 dp at density 2.75 becomes 11 px.
        return (int) (dp * density);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setColor(this.backgroundColor);
        // drawArc measures angles clockwise from three o'clock, so the default start of 270 begins
        // at twelve o'clock, and useCenter false draws only the rim.
        canvas.drawArc(this.arcRect, this.startAngle, this.maxSweep, false, this.paint);
        this.paint.setColor(this.progressColor);
        canvas.drawArc(this.arcRect, this.startAngle, this.sweepAngle, false, this.paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height spec is ignored, so the view is always a square as wide as the width spec
        // allows.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // A stroke is centred on its path, so a half-width inset keeps it inside the view; for
        // example, an 11 px stroke in a 200 px view gives 5.5 to 194.5. A later strokeWidth change
        // takes effect only at the next size change.
        float inset = strokeWidth / 2;
        arcRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // These defaults are set before the attribute read, and the same values serve as fallbacks
        // when an attribute is absent.
        this.strokeWidth = dpToPx(4);
        this.paint = new Paint(5);
        this.backgroundColor = 872415231;
        this.progressColor = -48574;
        this.arcRect = new RectF();
        this.startAngle = 270.0f;

        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleProgress, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(attributes, "context.theme.obtainStyl\u2026defStyleAttr, 0\n        )");
        this.strokeWidth = attributes.getDimension(R.styleable.CircleProgress_cp_strokeWidth, dpToPx(4));
        this.backgroundColor = attributes.getColor(R.styleable.CircleProgress_cp_bgColor, 872415231);
        this.progressColor = attributes.getColor(R.styleable.CircleProgress_cp_arcColor, -48574);
        this.startAngle = attributes.getFloat(R.styleable.CircleProgress_cp_startAngle, 270.0f);
        setProgress(attributes.getFloat(R.styleable.CircleProgress_cp_progress, 0.0f));
        attributes.recycle();
    }

    public CircleProgress(Context context) {
        this(context, null, 0, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }
}
