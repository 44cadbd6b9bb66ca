/*
 * Shows each string of the list in its own EmojiTextView inside a RecyclerView. onCreateViewHolder
 * builds the view and attaches an EmojiClickListener that reads this adapter's listener field.
 * onBindViewHolder writes the string for the position into that view, so a tap reports the text
 * the view holds at that moment.
 */
package app.emoji;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solroto.widget.emoji.EmojiPanel;
import com.solroto.widget.emoji.EmojiTextView;

import java.util.List;

public final class EmojiAdapter extends RecyclerView.Adapter {
    public final List<String> emojis;
    public EmojiPanel.EmojiSelectListener listener;

    public EmojiAdapter(List<String> list) {
        // The list is kept by reference, not copied, and getItemCount reads its size on each call.
        this.emojis = list;
    }

    @Override
    public int getItemCount() {
        return this.emojis.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        // The cast holds because onCreateViewHolder returns only EmojiViewHolder instances.
        EmojiViewHolder viewHolder = (EmojiViewHolder) vh;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        String code = this.emojis.get(position);
        Intrinsics.checkNotNullParameter(code, "code");
        EmojiTextView emojiTextView = viewHolder.textView;
        emojiTextView.setText(code);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        EmojiTextView emojiTextView = new EmojiTextView(context);

        emojiTextView.setOnClickListener(new EmojiClickListener(this, emojiTextView));
        return new EmojiViewHolder(emojiTextView);
    }
}
