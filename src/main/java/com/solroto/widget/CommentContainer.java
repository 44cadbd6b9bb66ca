/*
 * A FrameLayout that keeps ObjectAnimators in a concurrent map keyed by integer, along with two
 * timing values for comments, commentDiff and commentDuration, which start at 1000 and 3000. Here
 * it ties those animators to window visibility: when the window shows, every stored animator
 * resumes, and when it hides, they all pause. The paused flag records which of the two states
 * applies.
 */
package com.solroto.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.concurrent.ConcurrentHashMap;

public final class CommentContainer extends FrameLayout {
    /**
     * A ConcurrentHashMap lets the visibility loops iterate while entries change, without
     * ConcurrentModificationException.
     */
    public final ConcurrentHashMap<Integer, ObjectAnimator> animators;

    public final int messageWhat;
    public boolean hasFactory;
    public boolean paused;
    public int commentIndex;
    public long commentDiff;
    public long commentDuration;

    public final void setCommentDiff(long commentDiff) {
        this.commentDiff = commentDiff;
    }

    public final void setCommentDuration(long commentDuration) {
        this.commentDuration = commentDuration;
    }

    public final long getCommentDiff() {
        return this.commentDiff;
    }

    public final long getCommentDuration() {
        return this.commentDuration;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Any visibility other than VISIBLE pauses every running animator.
        if (visibility == VISIBLE) {
            this.paused = false;
            // Resuming an animator that was never paused, or pausing one that is not running, has
            // no effect, so every entry can be handled the same way.
            for (ObjectAnimator objectAnimator : this.animators.values()) {
                objectAnimator.resume();
            }
            return;
        }
        this.paused = true;
        for (ObjectAnimator objectAnimator : this.animators.values()) {
            objectAnimator.pause();
        }
    }

    public CommentContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.commentDiff = 1000L;
        this.commentDuration = 3000L;
        this.animators = new ConcurrentHashMap();
        this.messageWhat = 1001;
        new CommentHandler(this, Looper.getMainLooper());
    }

    public CommentContainer(Context context) {
        this(context, null, 0, 0);
    }

    public CommentContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public CommentContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }
}
