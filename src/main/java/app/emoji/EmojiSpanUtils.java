package app.emoji;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Draws each "[emoji_N]" tag of a text as the app's drawable emoji_N.
 */
public final class EmojiSpanUtils {
    /**
     * Group 1 is the drawable name: "[emoji_12]" looks up emoji_12.
     */
    public static final Pattern TAG = Pattern.compile("\\[(emoji_\\d+)]");

    /**
     * The spans of an earlier call go first, so an edited text keeps one span per tag that still
     * stands; a tag without a drawable stays text.
     */
    public static void applyEmojiSpans(Context context, Spannable text) {
        for (EmojiSpan span : text.getSpans(0, text.length(), EmojiSpan.class)) {
            text.removeSpan(span);
        }
        Matcher matcher = TAG.matcher(text);
        while (matcher.find()) {
            // getIdentifier returns 0 when no drawable has that name.
            int drawableRes = context.getResources().getIdentifier(matcher.group(1), "drawable", context.getPackageName());
            if (drawableRes != 0) {
                // EXCLUSIVE_EXCLUSIVE means text typed at either edge of a tag is not covered by
                // its span.
                text.setSpan(new EmojiSpan(context, drawableRes), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
