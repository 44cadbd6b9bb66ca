/*
 * Draws a drawable resource inline in text as a 25 dp square. getDrawable loads the drawable and
 * sets its bounds, and getCachedDrawable keeps it behind a weak reference, so it is reloaded after
 * garbage collection. getSize reserves the drawable's width and stretches the line's font metrics
 * to fit it, and draw paints it vertically centred.
 */
package app.emoji;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import androidx.appcompat.content.res.AppCompatResources;

import java.lang.ref.WeakReference;

/**
 * Span that draws an emoji drawable inside text.
 */
public final class EmojiSpan extends DynamicDrawableSpan {
    public final Context context;
    public final int drawableRes;
    public WeakReference<Drawable> cachedDrawable;

    public EmojiSpan(Context context, int drawableRes) {
        // draw tests for this value 1 to choose the centred position, so every instance draws
        // centred.
        super(1);
        this.context = context;
        this.drawableRes = drawableRes;
    }

    public final Drawable getCachedDrawable() {
        Drawable drawable;
        WeakReference<Drawable> weakReference = this.cachedDrawable;
        if (weakReference != null && (drawable = weakReference.get()) != null) {
            return drawable;
        }
        drawable = getDrawable();
        // Only a loaded drawable is cached. If the resource cannot be loaded, each call tries
        // again.
        if (drawable != null) {
            this.cachedDrawable = new WeakReference<>(drawable);
        }
        return drawable;
    }

    public final int dpToPx(int dp) {
        // This uses the system display density, not the context's. Example: density 2.75 and 25 dp
        // give 68.75, which rounds to 69.
        float px = Resources.getSystem().getDisplayMetrics().density * dp;
        if (Float.isNaN(px)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(px);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Drawable cachedDrawable = getCachedDrawable();
        if (cachedDrawable == null) {
            return;
        }
        canvas.save();
        // The default offset puts the drawable's bottom on the line bottom.
        int transY = bottom - cachedDrawable.getBounds().bottom;
        if (this.mVerticalAlignment == 1) {
            // Centred between the line's top and bottom. Example: top 0, bottom 100, height 69
            // gives an offset of 15.
            transY = (((bottom - top) - cachedDrawable.getBounds().bottom) / 2) + top;
        }
        canvas.translate(x, transY);
        cachedDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        Drawable drawable = AppCompatResources.getDrawable(this.context, this.drawableRes);
        if (drawable != null) {
            drawable.setBounds(0, 0, dpToPx(25), dpToPx(25));
        }
        return drawable;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Drawable cachedDrawable = getCachedDrawable();
        if (cachedDrawable == null) {
            return 0;
        }
        Rect bounds = cachedDrawable.getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "d.bounds");
        // Example: a drawable 69 px tall with font top -30 and bottom 10 gives fontHeight 40,
        // halfHeight 34 and quarterFont 10, so descent is 24 and ascent is -44. That makes a 68 px
        // line around the emoji.
        if (fm != null) {
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            int fontHeight = fontMetrics.bottom - fontMetrics.top;
            int halfHeight = (bounds.bottom - bounds.top) / 2;
            int quarterFont = fontHeight / 4;
            int descent = halfHeight - quarterFont;
            int ascent = (halfHeight + quarterFont) * -1;
            //Drawable 은 높이 단위가 px 형식상 `-` 점은 위 선이 `+` 아래 선
            fm.ascent = ascent;
            fm.descent = descent;
            fm.top = ascent;
            fm.bottom = descent;
        }
        // Bounds start at 0, so right is the drawable's width, which is the horizontal space the
        // span takes. A missing drawable takes no space and leaves fm unchanged.
        return bounds.right;
    }
}
