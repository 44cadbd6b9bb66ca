/*
 * Builds the renderers for one player, in this order: video, audio, text, metadata and camera
 * motion. The audio renderer gets a DefaultAudioSink, and the sink's output capabilities are read
 * from the device each time createRenderers runs. The three fields are set in the constructor and
 * read on every call, so the video and audio renderers share the same selectors.
 */
package config;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.provider.Settings;

import com.google.android.exoplayer2.audio.DefaultAudioSink;

import java.util.ArrayList;
import java.util.Objects;

import com.google.android.exoplayer2.audio.AudioCapabilities;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.metadata.MetadataRenderer;
import com.google.android.exoplayer2.video.spherical.CameraMotionRenderer;
import com.google.android.exoplayer2.text.TextRenderer;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public class DefaultRenderersFactory implements RenderersFactory
{

    @Override
    public com.google.android.exoplayer2.o0O0O00_2[] createRenderers(Handler handler, VideoRendererEventListener videoRendererEventListenerImpl, com.google.android.exoplayer2.audio.OooO0O0_2 audioRendererEventListenerImpl, TextOutput textRendererOutputImpl, MetadataOutput metaDataRendererOutputImpl) {
        ArrayList<com.google.android.exoplayer2.o0O0O00_2> mRendererList = new ArrayList<>();
        Context context = this.context;

        // Video comes first in the list and takes both selector fields. If selector is replaced
        // before this call, it changes which codecs both media renderers pick.
        mRendererList.add(new MediaCodecVideoRenderer(context, this.codecSelector, this.selector, 5000L, false, handler, videoRendererEventListenerImpl, 50));
        Context audioContext = this.context;

        DefaultAudioSink.OooO_2 sinkBuilder = new DefaultAudioSink.OooO_2();
        // A null receiver registers nothing. The call only returns the last sticky HDMI audio-plug
        // broadcast, or null if none has been sent.
        Intent intent = audioContext.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG"));
        int sdkInt = Util.SDK_INT;
        boolean surroundSoundDevice;
        // The surround-sound setting is checked only on API 17 and later, and only for the two
        // manufacturers named below.
        if (sdkInt >= 17) {
            String manufacturer = Util.MANUFACTURER;
            surroundSoundDevice = "Amazon".equals(manufacturer) || "Xiaomi".equals(manufacturer);
        } else {
            surroundSoundDevice = false;
        }
        AudioCapabilities audioCapabilities;
        // The first case that matches wins. For example, an API 30 TV with HDMI plugged in takes
        // the API 29 branch, not the encodings from the broadcast.
        if (surroundSoundDevice && Settings.Global.getInt(audioContext.getContentResolver(), "external_surround_sound_enabled", 0) == 1) {
            audioCapabilities = AudioCapabilities.EXTERNAL_SURROUND_SOUND;
        } else if (sdkInt >= 29 && (Util.isTv(audioContext) || (sdkInt >= 23
                && audioContext.getPackageManager().hasSystemFeature("android.hardware.type.automotive")))) {
            // On API 29 and later, TVs and automotive devices take the encodings the platform
            // reports for direct playback, with up to 8 channels.
            audioCapabilities = new AudioCapabilities(AudioCapabilities.Api29.getDirectPlaybackEncodings(), 8);
        } else if (intent != null && intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) != 0) {
            // When the broadcast says HDMI is plugged in, it supplies the encodings and the
            // channel count, and the count falls back to 8 if that extra is missing.
            audioCapabilities = new AudioCapabilities(intent.getIntArrayExtra("android.media.extra.ENCODINGS"),
                    intent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 8));
        } else {
            // Used when no other case matches.
            audioCapabilities = AudioCapabilities.DEFAULT_AUDIO_CAPABILITIES;
        }
        Objects.requireNonNull(audioCapabilities);
        boolean enableFloatOutput = false;
        boolean enableAudioTrackPlaybackParams = false;
        int i = 0;
        // The capabilities and three fixed settings are copied into the builder before the sink is
        // built.
        sinkBuilder.OooO00o = audioCapabilities;
        sinkBuilder.OooO0OO = enableFloatOutput;
        sinkBuilder.OooO0Oo = enableAudioTrackPlaybackParams;
        sinkBuilder.OooO0o0 = i;
        // The field is filled only when it is null, so a value already set is kept.
        if (sinkBuilder.OooO0O0 == null) {
            sinkBuilder.OooO0O0 = new DefaultAudioSink.OooOO0O_2();
        }
        DefaultAudioSink buildSink = new DefaultAudioSink(sinkBuilder, null);
        // The audio renderer takes the same selectors as the video renderer, plus the sink built
        // above.
        mRendererList.add(new com.google.android.exoplayer2.audio.OooOOO0_2(this.context, this.codecSelector, this.selector, false, handler, audioRendererEventListenerImpl, buildSink));
        // handler must not be null. Text and metadata output are given on its looper.
        mRendererList.add(new TextRenderer(textRendererOutputImpl, handler.getLooper()));
        mRendererList.add(new MetadataRenderer(metaDataRendererOutputImpl, handler.getLooper()));
        mRendererList.add(new CameraMotionRenderer());

        // The zero-length array makes toArray return a new array of the right size, with the five
        // renderers in the order they were added.
        return mRendererList.toArray(new com.google.android.exoplayer2.o0O0O00_2[0]);

    }

    public final Context context;
    /**
     * Made new for each factory, so renderers from different factories do not share it.
     */
    public final com.google.android.exoplayer2.mediacodec.OooO0O0_2 codecSelector;
    public com.google.android.exoplayer2.mediacodec.OooO_2 selector;


    /**
     * codecSelector is new for each factory. selector starts as MediaCodecSelector.DEFAULT and, being
     * non-final, can be replaced before createRenderers runs.
     */
    public DefaultRenderersFactory(Context context) {
        this.context = context;
        this.codecSelector = new com.google.android.exoplayer2.mediacodec.OooO0O0_2();
        this.selector = MediaCodecSelector.DEFAULT;
    }



}
