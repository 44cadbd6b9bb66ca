/*
 * Styles a run of text with a fixed color, an optional underline and a size multiplier, and runs
 * the supplied action when that text is clicked.
 */
package com.ixnovik.extension;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class ClickableTextSpan extends ClickableSpan {
    public final int color;
    public final boolean underlineText;
    public final float textSizeScale;
    @NotNull
    public final Function0<Unit> onClickAction;

    public ClickableTextSpan(@ColorInt int color, boolean underlineText, float textSizeScale, @NotNull Function0<Unit> onClickAction) {
        super();
        this.color = color;
        this.underlineText = underlineText;
        this.textSizeScale = textSizeScale;
        this.onClickAction = onClickAction;
    }

    @Override
    public void onClick(@NotNull View widget) {
        onClickAction.invoke();
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(@NotNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(underlineText);
        // Scales the size the paint already has, so 40px with a scale of 1.5 draws at 60px; a
        // scale of 1 leaves the size as it was.
        ds.setTextSize(ds.getTextSize() * textSizeScale);
    }
}
