/*
 * Forwards a tap on an emoji cell to the owning adapter's selection listener, together with the
 * cell's current text.
 */
package app.emoji;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.solroto.widget.emoji.EmojiPanel;
import com.solroto.widget.emoji.EmojiTextView;

public final class EmojiClickListener implements View.OnClickListener {
    public final EmojiAdapter adapter;
    public final EmojiTextView emojiTextView;

    public EmojiClickListener(EmojiAdapter emojiAdapter, EmojiTextView emojiTextView) {
        this.adapter = emojiAdapter;
        this.emojiTextView = emojiTextView;
    }

    @Override
    public final void onClick(View v) {
        EmojiAdapter adapter = this.adapter;
        AppCompatTextView textView = this.emojiTextView;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(textView, "$emojiTextView");

        // The listener is read at tap time, so it may be set after the views exist. While it is
        // null, taps are ignored.
        EmojiPanel.EmojiSelectListener listener = adapter.listener;
        if (listener != null) {
            listener.onEmojiSelected(textView.getText().toString());
        }
    }
}
