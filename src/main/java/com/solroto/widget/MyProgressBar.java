/*
 * A rounded bar that fills from the left when orientation is 0 and from the bottom otherwise, and
 * whose progress from 0 to 100 the user can change by dragging. The stored progress becomes a fill
 * length, progressPx, in pixels: setMProgress and onSizeChanged keep it in step with the value and
 * the size, and onDraw turns it into a shape. The end radius is half the cross-axis size, so both
 * ends are semicircles. Drags go through onTouchEvent into adjustProgress, which moves the
 * progress by at most two per move event.
 */
package com.solroto.widget;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public final class MyProgressBar extends View {
    /**
     * Flags 5 combine ANTI_ALIAS_FLAG and DITHER_FLAG.
     */
    final public Paint paint = new Paint(5);
    public int progress;
    public int progressColor = 0xFFFFC690;
    public int progressBackgroundColor = 0x66000000;
       public float progressPx;
    public int orientation;
    public float radius;
    public boolean enable = true;
    public float lastTouchX;
    public float lastTouchY;
    final public RectF backgroundRect = new RectF();
    final public RectF progressRect = new RectF();
    final public RectF arcRect = new RectF();
    final public Path progressPath = new Path();

    /**
     * Stores the value without a range check and recomputes the fill length along the current
     * axis; for example, progress 25 on a 400 px wide horizontal bar gives 100 px.
     */
    private void setMProgress(int progress) {
        this.progress = progress;
      float f;
        if (orientation == 0) {
         f = progress / (float)100;
            progressPx = f * getWidth();
      } else {
            f = progress / (float)100;
         this.progressPx = f * getHeight();
      }

        this.invalidate();
   }

    /** 根据拖动距离把进度调整 -2 到 2 */
    public final void adjustProgress(float delta) {
        int change;
        // A delta of exactly 1 or -1 gives no change, 1.5 and 2 give +1, 2.5 gives +2, -1.5 and -2
        // give -1, and anything below -2 gives -2.
        if (-1 <= delta && delta <= 1) {
            change = 0;
        } else if (1 <= delta && delta <= 2) {
            change = 1;
        } else if (delta > 2) {
            change = 2;
        } else if (delta >= -2 && delta < -1) {
            change = -1;
        } else {
            change = -2;
        }

        if (change == 0) {
         return;
      }

        int curProgress = progress + change;
        // A step that would leave 0..100 is skipped whole rather than clamped, so at 99 a +2 step
        // keeps 99 and only a +1 step reaches 100.
        if (0 <= curProgress && curProgress < 101) {
            setMProgress(progress + change);
        }
   }

    @Override public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");

        paint.setColor(progressBackgroundColor);
        backgroundRect.set(0f, 0f, getWidth(), getHeight());
        canvas.drawRoundRect(backgroundRect, radius, radius, paint);

        paint.setColor(progressColor);
        if (orientation == 0) {
         // Below one diameter a rounded rect would overflow the end cap, so only the circle
         // segment left of x = progressPx is filled, with f2 as the cosine of half its angle. For
         // radius 20 and progressPx 10, f2 = 0.5, the chord runs from y ≈ 2.7 to 37.3, and the arc
         // starts at 120° and sweeps 120° around the leftmost point at 180°; at progressPx 0 the
         // angle is 0 and nothing shows.
         if (progressPx < radius * 2) {
            progressPath.reset();
                float f2 = (radius - progressPx) / radius;
                float f1 = (float)Math.sqrt(1 - f2 * f2);
                progressPath.moveTo(progressPx, radius - f1 * radius);
                progressPath.lineTo(progressPx, radius + f1 * radius);
                f1 = (float)Math.toDegrees((float)Math.acos(f2));
                arcRect.set(0f, 0f, radius * 2, radius * 2);
                progressPath.addArc(arcRect, 180 - f1, 2 * f1);
                progressPath.close();
                canvas.drawPath(progressPath, paint);
         } else {
                // From one diameter on, a rounded rect of the fill length gives the same
                // semicircular end as the background.
                progressRect.set(0f, 0f, progressPx, getHeight());
                canvas.drawRoundRect(progressRect, radius, radius, paint);
         }
      } else {
         // Same segment mirrored onto the bottom cap: the chord sits at y = height - progressPx,
         // and the arc is centred on 90°, the bottom of the circle in Android's clockwise angles.
         if (progressPx < radius * 2) {
                progressPath.reset();
                float f2 = (radius - progressPx) / radius;
                float f1 = (float)Math.sqrt(1 - f2 * f2);
                progressPath.moveTo(radius - f1 * radius, getHeight() - progressPx);
                progressPath.lineTo(radius + f1 * radius, getHeight() - progressPx);
                f1 = (float)Math.toDegrees((float)Math.acos(f2));
                arcRect.set(0f, getHeight() - radius * 2, radius * 2, getHeight());
                progressPath.addArc(arcRect, 90 - f1, 2 * f1);
                progressPath.close();
                canvas.drawPath(progressPath, paint);
         } else {
                progressRect.set(0f, getHeight() - progressPx, getWidth(), getHeight());
                canvas.drawRoundRect(progressRect, radius, radius, paint);
         }
      }

   }

    @Override public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        if (orientation == 0) {
         // For example, a 300 x 40 horizontal bar gets radius 20; progressPx is recomputed here
         // because the last setMProgress used the old size.
         radius = h / (float)2;
            progressPx = progress / (float)100 * w;
      } else {
         radius = w / (float)2;
            progressPx = progress / (float)100 * h;
      }

   }

    @SuppressLint("ClickableViewAccessibility")
   @Override
   public boolean onTouchEvent(MotionEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      // Returns true in every case, so this view keeps receiving the gesture even while disabled
      // and simply ignores it.
      if (!enable) {
         return true;
      } else {
         switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
            break;
            case MotionEvent.ACTION_MOVE:
               float x = event.getX();
               float y = event.getY();
                // Deltas are measured from the previous event, not from the down point, so a drag
                // split into many moves of 1 px or less never changes the progress.
                float delatX = x - lastTouchX;
                float delatY = y - lastTouchY;
                lastTouchX = x;
                lastTouchY = y;
                if (orientation == 0) {
                  adjustProgress(delatX);
               } else {
                  // Negated so that dragging up, which lowers y, grows the fill that rises from
                  // the bottom.
                  adjustProgress(-delatY);
               }
               break;
            default:
               break;
         }

         return true;
      }
   }

   public final boolean getEnable() {
      return enable;
   }

   public final int getOrientation() {
      return orientation;
   }

   public final int getProgress() {
      return progress;
   }

   public final int getProgressBackgroundColor() {
      return progressBackgroundColor;
   }

   public final int getProgressColor() {
      return progressColor;
   }

   public final void setEnable(boolean enable) {
      this.enable = enable;
   }

   public final void setOrientation(int orientation) {
      this.orientation = orientation;
      // The radius and the fill length follow the new orientation's axes.
      this.onSizeChanged(this.getWidth(), this.getHeight(), this.getWidth(), this.getHeight());
      this.invalidate();
   }

   public final void setProgress(int progress) {
      this.setMProgress(progress);
   }

   public final void setProgressBackgroundColor(int progressBackgroundColor) {
      this.progressBackgroundColor = progressBackgroundColor;
      this.invalidate();
   }

   public final void setProgressColor(int progressColor) {
      this.progressColor = progressColor;
      this.invalidate();
   }
   
   public MyProgressBar(Context context) {
      this(context, null, 0, 0);
   }
   
   public MyProgressBar(Context context, AttributeSet attrs) {
      this(context, attrs, 0, 0);
   }
   
   public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
      this(context, attrs, defStyleAttr, 0);
   }
   
   public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      // The fallback colours are the field initializers' values written in decimal. setOrientation
      // runs onSizeChanged with the current size, which is still 0 during construction, so radius
      // and progressPx stay 0 until the real size arrives.
      TypedArray typed = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MyProgressBar, defStyleAttr, 0);
      this.setProgressBackgroundColor(typed.getColor(R.styleable.MyProgressBar_mpb_backgroundColor, 1711276032));
      this.setProgressColor(typed.getColor(R.styleable.MyProgressBar_mpb_color, -14704));
      this.setOrientation(typed.getInt(R.styleable.MyProgressBar_mpb_orientation, 0));
      this.enable = typed.getBoolean(R.styleable.MyProgressBar_mpb_enable, true);
      typed.recycle();
      this.paint.setStyle(Paint.Style.FILL);
   }
}
