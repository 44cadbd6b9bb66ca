/*
 * Holds the EmojiTextView that serves as the item's root view and as the target EmojiAdapter binds
 * emoji text into.
 */
package app.emoji;

import androidx.recyclerview.widget.RecyclerView;

import com.solroto.widget.emoji.EmojiTextView;

public final class EmojiViewHolder extends RecyclerView.ViewHolder {
    public final EmojiTextView textView;

    public EmojiViewHolder(EmojiTextView emojiTextView) {
        super(emojiTextView);
        this.textView = emojiTextView;
    }
}
