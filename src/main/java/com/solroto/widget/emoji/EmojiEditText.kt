/*
 * Passes the widget's whole editable text to EmojiSpanUtils.applyEmojiSpans after every text
 * change.
 */
package com.solroto.widget.emoji

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.emoji.EmojiSpanUtils

class EmojiEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        // Uses the widget's own editable rather than the text argument, so spans go onto the
        // buffer being shown; the !! requires that buffer to be non-null.
        EmojiSpanUtils.applyEmojiSpans(context, this.text!!)
    }
}
