package com.spring.video.quiz.view

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.listener.Trigger
import app.signal.MessageListener
import app.signal.Signal
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.who.video.quiz1.R
import ui.widget.ClickHandler

/**
 * The frame of one ExoPlayer page (ExoHomeAdapter): the player's view, the cover and the play
 * button that a pause tap shows. It tells playAdListener when the video starts to play, each loop
 * (onCode with the count, up to setMaxInterval's) and a pause tap (onPauseAd); answerSignal once the
 * video has played AUTO_ANSWER_MS; recreateListener on a player error, once until a player gets
 * ready again, so that a video that keeps failing doesn't rebuild players without end.
 */
class CoverVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    companion object {
        /**
         * A playback position of 30,000 ms, that is 30 s into the video.
         */
        const val AUTO_ANSWER_MS = 30_000L
    }

    @JvmField
    var player: Player? = null

    /**
     * Null while there is no player; a player that isn't an ExoPlayer makes this cast throw
     * ClassCastException.
     */
    val exoPlayer: ExoPlayer?
        get() = player as ExoPlayer?

    /** While set, a tap doesn't pause. */
    @JvmField
    var clickLocked = false

    @JvmField
    val playButton: View = ImageView(context).apply {
        setImageResource(R.color.dim_background)
        visibility = View.GONE
    }

    private val coverView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        visibility = View.GONE
    }

    var playAdListener: MessageListener? = null
    var answerSignal: Signal? = null
    var recreateListener: Trigger? = null

    private var maxInterval = 0
    private var url = ""
    private var videoId = -1
    private var loopCount = 0
    private var started = false
    private var answered = false
    private var failed = false

    private val listener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying && !started) {
                started = true
                playAdListener?.onPlayStart(url)
            }
        }

        override fun onRenderedFirstFrame() {
            coverView.visibility = View.GONE
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // Reaching READY rearms the error report for the next failure.
            if (playbackState == Player.STATE_READY) failed = false
        }

        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            // Only repeats raise the count, and only loops 1 to maxInterval reach onCode. With
            // maxInterval 3, the fourth loop and later are silent.
            if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT && ++loopCount <= maxInterval) {
                playAdListener?.onCode(loopCount)
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            // Several errors before the next READY call recreateListener just once.
            if (!failed) {
                failed = true
                recreateListener?.onTrigger()
            }
        }
    }

    init {
        addView(coverView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // 56 dp in pixels, e.g. 112 px at density 2.
        val size = (56 * resources.displayMetrics.density).toInt()
        addView(playButton, LayoutParams(size, size, Gravity.CENTER))
        playButton.setOnClickListener { start() }
        setOnClickListener(ClickHandler(this, 3))
    }

    /** The loops that are reported to playAdListener.onCode. */
    fun setMaxInterval(max: Int) {
        maxInterval = max
    }

    /** Shows the player's view under the cover, in place of an earlier one, and listens to its player. */
    fun addPlayerView(view: StyledPlayerView) {
        (0 until childCount).map { getChildAt(it) }.filterIsInstance<StyledPlayerView>().forEach { removeView(it) }
        // Index 0 keeps the video under the cover and the play button.
        addView(view, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        player = view.player
        player?.addListener(listener)
    }

    fun loadCover(url: String) {
        coverView.visibility = View.VISIBLE
        Glide.with(this).load(url).into(coverView)
    }

    /** Loads the video into the current player; the counts start anew for another video. */
    fun setVideoUrl(url: String, id: Int) {
        // The same id keeps its counts, so a reloaded video doesn't report its start, its loops or
        // its answer a second time.
        if (id != videoId) {
            videoId = id
            loopCount = 0
            started = false
            answered = false
            failed = false
        }
        this.url = url
        val player = exoPlayer ?: return
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        // Once answered, the video sets no new message. The message runs on the main looper when
        // playback reaches AUTO_ANSWER_MS.
        if (!answered) {
            player.createMessage { _, _ ->
                answered = true
                answerSignal?.onSignal()
            }.setLooper(Looper.getMainLooper()).setPosition(AUTO_ANSWER_MS).send()
        }
    }

    fun start() {
        playButton.visibility = View.GONE
        player?.play()
    }

    /** A tap's pause: it asks for the pause ad. */
    fun pause() {
        player?.pause()
        playAdListener?.onPauseAd()
    }
}
