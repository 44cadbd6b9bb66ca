/*
 * Passes calls from player listener sets, a listener in the DRM package, two fragment-event
 * interfaces and a rendering-start callback on to target. invoke with a flag set wraps the flags
 * in an event object and passes it to the listener together with a field of the player. The
 * fragment and rendering callbacks hand target and the event to static handlers in UI classes.
 */
package config;

import com.aliyun.player.IPlayer;
import com.spring.video.quiz.ui.AudioFragment;
import com.spring.video.quiz.ui.home.ExoHomeFragment;
import com.spring.video.quiz.ui.home.HomeVideoAdapter;

import java.util.List;

import callback.CallbackOwner;
import callback.CallbackSink;
import events.FragmentEvent;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * One class serves several callback interfaces. Each method casts target to the type it needs,
 * and kind picks the branch where an interface has several uses. A wrong pairing fails with
 * ClassCastException when the callback fires, not at construction.
 */
public final class PlayerEventListener implements ListenerSet.IterationFinishedEvent,
        ListenerSet.Event, Consumer, com.google.android.exoplayer2.source.OooOo_2.OooO00o_2,
        CallbackOwner, CallbackSink, IPlayer.OnRenderingStartListener {
    /**
     * Only invoke(Object) reads it.
     */
    public final int kind;
    public final Object target;

    public PlayerEventListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void invoke(Object listener, FlagSet eventTime) {

        // target must be the player; one of its fields is passed along with the wrapped flags.
        com.google.android.exoplayer2.OooOo00_2 player = (com.google.android.exoplayer2.OooOo00_2) target;
        ((com.google.android.exoplayer2.o0Oo0oo_2.OooO0o_2) listener)
                .OoooO0(player.OooO0o, new com.google.android.exoplayer2.o0Oo0oo_2.OooO0OO_2(eventTime));
    }

    @Override
    public void accept(Object listener) {

        // Expects target to be an Exception, whatever kind is.
        Exception e = (Exception) target;
        ((com.google.android.exoplayer2.drm.OooO0OO_2.OooO00o_2) listener).OooO0o0(e);
    }

    @Override
    public void invoke(Object listener) {
        // Kind 1 gives the loading flag to two listener methods, one after the other. Every other
        // kind treats target as a list of cues.
        switch (kind) {
            case 1:
                {
                    PlaybackStateEvent event = (PlaybackStateEvent) target;
                    com.google.android.exoplayer2.o0Oo0oo_2.OooO0o_2 playerListener = (com.google.android.exoplayer2.o0Oo0oo_2.OooO0o_2) listener;
                    playerListener.onLoadingChanged(event.isLoading);
                    playerListener.Oooo0oo(event.isLoading);
                    return;
                }
            default:
                {
                    List cues = (List) target;
                    ((com.google.android.exoplayer2.o0Oo0oo_2.OooO0o_2) listener).onCues(cues);
                    return;
                }
        }
    }

    @Override
    public void onOwnerEvent(FragmentEvent fragmentEvent) {
        // The fragment event goes to AudioFragment's static handler, with target as the fragment.
        AudioFragment.handleOwnerEvent((AudioFragment) target, fragmentEvent);
    }

    @Override
    public void onSinkEvent(FragmentEvent fragmentEvent) {
        // Same pattern, but target must be an ExoHomeFragment.
        ExoHomeFragment.handleSinkEvent((ExoHomeFragment) target, fragmentEvent);
    }

    @Override
    public void onRenderingStart() {

        // Takes no arguments, so target alone says which adapter's video has begun rendering.
        HomeVideoAdapter.handleRenderingStart((HomeVideoAdapter) target);
    }
}
