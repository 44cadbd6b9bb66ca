/*
 * Draws a square marquee frame: an outer rounded rectangle, an inner one inset by padding, and a
 * row of segmentCount light bitmaps along each side of the band between them. onMeasure forces the
 * square, onLayout fits any LuckyDrawView child inside the inner rectangle, and onDraw repaints
 * everything each pass. startWithEven picks which index parity draws bitmapAlt, and the
 * constructor posts a BallBlinkRunnable with this layout after 300 ms.
 */
package com.spring.video.quiz.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.who.video.quiz1.R;

public class LuckyDrawLayout extends RelativeLayout {
    public Paint paint;
    public Bitmap bitmap;
    /**
     * width, height and cornerRadius are refreshed at the start of every onDraw from the current
     * view size.
     */
    public int width;
    public int height;
    public int bitmapWidth;
    public int bitmapHeight;
    //绘制灯后方框的圆角
    public int cornerRadius;
    public RectF bounds = new RectF();
    public RectF drawRect;
    public Bitmap bitmapAlt;
    public int bitmapAltWidth;
    public int bitmapAltHeight;
    //外框宽度
    public int padding = (int) (15 * Resources.getSystem().getDisplayMetrics().density + 0.5f);

    public boolean startWithEven = true;//控制单双

    //灯的总数目
    public int segmentCount = 13;

    public LuckyDrawLayout(Context context) {
        this(context, null);
    }

    public LuckyDrawLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyDrawLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(0xFFFF356B);
        // Both bitmaps are decoded once here and their sizes cached, since onDraw centers each
        // light on its spot using half of these sizes.
        bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_small_green);
        bitmapAlt = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.ic_small_green);
        bitmapWidth = bitmap.getWidth();
        bitmapHeight = bitmap.getHeight();
        bitmapAltWidth = bitmapAlt.getWidth();
        bitmapAltHeight = bitmapAlt.getHeight();
        drawRect = new RectF();

        // ViewGroups skip onDraw by default; without this the frame and lights would never paint.
        setWillNotDraw(false);

        postDelayed(new BallBlinkRunnable(this), 300);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //保证view正方形
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // The smaller spec size wins, so 1080 by 1500 gives a 1080 square. The spec mode is not
        // checked.
        width = Math.min(width, height);
        height = width;
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView instanceof LuckyDrawView) {
                // The inset of padding on each side makes the child cover exactly the inner
                // rectangle drawn in onDraw, overriding where RelativeLayout placed it.
                childView.layout(padding, padding, getWidth() - padding, getHeight() - padding);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        width = getWidth();
        height = getHeight();
        cornerRadius = width / 40;

        bounds.set(0, 0, width, height);
        paint.setColor(0xFFFF356B);

        // The outer rectangle covers the whole view; the inner one drawn next in the darker color
        // leaves a band padding wide that holds the lights.
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        bounds.set(padding, padding, width - padding, height - padding);
        paint.setColor(0xFFCE0037);

        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);

        // This is the integer step between light centers. For example, width 300 and padding 15
        // give (300 - 30) / 13 = 20, so the centers sit at 30, 50, ..., 270.
        int spacing = (width - padding * 2) / segmentCount;
        for (int i = 0; i < segmentCount; i++) {

            // useAlt picks bitmapAlt for one index parity: with startWithEven true, index 0 uses
            // bitmapAlt, and with false, index 0 uses bitmap.
            boolean useAlt = startWithEven ? i % 2 == 0 : i % 2 != 0;

            if (!useAlt) {
                // draw drawable top
                drawRect.set(padding * 2 + i * spacing - bitmapWidth / 2, padding / 2 - bitmapHeight / 2, padding * 2 + i * spacing + bitmapWidth / 2, padding / 2 + bitmapHeight / 2);

                // A null source rect draws the whole bitmap scaled into drawRect, which matches
                // the bitmap's own size except that an odd size loses a pixel to the integer
                // halving.
                canvas.drawBitmap(bitmap,
                        null,
                        drawRect,
                        null);

                // draw drawable bottom
                drawRect.set(padding * 2 + i * spacing - bitmapWidth / 2,
                        height - (padding / 2 + bitmapHeight / 2),
                        padding * 2 + i * spacing + bitmapWidth / 2,
                        height - (padding / 2 - bitmapHeight / 2));
                // The bottom row mirrors the top and is centered padding/2 above the bottom edge;
                // for height 300 and padding 15 that center is 293.
                canvas.drawBitmap(bitmap,
                        null,
                        drawRect,
                        null);

                // draw drawable left
                drawRect.set(padding / 2 - bitmapWidth / 2, padding * 2 + i * spacing - bitmapHeight / 2, padding / 2 + bitmapWidth / 2, padding * 2 + i * spacing + bitmapHeight / 2);
                // The left and right columns reuse i*spacing on the vertical axis, which lines up
                // with the horizontal rows only because onMeasure keeps the view square.
                canvas.drawBitmap(bitmap,
                        null,
                        drawRect,
                        null);

                // draw drawable right
                drawRect.set(width - (padding / 2 + bitmapWidth / 2),
                        padding * 2 + i * spacing - bitmapHeight / 2,
                        width - (padding / 2 - bitmapWidth / 2),
                        padding * 2 + i * spacing + bitmapHeight / 2);
                canvas.drawBitmap(bitmap,
                        null,
                        drawRect,
                        null);
            } else {
                // draw drawable_alt top
                drawRect.set(padding * 2 + i * spacing - bitmapAltWidth / 2,
                        padding / 2 - bitmapAltHeight / 2,
                        padding * 2 + i * spacing + bitmapAltWidth / 2,
                        padding / 2 + bitmapAltHeight / 2);
                canvas.drawBitmap(bitmapAlt,
                        null,
                        drawRect,
                        null);
                // draw drawable_alt bottom
                drawRect.set(padding * 2 + i * spacing - bitmapAltWidth / 2,
                        height - (padding / 2 + bitmapAltHeight / 2),
                        padding * 2 + i * spacing + bitmapAltWidth / 2,
                        height - (padding / 2 - bitmapAltHeight / 2));
                canvas.drawBitmap(bitmapAlt,
                        null,
                        drawRect,
                        null);
                // draw drawable_alt left
                drawRect.set(padding / 2 - bitmapAltWidth / 2,
                        padding * 2 + i * spacing - bitmapAltHeight / 2,
                        padding / 2 + bitmapAltWidth / 2,
                        padding * 2 + i * spacing + bitmapAltHeight / 2);
                canvas.drawBitmap(bitmapAlt,
                        null,
                        drawRect,
                        null);
                // draw drawable_alt right
                drawRect.set(width - (padding / 2 + bitmapAltWidth / 2),
                        padding * 2 + i * spacing - bitmapAltHeight / 2,
                        width - (padding / 2 - bitmapAltWidth / 2),
                        padding * 2 + i * spacing + bitmapAltHeight / 2);
                canvas.drawBitmap(bitmapAlt,
                        null,
                        drawRect,
                        null);
            }
        }
    }
}
