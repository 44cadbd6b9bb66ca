/*
 * Passes player events, fragment sink events and player info callbacks on to target. For
 * invoke(Object), kind 1 forwards the play-when-ready flag and playback state, and kind 2 forwards
 * a text event. Any other kind forwards a stats report. onSinkEvent and onInfo pass target to
 * static handlers in UI classes.
 */
package config;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.spring.video.quiz.ui.AudioFragment;
import com.spring.video.quiz.ui.home.HomeVideoAdapter;

import callback.CallbackSink;
import events.FragmentEvent;
import progress.ProgressTracker;
import stats.StatsListener;
import text.TextEvent;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * As with the other multi-interface listeners, target is cast per method. Build each instance
 * with the object that the invoked interface expects.
 */
public final class PlayerInfoListener implements com.google.android.exoplayer2.Oooo000_2.OooO_2, ListenerSet.Event,
        ProgressTracker.ProgressCallback, CallbackSink,
        IPlayer.OnInfoListener {
    /**
     * Only invoke(Object) reads it.
     */
    public final int kind;
    public final Object target;

    public PlayerInfoListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invoke(Object listener) {
        switch (kind) {
            case 1:
                {
                    PlaybackStateEvent event = (PlaybackStateEvent) target;
                    ((com.google.android.exoplayer2.o0Oo0oo_2.OooO0o_2) listener).onPlayerStateChanged(event.playWhenReady, event.playbackState);
                    return;
                }
            case 2:
                {
                    TextEvent textEvent = (TextEvent) target;
                    ((com.google.android.exoplayer2.o0Oo0oo_2.OooO0o_2) listener).OooO0Oo(textEvent);
                    return;
                }
            default:
                {
                    // In this branch the listener must be a StatsListener, not the player listener
                    // that kinds 1 and 2 expect.
                    StatsListener.Report report = (StatsListener.Report) target;
                    ((StatsListener) listener).onReport(report);
                    return;
                }
        }
    }

    @Override
    public void onSinkEvent(FragmentEvent fragmentEvent) {
        AudioFragment.handleSinkEvent((AudioFragment) target, fragmentEvent);
    }

    @Override
    public void onInfo(InfoBean infoBean) {
        HomeVideoAdapter.handleInfo((HomeVideoAdapter) target, infoBean);
    }
}
