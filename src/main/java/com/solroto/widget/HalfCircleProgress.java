/*
 * Draws a thick, round-capped 220° arc across the top of a square view as a track, then a white
 * arc from the same start whose length shows a progress from 0 to 100. setProgress turns the value
 * into a sweep angle, onSizeChanged fits the arc rectangle to the view, and onDraw paints the
 * track and then the progress with one shared Paint.
 */
package com.solroto.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 半圆形进度条（在顶部画一段 220° 的圆弧）
 */
public final class HalfCircleProgress extends View {
   
    final public float strokeWidth = 24F;
    /**
     * Flags 5 combine ANTI_ALIAS_FLAG and DITHER_FLAG.
     */
    final public Paint paint = new Paint(5);
   
    final public int backgroundColor = 0x66FFFFFF;
    final public int progressColor = Color.WHITE;
   
    final public RectF arcRect = new RectF();
   
    final public float sweepAngle = 180F + 40F;
    /**
     * Android angles run clockwise from 3 o'clock, so 180 + (180 - 220) / 2 = 160, and the arc
     * runs from 160° to 380° (20°), leaving the 140° gap centred on the bottom.
     */
    final public float startAngle = 180F + (180F - sweepAngle) / 2F;

    public float progressSweep;
   
   public HalfCircleProgress(Context context) { this(context, null, 0, 0); }
    public HalfCircleProgress(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 0);
   }
    public HalfCircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
      this(context, attrs, defStyleAttr, 0);
   }
   
   public HalfCircleProgress(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }
    
    @Override public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
      }

        this.paint.setStrokeWidth(strokeWidth);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
      
        paint.setColor(backgroundColor);
        canvas.drawArc(this.arcRect, this.startAngle, this.sweepAngle, false, this.paint);

        paint.setColor(progressColor);
        canvas.drawArc(this.arcRect, this.startAngle, this.progressSweep, false, this.paint);
   }
    
    @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      
        int size = MeasureSpec.getSize(widthMeasureSpec);
        // Height is forced to the measured width so the arc's circle is never squashed.
        setMeasuredDimension(size, size);
   }
    
    @Override public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
      
        // Insetting by half the 24 px stroke keeps the whole stroke inside the view instead of
        // clipping half of it at the edges.
        float inset = this.strokeWidth / 2.0F;
        this.arcRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
   }
    
    /** 设置进度（0 到 100） */
    public final void setProgress(int progress) {
        int curProgress = progress;
        if (progress < 0) {
            curProgress = 0;
      } else if (progress > 100) {
            curProgress = 100;
      }

        // The cast makes this a float division, so progress 50 gives 0.5 × 220 = 110 degrees, and
        // postInvalidate lets the method be called off the UI thread.
        this.progressSweep = (float) curProgress / 100 * this.sweepAngle;
        postInvalidate();
        return;
   }
}
