/*
 * A text view that layers extra drawing over its normal text, chosen by buttonAnimationStyle: 1
 * draws a sweep of colored circles clipped to the rounded outline and then a manually drawn text,
 * 2 draws a translucent circle with a hand bitmap, and any other value adds nothing. Background,
 * corner radius and colors come from a BackgroundStyler that is created in the constructor and
 * reapplied on each layout. onSizeChanged derives the center, spacing, end value and outline path
 * that the sweep uses. The public fields position, radius, textScaleValue and rotateAngle are read
 * at draw time, so changing them takes effect on the next invalidate.
 */
package com.solroto.adsdk.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.who.video.quiz1.R;

import callback.AcrossAnimationCallback;
import callback.AnimationCallback;

import updaters.TextScaleUpdateListener;
import updaters.RotateAngleUpdateListener;
import updaters.IntUpdateListener;
import updaters.PulseUpdateListener;

import ui.widget.BackgroundStyler;

import app.common.DelayedAnimatorEndListener;
import app.common.SlowAnimatorEndListener;

public class RadiusTextView extends AppCompatTextView {

    /**
     * Duration in milliseconds of the progress phase in setAcrossAnimationCallback.
     */
    private static final int FINISH_DELAYED_TIME = 800;

    private Context mContext;
    /**
     * draw other shape
     */
    private Paint circlePaint;
    /**
     * Hand image for style 2; while it is null, only the circle is drawn.
     */
    private Bitmap fingerBitmap;
    private Paint textPaint;
    private Paint bitmapPaint;
    /**
     * Radius in pixels of the guide circle, read on every style-2 draw.
     */
    public float radius;

    /**
     * draw colors across view
     */
    private Paint defaultPaint;
    /**
     * Each of these paints fills one band of the sweep, with its color fixed from resources at
     * construction; defaultPaint instead follows the delegate's normalColor.
     */
    private Paint cyanBluePaint;
    private Paint redPaint;
    private Paint orangePaint;
    private Paint yellowPaint;
    /**
     * One path per paint, reset and rebuilt on every sweep draw.
     */
    private Path defaultPath;
    private Path cyanBluePath;
    private Path redPath;
    private Path orangePath;
    private Path yellowPath;
    /**
     * Reused for text measurement so that onDraw does not allocate a Rect.
     */
    private Rect bounds;

    /**
     * Rounded-rectangle outline of the view, built in onSizeChanged; sweep circles are intersected
     * with it so the color stays inside the corners.
     */
    private Path mainPath;
    private int centerX = 0;
    private int centerY = 0;
    /**
     * Horizontal gap between successive sweep circles, a quarter of the width.
     */
    private int space;
    /**
     * Sweep progress in pixels, used both as the radius of every sweep circle and as the x offset
     * of the trailing ones.
     */
    public int position;
    /**
     * Value of position at which the sweep is finished and the text is drawn instead, equal to
     * width plus corner radius.
     */
    private int maxValue;

    /**
     * 1 selects the color sweep and 2 the finger guide; other values draw only the plain text
     * view.
     */
    private int buttonAnimationStyle = 0;
    /**
     * Last non-empty text, drawn manually once the sweep ends.
     */
    private String strContent;
    /**
     * Multiplier applied to getTextSize() by setDrawTextSizeScale; rotateAngle is divided by 10 to
     * give degrees for the final text.
     */
    public float textScaleValue;
    public float rotateAngle;

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // The delegate must exist before initPaint runs, because initPaint reads its normalColor
        // and textColor.
        delegate = new BackgroundStyler(this, context, attrs);
        initPaint(context);
    }

    private void initPaint(Context context) {
        this.defaultPaint = new Paint();
        this.defaultPaint.setAntiAlias(true);
        this.defaultPaint.setStyle(Paint.Style.FILL);
        this.defaultPaint.setColor(delegate.normalColor);
        this.defaultPaint.setStrokeCap(Paint.Cap.ROUND);
        this.cyanBluePaint = new Paint();
        this.cyanBluePaint.setAntiAlias(true);
        this.cyanBluePaint.setStyle(Paint.Style.FILL);
        this.cyanBluePaint.setColor(ContextCompat.getColor(context, R.color.uikit_color_11E6FA));
        this.cyanBluePaint.setStrokeCap(Paint.Cap.ROUND);
        this.redPaint = new Paint();
        this.redPaint.setAntiAlias(true);
        this.redPaint.setStyle(Paint.Style.FILL);
        this.redPaint.setColor(ContextCompat.getColor(context, R.color.uikit_color_FF00FF));
        this.redPaint.setStrokeCap(Paint.Cap.ROUND);
        this.orangePaint = new Paint();
        this.orangePaint.setAntiAlias(true);
        this.orangePaint.setStyle(Paint.Style.FILL);
        this.orangePaint.setColor(ContextCompat.getColor(context, R.color.uikit_color_FF7D00));
        this.orangePaint.setStrokeCap(Paint.Cap.ROUND);
        this.yellowPaint = new Paint();
        this.yellowPaint.setAntiAlias(true);
        this.yellowPaint.setStyle(Paint.Style.FILL);
        this.yellowPaint.setColor(ContextCompat.getColor(context, R.color.uikit_color_FFC900));
        this.yellowPaint.setStrokeCap(Paint.Cap.ROUND);
        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        // Starts at the view's own text size; setDrawTextSizeScale rescales it later.
        this.textPaint.setTextSize(getTextSize());
        this.textPaint.setColor(delegate.textColor);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.bitmapPaint = new Paint();
        this.bitmapPaint.setAntiAlias(true);
        this.circlePaint = new Paint();
        this.circlePaint.setAntiAlias(true);
        this.circlePaint.setColor(ContextCompat.getColor(context, R.color.uikit_color_alpha_circle));
        this.mainPath = new Path();
        this.cyanBluePath = new Path();
        this.redPath = new Path();
        this.orangePath = new Path();
        this.yellowPath = new Path();
        this.defaultPath = new Path();
        this.bounds = new Rect();
    }

    public BackgroundStyler getDelegate() {
        return delegate;
    }

    private BackgroundStyler delegate;


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onDraw(Canvas canvas) {
        // The superclass draws the normal text first, so the style-specific drawing lands on top
        // of it.
        super.onDraw(canvas);
        // 1: colors sweep across the button, 2: finger guide
        if (buttonAnimationStyle == 1) {
            drawColorsAcross(canvas);
        } else if (buttonAnimationStyle == 2){
            fingerGuidanceDraw(canvas);
        }
    }

    /**
     * draws the guide: a translucent circle and the hand bitmap
     * @param canvas
     */
    private void fingerGuidanceDraw(Canvas canvas) {
        // The circle sits near the right edge at x = width - 0.6*height - 6 and y = height/4; for
        // a 300x100 view its center is (234, 25).
        float circleXOffset = getHeight() * 0.6f;
        float circleYOffset = getHeight() / 4f;

        float x = getWidth() - circleXOffset - 6f;
        float y = circleYOffset;

        //draw wave frame
        circlePaint.setColor(ContextCompat.getColor(getContext(), R.color.uikit_color_alpha_circle));
        canvas.drawCircle(x, y, radius, circlePaint);
        //draw hand frame
        if (fingerBitmap != null) {
            // The bitmap box runs from 12px left of the circle's offset to 12px inside the right
            // edge, and from 8px above the circle center to 12px above the bottom; for 300x100
            // that gives (228, 17, 288, 88).
            RectF mBound = new RectF(
                    getWidth() - circleXOffset - 12f,
                    y - 8f,
                    getWidth() - 12f,
                    getHeight() - 12f);
            canvas.drawBitmap(fingerBitmap, null, mBound, bitmapPaint);
        }
    }

    /**
     * drawColorsAcross
     * depend on onDraw, five round on-lines
     * and the last draw text
     *
     * @param canvas
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void drawColorsAcross(Canvas canvas) {
        this.cyanBluePath.reset();
        this.redPath.reset();
        this.orangePath.reset();
        this.yellowPath.reset();
        this.defaultPath.reset();
        // The view's own text is made transparent so that the sweep, and later the text drawn with
        // textPaint, replace it.
        setTextColor(Color.TRANSPARENT);
        // Every circle is centered on the bottom edge (y = 2*centerY) with radius position, and
        // each one trails the previous by space; with width 400 (space 100) and position 250, the
        // centers are at x 0, 150, 50, -50 and -150.
        yellowPath.addCircle(0f, centerY * 2, position, Path.Direction.CCW);
        orangePath.addCircle(position - space, centerY * 2, position, Path.Direction.CCW);
        redPath.addCircle(position - space * 2, centerY * 2, position, Path.Direction.CCW);
        cyanBluePath.addCircle(position - space * 3, centerY * 2, position, Path.Direction.CCW);
        defaultPath.addCircle(position - space * 4, centerY * 2, position, Path.Direction.CCW);
        // Bands are drawn until position equals maxValue exactly; the text branch runs only on
        // that exact value, so whatever drives position has to land on it precisely.
        if (position != maxValue) {
            defaultPaint.setColor(delegate.normalColor);
            // Intersecting with mainPath clips each circle to the rounded outline; Path.op
            // requires KITKAT, which is why the annotation is there.
            yellowPath.op(mainPath, Path.Op.INTERSECT);
            orangePath.op(mainPath, Path.Op.INTERSECT);
            redPath.op(mainPath, Path.Op.INTERSECT);
            cyanBluePath.op(mainPath, Path.Op.INTERSECT);
            defaultPath.op(mainPath, Path.Op.INTERSECT);
            // Paths are drawn back to front, so the trailing circles, ending with the default
            // color, cover the earlier bands from the left as position grows.
            canvas.drawPath(yellowPath, yellowPaint);
            canvas.drawPath(orangePath, orangePaint);
            canvas.drawPath(redPath, redPaint);
            canvas.drawPath(cyanBluePath,cyanBluePaint);
            canvas.drawPath(defaultPath, defaultPaint);
        } else {
            canvas.save();
            this.textPaint.setColor(delegate.textColor);
            // strContent has to be non-null here; it is only assigned by setText with non-empty
            // text.
            this.textPaint.getTextBounds(strContent, 0, strContent.length(), bounds);
            // Bounds top is negative, so subtracting the midpoint of top and bottom centers the
            // glyphs vertically; top -30 and bottom 8 give dy -11, which puts the baseline at
            // centerY + 11.
            float textBaselineDy = (bounds.top + bounds.bottom) / 2f;
            // Rotating around the text's own anchor makes it tilt in place, and save/restore keeps
            // the rotation from reaching any later drawing.
            canvas.rotate(rotateAngle / 10f, centerX, centerY - textBaselineDy);
            canvas.drawText(strContent, centerX, centerY - textBaselineDy, textPaint);
            canvas.restore();
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // With radiusHalfHeight set, the corner radius is recomputed as the integer half-height
        // times density, rounded; for height 101 and density 2 that is (int)(50*2+0.5) = 100.
        if (delegate.radiusHalfHeight) {
            delegate.defaultRadius = (int) (getHeight() / 2 * delegate.context.getResources().getDisplayMetrics().density + 0.5f);
            delegate.applyBackground();
        } else {
            delegate.applyBackground();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // On the first pass width and height are still 0, so normal measurement runs; after that,
        // both sides are forced to the larger current size, so 120x80 becomes 120x120.
        if (delegate.widthHeightEqual && (getWidth() > 0 && getHeight() > 0)) {
            int newSize = Math.max(getWidth(), getHeight());
            int newSpec = MeasureSpec.makeMeasureSpec(newSize, MeasureSpec.EXACTLY);
            super.onMeasure(newSpec, newSpec);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // onSizeChanged runs inside layout before onLayout, so these values use defaultRadius as
        // it was before onLayout recomputes it on the same pass.
        this.centerX = w / 2;
        this.centerY = h / 2;
        this.space = w / 4;
        // For width 400 and radius 20, maxValue is 420.
        this.maxValue = w + delegate.defaultRadius;
        RectF rect = new RectF(0f, 0f, w, h);
        mainPath.addRoundRect(rect, delegate.defaultRadius, delegate.defaultRadius, Path.Direction.CCW);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Null or empty text leaves strContent at its previous value.
        if (!TextUtils.isEmpty(text)) {
            strContent = text.toString();
        }
    }

    public final void setDrawTextSizeScale() {
        float textSize = getTextSize();
        // Skipped while the text size is 0; with size 40 and textScaleValue 0.5, the final text is
        // drawn at 20.
        if (textSize > 0f) {
            textPaint.setTextSize(textSize * textScaleValue);
            this.invalidate();
        }
    }

    /**
     * flow three status that progress count to end finish;
     *
     * @param maxInt
     */
    private void setAcrossAnimationCallback(int maxInt) {
        // The set plays three phases in order: an 800 ms int from 0 to maxInt with
        // accelerate-decelerate easing, a 300 ms float from 0 to 1, then a 300 ms float swinging
        // 0, 100, -100, 0; each phase reports updates to its own listener along with the shared
        // callback.
        AcrossAnimationCallback animationCallback = new AcrossAnimationCallback() {};
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator progressAnimator = ValueAnimator
                .ofInt(0, maxInt)
                .setDuration(FINISH_DELAYED_TIME);
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        progressAnimator.addUpdateListener(new IntUpdateListener(animationCallback, 1));

        ValueAnimator slideAnimator = ValueAnimator
                .ofFloat(0f, 100f, -100f, 0f)
                .setDuration(300L);
        slideAnimator.addUpdateListener(new RotateAngleUpdateListener(animationCallback, 1));

        ValueAnimator defaultAnimator = ValueAnimator
                .ofFloat(0f, 1f)
                .setDuration(300L);
        defaultAnimator.addUpdateListener(new TextScaleUpdateListener(animationCallback, 1));

        animatorSet.playSequentially(progressAnimator, defaultAnimator, slideAnimator);
        animatorSet.addListener(new SlowAnimatorEndListener());
        animatorSet.start();
    }

    /**
     * pulses the view's alpha and the guide circle's radius together
     *
     * @param maxDefaultRadius
     */
    private void setGuideAnimationCallback(int maxDefaultRadius) {
        // Both run together: an 800 ms alpha dip 1 to 0.7 to 1 on this view, and a 400 ms value 0
        // to maxDefaultRadius/4 to 0 (peaking at 20 for 80) fed to a PulseUpdateListener, so the
        // radius pulse ends halfway through the alpha cycle.
        AnimationCallback animationCallback = new AnimationCallback() {};
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator objectAnimator = ObjectAnimator
                .ofFloat(this, "alpha", 1f, 0.7f, 1f)
                .setDuration(800);
        ValueAnimator radiusAnimator = ValueAnimator
                .ofFloat(0f, maxDefaultRadius / 4f, 0f)
                .setDuration(400);
        radiusAnimator.addUpdateListener(new PulseUpdateListener(animationCallback, 1));
        animatorSet.addListener(new DelayedAnimatorEndListener());
        animatorSet.playTogether(objectAnimator, radiusAnimator);
        animatorSet.start();
    }
}
