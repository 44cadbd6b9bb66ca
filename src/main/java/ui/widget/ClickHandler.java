/*
 * Dispatches a click to one of four actions, each casting target to the type it needs. Kind 0
 * closes an ExitDialog and finishes its activity, 1 forwards to StatefulFragment, 2 toggles a
 * HighlightView, and any other value pauses a CoverVideoView.
 */
package ui.widget;

import android.view.View;

import com.google.android.exoplayer2.Player;
import com.solroto.base.stateful.StatefulFragment;
import com.skydoves.progressview.HighlightView;
import com.skydoves.progressview.OnProgressClickListener;
import com.spring.video.quiz.view.CoverVideoView;


// Click listener shared by several views; kind selects the action on target.
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * target must match kind, or the first click throws ClassCastException.
     */
    public ClickHandler(Object target, int kind) { this.kind = kind; this.target = target; }

    @Override
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                ExitDialog dlg = (ExitDialog) target;
                dlg.dismiss();
                // The activity was stored at construction, so it can still be finished after the
                // dialog is dismissed.
                dlg.getActivity().finish();
                break;
            }
            case 1: {
                StatefulFragment.onStateViewClick((StatefulFragment) target, it);
                break;
            }
            case 2: {
                HighlightView hv = (HighlightView) target;
                hv.setHighlighting(!hv.getHighlighting());
                OnProgressClickListener listener = hv.getOnProgressClickListener();
                if (listener != null) {
                    // This is read after the toggle, so the listener gets the new state.
                    boolean highlighting = hv.getHighlighting();
                    listener.onClickProgress(highlighting);
                }
                break;
            }
            default: {
                CoverVideoView cv = (CoverVideoView) target;
                // Nothing happens while clicks are locked or the player is missing or paused. This
                // path only pauses and never resumes playback.
                if (!cv.clickLocked) {
                    Player exoPlayer = cv.player;
                    if (exoPlayer != null && exoPlayer.isPlaying()) {
                        cv.pause(); cv.playButton.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
        }
    }
}
