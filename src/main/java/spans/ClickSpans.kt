package spans

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.ixnovik.extension.ClickableTextSpan

/** Makes the first [target] in this text a link in [color] that runs [onClick]. */
fun SpannableString.addClickSpan(target: String, color: Int, onClick: () -> Unit) {
    // Only the first match is linked. The target must occur in the text, since indexOf gives -1
    // for a missing one.
    val start = indexOf(target)
    setSpan(ClickableTextSpan(color, false, 1f, onClick), start, start + target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** Shows [text] with its links clickable. */
fun TextView.setSpannableText(text: CharSequence) {
    // Without LinkMovementMethod the click spans are drawn but taps never reach them.
    movementMethod = LinkMovementMethod.getInstance()
    this.text = text
}
