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
    /**
     * Draws a fixed 25dp drawable, centred on the line or aligned to its bottom.
     */
    public final Context context;
    public final int drawableRes;
    public WeakReference<Drawable> cachedDrawable;

    public EmojiSpan(Context context, int drawableRes) {
        // Alignment value 1 selects centred drawing in draw().
        super(1);
        this.context = context;
        this.drawableRes = drawableRes;
    }

    /**
     * Weak caching lets the drawable be collected; it is then rebuilt on the next use.
     */
    public final Drawable getCachedDrawable() {
        Drawable drawable;
        WeakReference<Drawable> weakReference = this.cachedDrawable;
        if (weakReference != null && (drawable = weakReference.get()) != null) {
            return drawable;
        }
        Drawable drawable2 = getDrawable();
        if (drawable2 != null) {
            this.cachedDrawable = new WeakReference<>(drawable2);
        }
        return drawable2;
    }

    /**
     * Example: density 2.75 and 25dp give 68.75, which rounds to 69px.
     */
    public final int dpToPx(int i) {
        float px = Resources.getSystem().getDisplayMetrics().density * ((float) i);
        if (Float.isNaN(px)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(px);
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Drawable cachedDrawable = getCachedDrawable();
        if (cachedDrawable == null) {
            return;
        }
        canvas.save();
        // Default: the drawable's bottom is placed on the line's bottom.
        int i7 = i5 - cachedDrawable.getBounds().bottom;
        if (this.mVerticalAlignment == 1) {
            // Centred: i3 is the line top and i5 the bottom. Example: top 0, bottom 100, height 69
            // gives an offset of 15.
            i7 = ((((i5 - i3) - cachedDrawable.getBounds().bottom) / 2) + i3) - 0;
        }
        canvas.translate(f, (float) i7);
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
    public int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Drawable cachedDrawable = getCachedDrawable();
        if (cachedDrawable == null) {
            return 0;
        }
        Rect bounds = cachedDrawable.getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "d.bounds");
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt fontMetricsInt2 = paint.getFontMetricsInt();
            int i3 = fontMetricsInt2.bottom - fontMetricsInt2.top;
            // Centres the drawable on the text: half its height plus or minus a quarter of the
            // font height. Example: 69px drawable and 40px font give ascent -44 and descent 24.
            int i4 = (bounds.bottom - bounds.top) / 2;
            int i5 = i3 / 4;
            int i6 = i4 - i5;
            int i7 = (i4 + i5) * -1;
            //Drawable 은 높이 단위가 px 형식상 `-` 점은 위 선이 `+` 아래 선
            fontMetricsInt.ascent = i7;
            fontMetricsInt.descent = i6;
            fontMetricsInt.top = i7;
            fontMetricsInt.bottom = i6;
        }
        // Width is bounds.right because the bounds start at x 0.
        return bounds.right;
    }
}
