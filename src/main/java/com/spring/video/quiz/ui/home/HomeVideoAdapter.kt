/*
 * Drives a paged feed of quiz videos and native ad rows, with a single AliListPlayer and one
 * TextureView container that moves into whichever video holder is playing. The player learns every
 * video URL when refreshVideoList or sumList registers it under the item id, and startPlay later
 * selects it with moveTo on that id, so a list must be set before its rows are played. Player
 * callbacks act on the item and holder at mCurrentPosition, updating playStatus, loopCount,
 * loadingTime, progress and the cover. VideoHolderView binds the question and answer card, grades
 * answers locally in review builds and otherwise hands them to onItemClickListener, then shows the
 * result views. Pause and background flags are shared by the click toggle, the surface callbacks
 * and the prepared callback, and each checks them before starting playback.
 */
package com.spring.video.quiz.ui.home

import app.ContextHolder
import app.AppInfo
import app.common.EventLogger.trackEvent
import app.common.EventLogger.logClick
import app.common.DpUtils.dpToPx
import app.common.DpUtils.dpToPxInt
import app.ad.AdInfo
import app.listener.Action
import app.listener.Callback
import app.listener.ItemProvider
import app.listener.ProgressListener
import app.listener.Refresher
import app.signal.MessageListener
import app.tracking.LoadStatusListener
import app.tracking.PlayerManager
import app.common.ClickViews.setOnClick
import callback.AdCallback
import app.common.ToastUtils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.net.ConnectivityManager
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.ViewCompat
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import cn.solroto.api.TrackHelper
import cn.solroto.api.model.TrackEventParam
import cn.solroto.config.ConfigManager

import com.aliyun.loader.MediaLoader
import com.aliyun.player.AliListPlayer
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.bean.InfoCode
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.solroto.adsdk.AdManager
import com.solroto.methodchannel.MethodChannel
import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.databinding.VideoItemLayoutBinding
import com.spring.video.quiz.databinding.VideoNativeAdBinding
import com.spring.video.quiz.net.QuizResult
import com.spring.video.quiz.net.VideoItem
import com.spring.video.quiz.net.VideoNativeAdItem
import com.spring.video.quiz.utils.AnimatorCancelOnDetachListener
import com.spring.video.quiz.utils.VideoAdManager
import com.spring.video.quiz.view.CenteredImageSpan
import com.spring.video.quiz.view.answer.AnswerItemView
import com.who.video.quiz1.R

import java.lang.ref.WeakReference

/**
 * The context is returned by getContext and is used to load the loop interstitial ad.
 */
class HomeVideoAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by the owner. While it is null, the callbacks that look up the playing holder do
     * nothing: hiding the cover, updating progress, auto-choosing an answer and retrying after an
     * error. showSomeView and showAnswer also do nothing.
     */
    var mListPlayerRecyclerView: RecyclerView? = null

    /**
     * Computed once at construction. It is true when any review entry in the app config lists both
     * the current apk version and the current channel; entries with an empty version or channel
     * list never match. When true, bind leaves the answer card visibility unchanged, answers are
     * graded inside the holder, and result views are skipped.
     */
    private val isReview: Boolean

    /**
     * The adapter index of the item being played. startPlay sets it, and the player callbacks,
     * stopPlay and realStartReportAndRemoveItem read it. It starts at 0 before anything has
     * played.
     */
    private var mCurrentPosition = 0
    /**
     * Written only by setOnBackground. While it is true, the prepared callback does not start
     * playback and startPlay does not call moveTo.
     */
    private var mIsOnBackground = false
    /**
     * True after pausePlay. The prepared callback and both surface callbacks check it before
     * calling start; startPlay and resumePlay clear it.
     */
    private var mIsPause = false

    /**
     * Items in display order. refreshVideoList and sumList replace the whole list;
     * removeErrorAdItem removes one ad row.
     */
    private val videoList = mutableListOf<ItemProvider>()

    // 视频播放相关
    private val mAliListPlayer: AliListPlayer
    /**
     * Inflated once. startPlay and stopPlay move it between holders, so at most one holder
     * contains the video surface.
     */
    private val mListPlayerContainer: View
    /**
     * Visible only while playback is paused by pausePlay.
     */
    private val mPlayIconImageView: ImageView
    private val mListPlayerTextureView: TextureView
    /**
     * Wraps the current SurfaceTexture. It is released and replaced whenever a new texture becomes
     * available.
     */
    private var mSurface: Surface? = null
    /**
     * Run when a child attaches while the RecyclerView holds exactly one child, as on the first
     * layout of the feed.
     */
    var mOnViewPagerListener: Action? = null

    /**
     * Receives the item after an answer tap outside review builds, and after a rewarded ad answers
     * the question.
     */
    var onItemClickListener: Callback<VideoItem>? = null
    /**
     * Told about taps on the success result, with its coin serial number, and on the fail result,
     * with the item id.
     */
    var quizResultClickListener: ProgressListener? = null
    /**
     * Refreshed from playAdListener.onPauseAd.
     */
    var pauseAdListener: Refresher? = null

    /**
     * Routes loop counts to the interstitial load and play starts to the method channel. The
     * player callbacks set up earlier in init reference it, but they only run after construction
     * has finished, by which time it is assigned.
     */
    private val playAdListener: MessageListener
    /**
     * Registered on the RecyclerView in onAttachedToRecyclerView.
     */
    private val mChildAttachStateChangeListener: RecyclerView.OnChildAttachStateChangeListener


    /**
     * The steps run in this order: the review flag, the player, the container views, then the
     * player and texture listeners, and last the two listener objects.
     */
    init {
        // 当前渠道和版本是否处于审核中
        isReview = ConfigManager.appConfig.review.any { item ->
            item.review_channels.isNotEmpty() && item.review_versions.isNotEmpty() &&
                item.review_versions.contains(AppInfo.apkVersion) &&
                item.review_channels.contains(AppInfo.channel)
        }

        mAliListPlayer = PlayerManager.getPlayer(ContextHolder.application)

        // 创建容器视图
        mListPlayerContainer =
            View.inflate(context, R.layout.__video_texture_view, null)
        // The icon and texture view come from the same inflated container, so they travel with it
        // between holders.
        mPlayIconImageView = mListPlayerContainer.findViewById(R.id.playImageView)
        mListPlayerTextureView =
            mListPlayerContainer.findViewById(R.id.videoTextureView)

        // 设置播放器监听器
        mAliListPlayer.setOnPreparedListener { // ！！！准备完成回调
            // When the player prepares while paused or in the background, it stays prepared
            // without playing. A later resumePlay, or a surface becoming available while not
            // paused, starts it.
            if (!mIsPause && !mIsOnBackground) {
                mAliListPlayer.start()

                realStartReportAndRemoveItem()
            }
        }
        // Fires once the first frame is drawn. Hiding the cover of the playing holder reveals the
        // video underneath.
        mAliListPlayer.setOnRenderingStartListener { // ！！！首帧显示回调
            mListPlayerRecyclerView?.let {
                val viewHolder = it.findViewHolderForLayoutPosition(mCurrentPosition)
                if (viewHolder is VideoHolderView) {
                    viewHolder.coverView.visibility = View.GONE
                }

                // Both this callback and the prepared callback report the start. The playStatus
                // check inside realStartReportAndRemoveItem() lets only the first call per play
                // send onPlayStart.
                realStartReportAndRemoveItem()
            }
        }
        mAliListPlayer.setOnInfoListener { infoBean: InfoBean ->
            when (infoBean.code) {
                // extraValue is the playback position in milliseconds, and the progress bar uses
                // the duration as its maximum. From 30000 ms onward every position update calls
                // autoChooseAnswer; the autoChoose flag on the item stops the highlight from being
                // repeated after the first call.
                InfoCode.CurrentPosition -> {
                    val viewHolder = mListPlayerRecyclerView?.findViewHolderForLayoutPosition(mCurrentPosition)
                    if (viewHolder is VideoHolderView) {
                        viewHolder.updateMaxProgress(mAliListPlayer.duration.toInt())
                        viewHolder.updateProgress(infoBean.extraValue.toInt())

                        if (infoBean.extraValue.toInt() >= 1000 * 30) {
                            viewHolder.autoChooseAnswer()
                        }
                    }
                }

                InfoCode.LoopingStart -> {
                    // Each loop increments loopCount on the item itself, so the count survives
                    // rebinding. The listener is called only up to ad_pop_up_frequency, and onCode
                    // loads the ad only when the count equals it. With a frequency of 3, the ad
                    // loads on the third loop only. A loop that starts after the list was replaced
                    // with a shorter one finds no item.
                    val item = videoList.getOrNull(mCurrentPosition)
                    if (item is VideoItem) {
                        item.loopCount = item.loopCount + 1
                        if (item.loopCount <= GlobalLiveData.globalConfig.ad_pop_up_frequency) {
                            playAdListener.onCode(item.loopCount)
                        }
                    }
                }

                else -> {
                }
            }
        }
        // onLoadingBegin records when buffering started. onLoadingProgress shows the poor-network
        // toast only when more than 5000 ms have passed since that time, then restarts the clock.
        // For example, a stall that begins at time t shows a toast at the first progress after
        // t+5000, and the next toast comes no sooner than 5000 ms after that.
        mAliListPlayer.setOnLoadingStatusListener(object : IPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {
                if (mCurrentPosition in videoList.indices) {
                    val item = videoList[mCurrentPosition]
                    if (item is VideoItem) {
                        item.loadingTime = System.currentTimeMillis()
                    }
                }
            }

            override fun onLoadingProgress(percent: Int, kbps: Float) {
                // 显示网络不佳
                if (mCurrentPosition in videoList.indices) {
                    val item = videoList[mCurrentPosition]
                    if (item is VideoItem) {
                        if (System.currentTimeMillis() - item.loadingTime > 5000
                        ) {
                            item.loadingTime = System.currentTimeMillis()

                            // The toast uses a custom TextView. Any exception while building or
                            // showing it is caught and ignored, so it never reaches the player
                            // callback.
                            val application = ContextHolder.application
                            try {
                                val textView = TextView(application)
                                textView.text = "当前网络差，请稍候"
                                textView.textSize = 20f
                                textView.setTextColor(Color.WHITE)
                                textView.setBackgroundResource(R.drawable.__video_bg_toast)
                                textView.setPadding(
                                    dpToPxInt(20),
                                    dpToPxInt(40),
                                    dpToPxInt(20),
                                    dpToPxInt(40)
                                )
                                textView.gravity = Gravity.CENTER

                                // Only one toast is kept in AppInfo.toast. The previous
                                // one is cancelled first so messages do not queue up behind each
                                // other.
                                AppInfo.toast?.cancel()
                                AppInfo.toast = null
                                val toast = Toast(application)
                                toast.view = textView
                                toast.duration = Toast.LENGTH_SHORT
                                toast.setGravity(Gravity.CENTER, 0, 0)
                                AppInfo.toast = toast
                                ToastUtils.show(toast)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }

            override fun onLoadingEnd() {
            }
        })
        // playStatus 2 marks an item whose playback failed. When a second error arrives for an
        // already failed item, a retry event is tracked with 1. Every error sends a codeerror
        // event whose extra field is JSON holding the error code and the URL.
        mAliListPlayer.setOnErrorListener { errorInfo: ErrorInfo ->
            // 默认重试请求
            // An error that arrives after the list was replaced with a shorter one finds no item.
            val item = videoList.getOrNull(mCurrentPosition)
            if (item is VideoItem) {
                if (item.playStatus == 2) {
                    trackEvent("home_movie_retry", 1L)
                }
                item.playStatus = 2
                val codeError = mapOf(
                    "errorCode" to errorInfo.code.value,
                    "url" to (item.audio_video_url ?: "")
                )
                val extra = TrackEventParam.OptExtra(
                    System.currentTimeMillis(),
                    null,
                    null,
                    null,
                    Gson().toJson(codeError)
                )
                TrackHelper.trackEvent(
                    TrackEventParam(
                        "codeerror",
                        "show",
                        "home_movie_codeerror",
                        item.id.toLong(),
                        extra
                    )
                )

                // Only this error code is retried, and only when the playing holder is on screen.
                // The container is detached, the player stopped and its surface cleared, then
                // startPlay runs again with the same holder. That resets playStatus to 0 and moves
                // to the item again.
                if (errorInfo.code == ErrorCode.ERROR_DEMUXER_OPENSTREAM) {
                    val viewHolder = mListPlayerRecyclerView?.findViewHolderForLayoutPosition(mCurrentPosition)
                    if (viewHolder is VideoHolderView) {
                        stopPlay(viewHolder)
                        mAliListPlayer.stop()
                        mAliListPlayer.setSurface(null)

                        trackEvent("home_movie_retry")
                        startPlay(mCurrentPosition, viewHolder)
                    }
                }
            }
        }


        // 设置TextureView的监听器
        mListPlayerTextureView.surfaceTextureListener =
            object : TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(
                    surfaceTexture: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {
                    // The player renders into a Surface wrapped around the TextureView's texture;
                    // the one around the previous texture is released. Playback is started again,
                    // unless the user paused it, whenever the texture becomes available or is
                    // resized, because the container is moved between holders.
                    mSurface?.release()
                    val surface = Surface(surfaceTexture)
                    mSurface = surface
                    mAliListPlayer.setSurface(surface)
                    if (!mIsPause) mAliListPlayer.start()
                }

                // A resize also restarts playback unless the user paused it.
                override fun onSurfaceTextureSizeChanged(
                    surfaceTexture: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {
                    if (!mIsPause) mAliListPlayer.start()
                }

                // Returning true lets the TextureView release the SurfaceTexture itself. The
                // Surface wrapping it stays in mSurface until the next available texture replaces
                // it.
                override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                    return true
                }

                override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
                }
            }

        // 触摸监听暂停/播放
        mListPlayerTextureView.setOnClick {
            // A tap on the video toggles between pausePlay and resumePlay, so the pause flag and
            // the icon stay in step with the player.
            if (mIsPause) {
                resumePlay()
            } else {
                // 点击暂停视频播放
                pausePlay()
            }
        }

        playAdListener = object : MessageListener {
            override fun onCode(code: Int) {
                // The interstitial is loaded only when the loop count equals the configured
                // frequency, so the lower counts passed in do nothing.
                if (code == GlobalLiveData.globalConfig.ad_pop_up_frequency) {
                    VideoAdManager.loadIntAd(context, ContextHolder.application.getString(R.string.ad_video_loop_int), false)
                }
            }

            override fun onPlayStart(url: String) {
                // Items are matched by URL because onPlayStart is only given the video URL. If no item
                // in the list has that URL, nothing is sent.
                val item = videoList.find { it is VideoItem && url == it.audio_video_url } as? VideoItem
                if (item == null) return
                MethodChannel.invokeMethod("onStartPlay", item)
            }

            // Only forwards to pauseAdListener, when one is set.
            override fun onPauseAd() {
                context?.let {
                    pauseAdListener?.refresh()
                }
            }
        }

        mChildAttachStateChangeListener =
            object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                    if (mOnViewPagerListener == null) {
                        return
                    }
                    // When the RecyclerView is null the comparison is false, so nothing runs. Once
                    // more than one child is attached, further attachments do not trigger the
                    // listener.
                    val onlyChild = mListPlayerRecyclerView?.childCount == 1
                    if (onlyChild) {
                        mOnViewPagerListener?.execute()
                    }
                }

                override fun onChildViewDetachedFromWindow(view: View) {
                }
            }
    }

    /**
     * 上报准备好播放了
     */
    private fun realStartReportAndRemoveItem() {
        // Positions outside the list are ignored. This covers a callback that arrives after the
        // list became shorter.
        if (mCurrentPosition < 0 || mCurrentPosition >= videoList.size) {
            return
        }
        val item = videoList[mCurrentPosition]
        if (item is VideoItem) {
            // playTime is stamped on every call, so the first-frame call overwrites the time
            // recorded by the prepared call.
            item.playTime = System.currentTimeMillis()

            // A status still at 2 means playback recovered after an error without startPlay
            // resetting it. That recovery is tracked with 0.
            if (item.playStatus == 2) {
                trackEvent("home_movie_retry", 0L)
            }

            // Only the change from 0, set by startPlay, to 1 sends onPlayStart. Items in status 1
            // or 2 return here.
            if (item.playStatus != 0) {
                return
            }
            item.playStatus = 1

            playAdListener.onPlayStart(item.audio_video_url ?: "")
        }
    }

    /**
     * The type is 0 for a video row and 1 for a native ad row; onCreateViewHolder throws for any
     * other value.
     */
    override fun getItemViewType(position: Int): Int {
        return videoList[position].itemType()
    }

    /**
     * Throws for an index outside the list.
     */
    fun isNativeAdItem(position: Int): Boolean {
        return videoList[position] is VideoNativeAdItem
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Video holders get the adapter so they can read the review flag and the listeners through
        // a weak reference.
        return when (viewType) {
            0 -> {
                VideoHolderView(
                    VideoItemLayoutBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ),
                    this
                )
            }

            1 -> {
                NativeAdViewHolder(
                    VideoNativeAdBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }

            else -> {
                throw IllegalArgumentException("不支持的viewType:$viewType")
            }
        }
    }

    /**
     * Each row is bound by holder type, and the item is cast to the class that holder expects.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VideoHolderView) {
            holder.bind(videoList[position] as VideoItem)
        } else if (holder is NativeAdViewHolder) {
            holder.bind(videoList[position] as VideoNativeAdItem)
        }
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    /**
     * Sets the flag before pausing, so a prepared or surface callback that follows does not start
     * playback again.
     */
    fun pausePlay() {
        mIsPause = true
        mPlayIconImageView.visibility = View.VISIBLE
        mAliListPlayer.pause()
    }

    /**
     * Clears both the pause flag and the icon, then starts the player directly.
     */
    fun resumePlay() {
        mIsPause = false
        mPlayIconImageView.visibility = View.GONE
        mAliListPlayer.start()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshVideoList(list: List<ItemProvider>) {
        // Every video URL is registered with the player, keyed by its id, before the list is
        // swapped. startPlay can then select it with moveTo; a null URL is registered as an empty
        // string.
        list.forEach {
            if (it is VideoItem) {
                addUrl(it.id, it.audio_video_url ?: "")
            }
        }

        // For example, going from 10 to 15 items rebinds rows 0 to 9 and inserts 10 to 14. Going
        // from 12 to 8 rebinds rows 0 to 7 and removes 8 to 11.
        val oldSize = itemCount
        videoList.clear()
        videoList.addAll(list)
        // The rows both lists have are rebound; those past the shorter one are inserted or removed.
        notifyItemRangeChanged(0, minOf(oldSize, itemCount))
        if (itemCount > oldSize) notifyItemRangeInserted(oldSize, itemCount - oldSize) else notifyItemRangeRemoved(itemCount, oldSize - itemCount)
    }

    /**
     * Returns the removed index, or -1 when no item has the ad's id. The match compares ids across
     * all item types.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun removeErrorAdItem(videoNativeAdItem: VideoNativeAdItem): Int {
        var index = videoList.indexOfFirst { videoNativeAdItem.id == it.id }

        if (index != -1) {
            // 开始删除
            videoList.removeAt(index)

            // 广告删除了，刷新
            notifyItemRemoved(index)
            // Rows from the removed index onward are rebound so that they pick up their new
            // positions.
            notifyItemRangeChanged(index, itemCount)
            return index
        }
        return -1
    }

    /**
     * 替换列表并刷新新增的部分
     */
    @SuppressLint("NotifyDataSetChanged")
    fun sumList(videos: List<ItemProvider>) {
        // start is the old item count and end becomes the number of new items. For example, going
        // from 10 to 15 items inserts positions 10 through 14; a shorter list removes the rows past
        // its end.
        var start = itemCount
        // Unlike refreshVideoList, the rows that both lists share are not notified, so visible
        // rows keep their current binding.
        var end = 0

        videos.forEach {
            if (it is VideoItem) {
                addUrl(it.id, it.audio_video_url ?: "")
            }
        }

        videoList.clear()
        videoList.addAll(videos)

        end = itemCount - start

        // When the sizes are equal, end is 0 and the removal of zero rows has no effect.
        if (end > 0) notifyItemRangeInserted(start, end) else notifyItemRangeRemoved(itemCount, -end)
    }


    /**
     * 获取下一个默认展示问题的视频ID
     *
     * 不是视频时返回 -22
     */
    fun videoNextId(nextIndex: Int): Int {
        // Returns the video id at the index when its type is 0. An index at or past the end, or an
        // ad row, gives -22.
        if (nextIndex >= videoList.size) return -22

        val item = videoList[nextIndex]
        return if (item.itemType() == 0) {
            return (item as VideoItem).id
        } else -22
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyDataItemChanged(id: Int) {
        // Resets the first video with this id to its initial answer state, clears its chosen
        // answer and rebinds its row. Nothing happens when no video has the id.
        val item = videoList.find { it is VideoItem && id == it.id } as? VideoItem
        if (item == null) return
        item.setInitStatus()
        item.clickAnswer = ""

        val index = videoList.indexOfFirst { it is VideoItem && id == it.id }
        notifyItemChanged(index)
    }

    /**
     * 显示某个答题卡
     */
    fun showSomeView(id: Int) {
        // The match compares ids across all item types. The card is reopened only when that row's
        // holder is currently laid out and is a video holder.
        val index = videoList.indexOfFirst { id == it.id }
        val viewHolder = mListPlayerRecyclerView?.findViewHolderForAdapterPosition(index)

        if (viewHolder is VideoHolderView) {
            viewHolder.showQuestionAnswerView()
        }
    }

    /**
     * Leaving the background always resumes, even if the user had paused before going to the
     * background.
     */
    fun setOnBackground(onBackground: Boolean) {
        mIsOnBackground = onBackground
        if (onBackground) {
            pausePlay()
        } else {
            resumePlay()
        }
    }

    /**
     * 显示某个视频的答题结果
     */
    fun showAnswer(video: VideoItem, quizResult: QuizResult) {
        // Only updates a holder that is laid out. Otherwise the result appears on the next bind
        // through the item's own state.
        val index = videoList.indexOfFirst { it is VideoItem && video.id == it.id }
        if (index == -1) {
            return
        }
        val viewHolder = mListPlayerRecyclerView?.findViewHolderForAdapterPosition(index)

        if (viewHolder is VideoHolderView) {
            viewHolder.onlyResetAnswerStatus(video, quizResult)
        }
    }

    fun getContext(): Context {
        return context
    }


    /**
     * 释放所有视频资源
     */
    @SuppressLint("NotifyDataSetChanged")
    fun releaseAllVideos() {
        // Stops and releases the player. The player field is never recreated, so the adapter
        // cannot play afterwards.
        destroy()
    }

    fun getItem(position: Int): ItemProvider {
        return videoList[position]
    }

    /**
     * Indices outside the list are ignored. Otherwise the position becomes the playing one, the
     * pause state is cleared, and playback of that item begins unless the app is in the
     * background.
     */
    fun startPlay(position: Int, viewHolderView: VideoHolderView) {
        if (position < 0 || position >= videoList.size) {
            return
        }

        mIsPause = false
        mPlayIconImageView.visibility = View.GONE
        // 移除已存在的视图
        val parent = mListPlayerContainer.parent
        // The container is detached from its previous holder before it is added to this one.
        if (parent is FrameLayout) {
            parent.removeView(mListPlayerContainer)
        }
        // Index 0 puts the container first among the holder's container children, so it is drawn
        // beneath the other children.
        viewHolderView.containerView.addView(mListPlayerContainer, 0)

        val item = videoList[position]
        if (item is VideoItem) {
            // The index of the first item with this id is stored, which equals the position unless
            // ids repeat.
            mCurrentPosition = videoList.indexOfFirst { item.id == it.id }

            // In the background the container still moves, but the item's timestamps and status
            // are left unchanged and the player is not moved.
            if (!mIsOnBackground) {
                item.showTime = System.currentTimeMillis()
                item.playStatus = 0

                // The id string is the same key that addUrl registered with the player.
                mAliListPlayer.moveTo(item.id.toString())
            }
        }
    }

    /**
     * Detaches the container from its holder. The cover of the given holder is shown again only
     * when a holder is found at the playing position.
     */
    fun stopPlay(viewHolderView: VideoHolderView) {
        val parent = mListPlayerContainer.parent
        if (parent is FrameLayout) {
            parent.removeView(mListPlayerContainer)
        }

        // The holder found here only decides whether to show the cover; the cover changed is
        // always the one passed in.
        val playHolderView = mListPlayerRecyclerView?.findViewHolderForAdapterPosition(mCurrentPosition)
        if (playHolderView != null) {
            viewHolderView.coverView.visibility = View.VISIBLE
        }
    }

    /**
     * A duration of zero or less means no media has been loaded yet, so stop and clearing the
     * surface are skipped.
     */
    fun stopPlayer() {
        // 只有已获取到时长时才停止
        if (mAliListPlayer.duration > 0) {
            mAliListPlayer.stop()
            mAliListPlayer.setSurface(null)
        }
    }

    private fun addUrl(id: Int, url: String) {
        mAliListPlayer.addUrl(url, id.toString())

        // Each call replaces the loader's status listener, then preloads the first 5000 ms of the
        // URL.
        val mediaLoader = MediaLoader.getInstance()
        mediaLoader.setOnLoadStatusListener(LoadStatusListener())
        mediaLoader.load(url, (5 * 1000).toLong())
    }

    private fun destroy() {
        mAliListPlayer.stop()
        mAliListPlayer.release()
    }

    /**
     * From here on, the child attach listener can run mOnViewPagerListener.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnChildAttachStateChangeListener(
            mChildAttachStateChangeListener
        )
    }

    /**
     * Binds one video row: the cover, the question text, up to four answer slots, the auto-choice
     * finger hint and the result views.
     */
    class VideoHolderView(
        private val binding: VideoItemLayoutBinding,
        homeVideoAdapter: HomeVideoAdapter
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * A weak reference to the adapter. When it has been cleared, the review checks read false
         * and the listeners are not called.
         */
        private val _homeAdapter = WeakReference(homeVideoAdapter)

        /**
         * Answer i of the item is shown in slot i.
         */
        private val answerViews = arrayOf(
            binding.answerView1,
            binding.answerView2,
            binding.answerView3,
            binding.answerView4
        )
        /**
         * The item from the last bind. autoChooseAnswer, the card methods and the delayed result
         * runnables read it; the runnables compare it by identity.
         */
        private var videoItem: VideoItem? = null
        /**
         * Kept so the next finger pulse can cancel the previous animator and unregister its
         * listener.
         */
        private var fingerAnimation: AnimatorCancelOnDetachListener? = null


        /**
         * Empty click handlers make the two layouts consume taps, so touches on their empty areas
         * do not reach the views beneath them.
         */
        init {
            binding.answerLayout.setOnClick {}
            binding.questionLayout.setOnClick {}
        }

        /**
         * The container that startPlay and stopPlay add the player view to and remove it from.
         */
        val containerView: ViewGroup
            get() = binding.coverPlayer.getContainerView()
        val coverView: ImageView
            get() = binding.coverPlayer.getCoverView()

        /**
         * Highlights the correct answer and shows the finger hint, but does not submit anything or
         * change the item's status. It returns early when the hint was already shown or the item
         * is not unanswered.
         */
        fun autoChooseAnswer() {
            if (videoItem?.autoChoose == true) {
                return
            }

            val item = videoItem ?: return
            if (item.isNotUnAnswerStatus()) {
                return
            }

            item.autoChoose = true
            val list = item.answers
            // The correct answer is answer1, and its slot is its index in the answer list. For
            // example, with answers B, A, C, D and answer1 A, slot 1 is used. A null list uses
            // slot 0.
            val index: Int = list?.indexOf(item.answer1) ?: 0

            val view = answerViews[index]

            view.bindAnswer(
                item.answer1 ?: "",
                item.status,
                true,
                item.fourAnswer()
            )

            // The finger is placed relative to the same slot that was just highlighted.
            val answerView = answerViews[index]
            resetFingerViewPosition(answerView)
        }

        /**
         * Resets every view the holder reuses, because a recycled holder may still show another
         * item's answers, result icon or finger.
         */
        fun bind(data: VideoItem) {
            videoItem = data

            // 设置封面图片
            val url =
                if (TextUtils.isEmpty(data.audio_video_url)) data.cover_url else data.audio_video_url
            // Glide's frame takes microseconds, so this loads the frame at 1 s of the video. When
            // the video URL is empty, the cover image URL is loaded instead.
            binding.coverPlayer.let {
                Glide.with(it).load(url ?: "").frame(1 * 1000 * 1000)
                    .into(it.binding.coverImageView)
            }

            // 隐藏对错图片
            binding.resultImageView.visibility = View.GONE
            // 隐藏手指引导
            binding.fingerImageView.visibility = View.GONE

            answerViews.forEach {
                it.visibility = View.GONE
            }

            // Only unanswered items, status 0, show the ad icon after the question. Other statuses
            // show the plain question.
            val format = if (data.status == 0) {
                questionImageSpan(data)
            } else {
                "#${data.question}"
            }
            binding.questionTextView.text = format

            // Review builds leave the card as it is. A dismissed result hides both the card and
            // the result view. Otherwise an answered item shows the result view and an unanswered
            // one shows the card.
            when {
                _homeAdapter.get()?.isReview == true -> {
                    // 审核版本不改变答题卡显示
                }

                data.clickResultView -> {
                    binding.group.visibility = View.GONE
                    binding.quizResultView.visibility = View.GONE
                }

                else -> {
                    // The result view is shown only for an answered item whose result was not
                    // dismissed, and the card only for an unanswered one.
                    binding.group.visibility = if (data.isAlreadyQuiz()) View.GONE else View.VISIBLE
                    binding.quizResultView.visibility =
                        if (!data.clickResultView && data.isAlreadyQuiz()) View.VISIBLE else View.GONE
                }
            }

            val list = data.answers
            // Only as many slots as there are answers become visible again; the others stay hidden
            // from the reset above.
            list?.forEachIndexed { index, answer ->
                val answerView = answerViews[index]
                answerView.visibility = View.VISIBLE
                answerView.bindAnswer(
                    answer,
                    data.status,
                    data.isAlreadyQuiz() && data.clickAnswer == answer,
                    data.fourAnswer()
                )

                // The checks run in order, and each one that fails ends the tap: already answered
                // in a review build, no network, already quizzed, not in the unanswered state.
                // Only after all of them pass is the answer recorded.
                answerViews[index].setOnClick {

                    if (
                        _homeAdapter.get()?.isReview == true && data.isNotUnAnswerStatus()
                    ) {
                        // 该题已答过 滑动去答下一题
                        val application = ContextHolder.application
                        try {
                            val textView = TextView(application)
                            textView.text = "该题已答过，滑动去答下一题"
                            textView.textSize = 20f
                            textView.setTextColor(Color.WHITE)
                            textView.setBackgroundResource(R.drawable.__video_bg_toast)
                            textView.setPadding(
                                dpToPxInt(20),
                                dpToPxInt(40),
                                dpToPxInt(20),
                                dpToPxInt(40)
                            )
                            textView.gravity = Gravity.CENTER

                            AppInfo.toast?.cancel()
                            AppInfo.toast = null
                            val toast = Toast(application)
                            toast.view = textView
                            toast.duration = Toast.LENGTH_SHORT
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            AppInfo.toast = toast
                            ToastUtils.show(toast)
                        } catch (e: Exception) {
                        }
                        return@setOnClick
                    }

                    // 检查网络是否可用
                    val context = itemView.context
                    // Network is assumed unavailable when the context, the service or the active
                    // network is missing, or when the query throws.
                    var networkAvailable = false
                    if (context != null) {
                        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                        if (manager != null) {
                            networkAvailable = try {
                                val activeNetworkInfo = manager.activeNetworkInfo
                                activeNetworkInfo != null && activeNetworkInfo.isAvailable
                            } catch (e: Exception) {
                                false
                            }
                        }
                    }

                    if (!networkAvailable) {
                        val application = ContextHolder.application
                        try {
                            val textView = TextView(application)
                            textView.text = "请检查网络"
                            textView.textSize = 20f
                            textView.setTextColor(Color.WHITE)
                            textView.setBackgroundResource(R.drawable.__video_bg_toast)
                            textView.setPadding(
                                dpToPxInt(20),
                                dpToPxInt(40),
                                dpToPxInt(20),
                                dpToPxInt(40)
                            )
                            textView.gravity = Gravity.CENTER

                            AppInfo.toast?.cancel()
                            AppInfo.toast = null
                            val toast = Toast(application)
                            toast.view = textView
                            toast.duration = Toast.LENGTH_SHORT
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            AppInfo.toast = toast
                            ToastUtils.show(toast)
                        } catch (e: Exception) {
                        }
                        return@setOnClick
                    }

                    if (data.isAlreadyQuiz()) {
                        // 该题已答过 滑动去答下一题
                        val application = ContextHolder.application
                        try {
                            val textView = TextView(application)
                            textView.text = "该题已答过，滑动去答下一题"
                            textView.textSize = 20f
                            textView.setTextColor(Color.WHITE)
                            textView.setBackgroundResource(R.drawable.__video_bg_toast)
                            textView.setPadding(
                                dpToPxInt(20),
                                dpToPxInt(40),
                                dpToPxInt(20),
                                dpToPxInt(40)
                            )
                            textView.gravity = Gravity.CENTER

                            AppInfo.toast?.cancel()
                            AppInfo.toast = null
                            val toast = Toast(application)
                            toast.view = textView
                            toast.duration = Toast.LENGTH_SHORT
                            toast.setGravity(Gravity.CENTER, 0, 0)
                            AppInfo.toast = toast
                            ToastUtils.show(toast)
                        } catch (e: Exception) {
                        }
                        return@setOnClick
                    }

                    if (data.isNotUnAnswerStatus()) {
                        return@setOnClick
                    }

                    // The item moves to the quizzing state before grading, so a second tap returns
                    // at the unanswered check.
                    data.setQuizIngStatus()
                    data.clickAnswer = answer

                    // Review builds grade locally: the answer equal to answer1 gives status 1 and
                    // any other gives status 2. For example, tapping B when answer1 is A gives 2.
                    // The chosen slot is then rebound with the final status.
                    if (_homeAdapter.get()?.isReview == true) {
                        reviewVersionAnswerAction(data, list)

                        if (data.clickAnswer == data.answer1) {
                            data.status = 1
                        } else {
                            data.status = 2
                        }
                        val answerIndex = list.indexOf(data.clickAnswer)
                        answerViews[answerIndex].bindAnswer(
                            list[answerIndex],
                            data.status,
                            true,
                            data.fourAnswer()
                        )
                        binding.fingerImageView.visibility = View.GONE
                        binding.questionTextView.text = "#${data.question}"
                    } else {
                        // Outside review builds, grading is handed to onItemClickListener, and the
                        // item stays in the quizzing state.
                        _homeAdapter.get()?.onItemClickListener?.onResult(data)
                    }
                }
            }

            // Tapping the question offers to answer it through an ad, but only while the item is
            // unanswered.
            binding.questionTextView.setOnClick {
                logClick("home_question_button", data.id.toLong())

                if (data.isNotUnAnswerStatus()) {
                    return@setOnClick
                }

                val application = ContextHolder.application
                try {
                    val textView = TextView(application)
                    textView.text = "观看广告直接答对本题"
                    textView.textSize = 20f
                    textView.setTextColor(Color.WHITE)
                    textView.setBackgroundResource(R.drawable.__video_bg_toast)
                    textView.setPadding(
                        dpToPxInt(20),
                        dpToPxInt(40),
                        dpToPxInt(20),
                        dpToPxInt(40)
                    )
                    textView.gravity = Gravity.CENTER

                    AppInfo.toast?.cancel()
                    AppInfo.toast = null
                    val toast = Toast(application)
                    toast.view = textView
                    toast.duration = Toast.LENGTH_LONG
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    AppInfo.toast = toast
                    ToastUtils.show(toast)
                } catch (e: Exception) {
                }

                // The item is marked quizzing while the ad loads, so answer taps are ignored
                // meanwhile. A load error returns it to the initial state.
                data.setQuizIngStatus()
                AdManager.loadInteractionAd(ContextHolder.application.getString(R.string.ad_quiz_note_int), object : AdCallback() {
                    override fun onAdLoaded(ad: AdInfo) {
                        ad.show()
                    }

                    override fun onAdError(code: String?, message: String?) {
                        data.setInitStatus()
                    }

                    // The reward answers the question with answer1 and passes the item on, just as
                    // an answer tap does.
                    override fun onAdRewarded(ad: AdInfo) {
                        super.onAdRewarded(ad)
                        data.clickAnswer = data.answer1
                        _homeAdapter.get()?.onItemClickListener?.onResult(data)
                    }
                })
            }
        }

        /**
         * Marks the tapped slot and switches the question to plain text without the ad icon. The
         * caller overwrites the status this sets right afterwards.
         */
        private fun reviewVersionAnswerAction(data: VideoItem, list: List<String>) {
            data.setQuizStatus()

            val index = list.indexOf(data.clickAnswer)
            val view = answerViews[index]
            view.bindAnswer(
                list[index],
                data.status,
                true,
                data.fourAnswer()
            )

            // 更改问题样式
            binding.fingerImageView.visibility = View.GONE
            binding.questionTextView.text = "#${data.question}"
        }

        // 更新进度
        fun updateProgress(current: Int) {
            // The value is the position in milliseconds reported by the player.
            binding.coverPlayer.binding.progressBar.progress = current
        }

        fun updateMaxProgress(max: Int) {
            // The maximum is the duration in milliseconds, set on every position update.
            binding.coverPlayer.binding.progressBar.max = max
        }

        /**
         * 隐藏当前item 的答题卡
         */
        fun hideViewAfterQuizAnswer() {
            // Does nothing in review builds or while the item is unanswered.
            if (_homeAdapter.get()?.isReview == true) {
                return
            }
            if (videoItem?.isAlreadyQuiz() == true) {
                // The flag makes the next bind hide both the card and the result view.
                videoItem?.clickResultView = true
                binding.quizResultView.reset()
            }
        }

        /**
         * 重新显示答题卡
         */
        fun showQuestionAnswerView() {
            // Review builds leave the card as it is.
            if (_homeAdapter.get()?.isReview == true) {
                return
            }
            binding.group.visibility = View.VISIBLE
            // Resetting the item to its initial state reopens the question for another answer.
            videoItem?.setInitStatus()
            binding.quizResultView.reset()
        }

        /**
         * Marks the chosen answer. Outside review builds it then shows a small right or wrong
         * icon, which turns into the full result view 2 seconds later or at once when tapped.
         * Statuses other than 1 and 2 only update the slot.
         */
        fun onlyResetAnswerStatus(data: VideoItem, quizResult: QuizResult) {

            data.answers?.also {
                // The slot is that of the chosen answer, and four-answer styling applies when the
                // list has exactly four entries.
                val index = it.indexOf(data.clickAnswer)
                val view = answerViews[index]
                view.bindAnswer(
                    it[index],
                    data.status,
                    true,
                    it.size == 4
                )

                // 更改问题样式
                binding.fingerImageView.visibility = View.GONE
                binding.questionTextView.text = "#${data.question}"
            }

            // Review builds stop after the answer slot is marked and show no result views.
            if (_homeAdapter.get()?.isReview == true) {
                return
            }

            if (data.status == 1) {
                // 答对了

                binding.resultImageView.visibility = View.VISIBLE
                binding.resultImageView.setImageResource(R.mipmap.__video_quiz_success_small_logo)
                // Tapping the icon opens the success result right away, without waiting for the
                // delay.
                binding.resultImageView.setOnClick {
                    binding.quizResultView.openSuccess(quizResult) {
                        _homeAdapter.get()?.quizResultClickListener?.onSuccessResultClick(quizResult.coin_serial_no)

                        hideViewAfterQuizAnswer()

                    }
                }

                // The small result icon is shown for 2 seconds, then replaced by the full result
                // view, unless the holder was bound to another item meanwhile. A tap on the icon
                // during that time shows the result right away.
                itemView.postDelayed({
                    if (videoItem !== data) return@postDelayed
                    // 2秒之后显示
                    showBottomResultView()

                    binding.quizResultView.showSuccessResult(quizResult) {

                        _homeAdapter.get()?.quizResultClickListener?.onSuccessResultClick(quizResult.coin_serial_no)

                        hideViewAfterQuizAnswer()
                    }
                    binding.resultImageView.visibility = View.GONE

                }, 2 * 1000L)
            } else if (data.status == 2) {
                // 答错了

                binding.resultImageView.visibility = View.VISIBLE
                binding.resultImageView.setImageResource(R.mipmap.__video_quiz_fail_small_logo)
                // Same as the success case, but it opens the fail result, which is keyed by the
                // item id.
                binding.resultImageView.setOnClick {
                    binding.quizResultView.openFail(data.id) {

                        _homeAdapter.get()?.quizResultClickListener?.onFailResultClick(data.id)

                        hideViewAfterQuizAnswer()
                    }
                }

                // The delayed runnable checks that the holder still shows the same item before it
                // swaps the icon for the fail view.
                itemView.postDelayed({
                    if (videoItem !== data) return@postDelayed
                    // 2秒之后显示
                    showBottomResultView()

                    binding.quizResultView.showFailResultById(data.id) {

                        _homeAdapter.get()?.quizResultClickListener?.onFailResultClick(data.id)

                        hideViewAfterQuizAnswer()
                    }
                    // 隐藏对错图片
                    binding.resultImageView.visibility = View.GONE
                }, 2 * 1000L)
            }
        }


        /**
         * Swaps the answer card for the result view, except in review builds.
         */
        private fun showBottomResultView() {
            if (_homeAdapter.get()?.isReview == true) {
                return
            }
            binding.group.visibility = View.GONE
            binding.quizResultView.visibility = View.VISIBLE
        }

        /**
         * Moves the finger next to the target slot and starts an endless scale pulse, replacing
         * any pulse already running.
         */
        private fun resetFingerViewPosition(target: AnswerItemView) {
            // 显示手指图片
            binding.fingerImageView.visibility = View.VISIBLE
            binding.fingerImageView.bringToFront()

            // 计算按钮中心
            val buttonCenterX = target.x + target.width / 2
            // The target's y is used as it is, so the finger is aligned with the slot's top edge
            // rather than its vertical center.
            val buttonCenterY = target.y

            // 设置手指图片位置
            val fingerX = buttonCenterX + dpToPx(40f)
            // For example, a slot at x 100 and width 300 has its center at 250, so the finger
            // moves to 250 plus 40 dp in pixels, and 20 dp below the slot's top.
            val fingerY = buttonCenterY + dpToPx(20f)
            // 使用动画位移手指到目标位置
            ViewCompat.animate(binding.fingerImageView).translationX(fingerX)
                .translationY(fingerY).setDuration(0).start()


            // 初始化动画
            binding.fingerImageView.let {
                // Each pass scales from 0.9 to 1.1 in 800 ms and the reverse mode returns it, so
                // one full pulse takes 1600 ms.
                val fromScale = 0.9f
                val toScale = 1.1f
                val duration = 800L

                // 使用无限重复模式实现往返动画
                // The previous pulse and its detach listener end first.
                fingerAnimation?.let { old -> old.animator.cancel(); it.removeOnAttachStateChangeListener(old) }
                // clearAnimation removes only view animations; the previous animator set was
                // already cancelled just above.
                it.clearAnimation() // 清除之前的动画实例

                val scaleXAnimator = ObjectAnimator.ofFloat(it, View.SCALE_X, fromScale, toScale)
                val scaleYAnimator = ObjectAnimator.ofFloat(it, View.SCALE_Y, fromScale, toScale)

                // 设置每个动画的重复次数为无限次
                scaleXAnimator.repeatCount = ValueAnimator.INFINITE
                scaleYAnimator.repeatCount = ValueAnimator.INFINITE

                // 设置重复模式为往返模式
                scaleXAnimator.repeatMode = ValueAnimator.REVERSE
                scaleYAnimator.repeatMode = ValueAnimator.REVERSE

                // 使用AnimatorSet来播放动画集
                val animatorSet = AnimatorSet()
                animatorSet.playTogether(scaleXAnimator, scaleYAnimator)
                animatorSet.duration = duration // 设置单次动画播放时长为800毫秒
                // The set is handed to an AnimatorCancelOnDetachListener together with the view.
                // That listener is kept in fingerAnimation, so the next call can cancel this set
                // and unregister the listener.
                animatorSet.start() // 开始动画

                // 确保动画随视图一起正确管理
                it.addOnAttachStateChangeListener(
                    AnimatorCancelOnDetachListener(animatorSet, it).also { listener -> fingerAnimation = listener }
                )
            }
        }


        /**
         * 生成题目文本，末尾带广告图标
         */
        private fun questionImageSpan(item: VideoItem): SpannableString {
            // Review builds never show the ad icon.
            if (_homeAdapter.get()?.isReview == true) {
                return SpannableString("#${item.question}")
            }

            // An empty question gives empty text, without the leading #.
            if (TextUtils.isEmpty(item.question)) {
                return SpannableString("")
            }
            // 创建SpannableString
            val spannableString = SpannableString("#${item.question}  ")

            //获取drawable
            val drawable =
                AppCompatResources.getDrawable(
                    itemView.context,
                    R.mipmap.__video_ad_logo
                )

            // 设置Drawable的边界
            drawable?.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            )

            // 创建一个CenteredImageSpan
            drawable?.also {
                // The text ends with two spaces and the image span covers the last one. For
                // example, question Q gives "#Q  ", which has length 4, and the icon spans index 3
                // to 4. Without a drawable, the two spaces remain and no icon is shown.
                val imageSpan = CenteredImageSpan(it)
                // 应用ImageSpan到文本的一部分
                spannableString.setSpan(
                    imageSpan,
                    spannableString.length - 1,
                    spannableString.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

            // The result goes only to the question TextView during bind.
            return spannableString
        }

    }
}
