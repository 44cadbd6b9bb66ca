/*
 * Copies any non-blank text into a SpannableStringBuilder, lets EmojiSpanUtils.applyEmojiSpans add
 * spans to that copy, and shows the copy.
 */
package com.solroto.widget.emoji

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.emoji.EmojiSpanUtils

class EmojiTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // Null, empty or whitespace-only text skips the copy and the span pass and goes straight
        // to the superclass.
        if (text.isNullOrBlank()) {
            super.setText(text, type)
            return
        }
        val spanText = SpannableStringBuilder(text)
        EmojiSpanUtils.applyEmojiSpans(context, spanText)
        super.setText(spanText, type)
    }
}
