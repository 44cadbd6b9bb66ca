/*
 * Fills a triangle whose flat right side spans the view's full height and whose left tip is
 * rounded by a circular arc. buildPath recomputes the shape from the current size in both onLayout
 * and onSizeChanged, and onDraw only fills that cached path with the colour read from the
 * ltv_color attribute.
 */
package com.solroto.widget;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 朝左的三角形，左侧尖角为圆弧
 */
public final class LeftTriangleView extends View {
   public final Paint paint;
   public final Path path;
   
   public LeftTriangleView(Context context) {
      this(context, null, 0, 0);
   }
   
   public LeftTriangleView(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 0);
   }
   
   public LeftTriangleView(Context context, AttributeSet attrs, int defStyleAttr) {
      this(context, attrs, defStyleAttr, 0);
   }
   
   public LeftTriangleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      this.paint = new Paint(5);
      this.path = new Path();
      TypedArray typed = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LeftTriangleView, defStyleAttr, 0);
      this.paint.setStyle(Paint.Style.FILL);
      // Falls back to colour 0 when the attribute is not set.
      this.paint.setColor(typed.getColor(R.styleable.LeftTriangleView_ltv_color, 0));
      typed.recycle();
   }
   
   public final void buildPath() {
      // The tip's arc radius is a quarter of the width, using integer division, so a 40 px wide
      // view gives 10.
      int start = this.getWidth() / 4;
      this.path.reset();
      this.path.moveTo((float)this.getWidth(), 0.0F);
      this.path.lineTo((float)this.getWidth(), (float)this.getHeight());
      // The tip is a circle of radius start centred at (start, height / 2); its lower point at
      // 135° lies at x = start·(1 - cos 45°) and y = height / 2 + start·sin 45°, which for start
      // 10 is about (2.93, height / 2 + 7.07).
      double cos = 1 - Math.cos(Math.PI / 4);
      double sin = Math.sin(Math.PI / 4);
      float paddingX = (float)(cos * (double)start);
      float paddingY = (float)(sin * (double)start);
      this.path.lineTo(paddingX, this.getHeight() / 2.0F + paddingY);
      // Sweeping 90° from 135° to 225° passes the leftmost point (0, height / 2), and with
      // forceMoveTo false the arc joins the current point, which is already its start.
      this.path.arcTo(0.0F, this.getHeight() / 2.0F - (float)start, 0.0F + 2.0F * (float)start, this.getHeight() / 2.0F + (float)start, 135.0F, 90.0F, false);
      // The arc already ends at this upper point, and close then draws the upper edge back to
      // (width, 0).
      this.path.lineTo(paddingX, this.getHeight() / 2.0F - paddingY);
      this.path.close();
   }
   
   public void onDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      super.onDraw(canvas);
      canvas.drawPath(this.path, this.paint);
   }
   
   public void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      this.buildPath();
   }
   
   public void onSizeChanged(int w, int h, int oldW, int oldH) {
      super.onSizeChanged(w, h, oldW, oldH);
      this.buildPath();
   }
}
