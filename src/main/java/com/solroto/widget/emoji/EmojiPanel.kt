/*
 * Shows a fixed grid of 105 bracketed emoji codes, ten per row, through EmojiAdapter. Callers get
 * picks by setting a listener, which is handed straight to the adapter.
 */
package com.solroto.widget.emoji

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.emoji.EmojiAdapter

class EmojiPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Codes run from "[emoji_1]" to "[emoji_105]", so it = 7 gives "[emoji_7]".
     */
    private val emojiList: List<String> = (1..105).map { "[emoji_${it}]" }
    private val mAdapter = EmojiAdapter(emojiList)

    init {
        // Ten columns means the 105 codes fill 11 rows, and the last row holds 5.
        layoutManager = GridLayoutManager(context, 10)
        adapter = mAdapter
    }

    fun setEmojiSelectListener(listener: EmojiSelectListener) {
        mAdapter.listener = listener
    }

    fun interface EmojiSelectListener {
        fun onEmojiSelected(emoji: String)
    }
}
