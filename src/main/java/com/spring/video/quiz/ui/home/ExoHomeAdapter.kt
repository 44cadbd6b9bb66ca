/*
 * Feeds a RecyclerView from one shared list holding two kinds of rows: quiz videos played through
 * ExoPlayer (type 0) and native ad rows (type 1). Each video row gets a VideoHolderView that binds
 * the question, up to four answer slots and a result panel. When a video row attaches, a fresh
 * ExoPlayer and StyledPlayerView are built, cached by adapter position in two SparseArrays and
 * handed to the row's CoverVideoView, whose player is stopped and released again on detach. Answer
 * taps, hint-ad results and result-panel clicks leave through the listener fields. The caller
 * drives later changes through showAnswer, notifyDataItemChanged, showSomeView and hideSomeView,
 * and a review flag read once from remote config switches to local answer checking with no result
 * panels.
 */
package com.spring.video.quiz.ui.home

import callback.AdCallback
import app.ad.AdInfo
import android.annotation.SuppressLint
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.AppInfo
import app.ContextHolder
import cn.solroto.config.ConfigManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.solroto.adsdk.AdManager
import com.solroto.methodchannel.MethodChannel
import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.databinding.VideoExoItemBinding
import com.spring.video.quiz.databinding.VideoNativeAdBinding
import com.spring.video.quiz.net.QuizResult
import com.spring.video.quiz.net.VideoItem
import com.spring.video.quiz.net.VideoNativeAdItem
import com.spring.video.quiz.utils.AnimatorCancelOnDetachListener
import com.spring.video.quiz.utils.VideoAdManager
import com.spring.video.quiz.view.CenteredImageSpan
import com.spring.video.quiz.view.CoverVideoView
import com.spring.video.quiz.view.answer.AnswerItemView
import com.who.video.quiz1.R
import app.listener.Callback
import app.listener.ItemProvider
import app.listener.ProgressListener
import app.listener.Refresher
import app.listener.Trigger
import app.common.DpUtils.dpToPx
import app.common.DpUtils.dpToPxInt
import app.common.EventLogger.logClick
import app.common.EventLogger.trackEvent
import app.signal.MessageListener
import app.signal.Signal
import app.common.ToastUtils
import app.common.ClickViews.setOnClick
import java.lang.ref.WeakReference

/**
 * Every adapter-side method looks rows up in videoList by position or by id. The constructor
 * context is used only to load the looping interstitial from playAdListener.
 */
class ExoHomeAdapter(val context: Context) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Keyed by the adapter position the player was created for. Filled by createPlayer and emptied
     * only by releaseAllVideos.
     */
    private val players = SparseArray<ExoPlayer>()
    /**
     * Keyed the same way as players. onViewAttachedToWindow and PlayerRecreateListener read a
     * position's entry right after createStyleView has stored it.
     */
    private val playerViews = SparseArray<StyledPlayerView>()

    /**
     * Receives the VideoItem after an answer tap outside review mode, or after the hint ad closes
     * with answer1 set as the chosen answer.
     */
    var onItemClickListener: Callback<VideoItem>?=null
    /**
     * Gets onSuccessResultClick with the result's coin_serial_no, or onFailResultClick with the
     * video id, from the result icon and the result panel.
     */
    var quizResultClickListener: ProgressListener?=null
    /**
     * Refreshed whenever any cover player asks for a pause ad through playAdListener.onPauseAd.
     */
    var pauseAdListener: Refresher?=null
    /**
     * One instance, created in init, is shared by every CoverVideoView through bind.
     */
    val playAdListener: MessageListener
    /**
     * Fixed for the adapter's lifetime. When true, answers are judged locally, no ad logo is drawn
     * in the question and the bottom group and result panel are left as they are.
     */
    private val isReview:Boolean

    /**
     * Replaced wholesale by refreshVideoList and sumList, and shrunk by removeErrorAdItem.
     * Positions handed to the cache maps and view holders index into this list.
     */
    private val videoList = mutableListOf<ItemProvider>()

    init {
        // 当前版本和渠道同时命中审核配置时为审核模式
        var review = false
        // The run block is the label target, so return@run ends the whole forEach at the first
        // match and not just the current lambda. An entry with an empty channel list or an empty
        // version list never matches. Example: an entry with versions [a] and channels [x] makes
        // version a on channel x a review build, but not version a on channel y.
        run {
            ConfigManager.appConfig.review.forEach {
                val reviewChannels = it.review_channels
                val reviewVersions = it.review_versions
                if (reviewChannels.isNotEmpty() && reviewVersions.isNotEmpty()) {
                    if (reviewVersions.contains(AppInfo.apkVersion) && reviewChannels.contains(
                            AppInfo.channel
                        )) {
                        review = true
                        return@run
                    }
                }
            }
        }
        this.isReview = review
        playAdListener = object :MessageListener{
            override fun onCode(code: Int) {
                // Only a code equal to ad_pop_up_frequency loads the looping interstitial. bind
                // hands the same config value to each cover player as setMaxInterval.
                if (code == GlobalLiveData.globalConfig.ad_pop_up_frequency) {
                    VideoAdManager.loadIntAd(
                        context,
                        ContextHolder.instance.getString(R.string.ad_video_loop_int),
                        false
                    )
                }
            }

            override fun onPlayStart(url: String) {
                // Matches on URL, so when two videos share a URL the first one in list order is
                // reported. Ad rows never match, and an unknown URL returns without invoking the
                // channel.
                val videoItem = videoList.find {
                    it is VideoItem && url == it.audio_video_url
                } as? VideoItem

                if (videoItem==null) {
                    return
                }
                MethodChannel.invokeMethod("onStartPlay", videoItem)
            }

            override fun onPauseAd() {
                if (context!=null) {
                    pauseAdListener?.refresh()
                }
            }
        }
    }

    /**
     * Positions outside 0 until itemCount throw, as for any list index.
     */
    fun getItem(position:Int):ItemProvider=videoList[position]

    override fun getItemCount(): Int = videoList.size

    /**
     * The value picks the holder in onCreateViewHolder: 0 is a video, 1 is a native ad, and
     * anything else throws there.
     */
    override fun getItemViewType(position: Int): Int  = videoList[position].itemType()

    /**
     * Example: going from 8 rows to 5 rebinds positions 0 to 4 and removes 5 to 7 with
     * notifyItemRangeRemoved(5, 3). Equal sizes rebind every row and remove a range of zero.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshVideoList(list : List<ItemProvider>){
        val oldSize = itemCount
        videoList.clear()
        videoList.addAll(list)
        // The rows both lists have are rebound; those past the shorter one are inserted or removed.
        notifyItemRangeChanged(0,minOf(oldSize,itemCount))
        if (itemCount>oldSize) notifyItemRangeInserted(oldSize,itemCount-oldSize) else notifyItemRangeRemoved(itemCount,oldSize-itemCount)
    }

    /**
     * Gives correct rows only when the first oldSize entries of the new list match what is already
     * shown, because those rows are not rebound.
     */
    fun sumList(videos: List<ItemProvider>) {
        val oldSize = itemCount
        videoList.clear()
        videoList.addAll(videos)
        // Only the tail past the old size is told: growing from 10 to 15 items inserts positions
        // 10 to 14, a shorter list removes the rows past its end. The earlier rows are not rebound
        // even though the list was replaced.
        if (itemCount>oldSize) notifyItemRangeInserted(oldSize,itemCount-oldSize) else notifyItemRangeRemoved(itemCount,oldSize-itemCount)
    }

    /**
     * Returns the id of the video at position. It returns -22 when the position is past the end or
     * the row is not type 0. A negative position throws.
     */
    fun videoNextId(position: Int): Int {
        return if(position>=videoList.size) {
            -22
        } else if(videoList[position].itemType()==0) {
            (videoList[position] as VideoItem).id
        } else {
            -22
        }
    }

    /**
     * 停止并释放所有缓存的播放器
     */
    fun releaseAllVideos() {
        // Stops and releases every player created through createPlayer that is still in the cache,
        // in key order.
        val size = players.size()
        if (size > 0) {
            for (i in 0 until size) {
                val player = players.valueAt(i)
                player.stop()
                player.release()
            }
        }
        // Both maps are emptied together, so the next attach of any row builds a new player and
        // view.
        players.clear()
        playerViews.clear()
    }

    /**
     * Matches the first row of any type whose id equals the ad's id. Returns -1 and sends no
     * notice when nothing matches. The range change from foundIndex rebinds the rows that moved up
     * one place.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun removeErrorAdItem(videoNativeAdItem: VideoNativeAdItem):Int {
        val foundIndex = videoList.indexOfFirst { videoNativeAdItem.id == it.id }
        if (foundIndex!=-1) {
            videoList.removeAt(foundIndex)
            notifyItemRemoved(foundIndex)
            notifyItemRangeChanged(foundIndex,itemCount)
        }
        return foundIndex
    }

    /**
     * Holds the adapter weakly. Every lookup tolerates a collected adapter: the listeners are then
     * skipped and the holder behaves as in non-review mode.
     */
    class VideoHolderView(private val binding: VideoExoItemBinding,homeVideoAdapter: ExoHomeAdapter) :
        ViewHolder(binding.root) {
        /**
         * The item from the latest bind. Delayed result callbacks compare against it, so they skip
         * their work if the holder was rebound to another item.
         */
        private var videoItem: VideoItem? = null
        /**
         * Kept so the next resetFingerViewPosition can cancel this pulse and detach its listener
         * before starting another.
         */
        private var fingerAnimation: AnimatorCancelOnDetachListener? = null
        private val _homeAdapter: WeakReference<ExoHomeAdapter> = WeakReference(homeVideoAdapter)
        /**
         * Slots are indexed by answer position, so bind expects at most four answers.
         */
        private val answerViews: Array<AnswerItemView> = arrayOf(
            binding.answerView1,
            binding.answerView2,
            binding.answerView3,
            binding.answerView4,
        )

        /**
         * The cover view that hosts the StyledPlayerView and exposes the exoPlayer that detach and
         * recreate stop and release.
         */
        val player: CoverVideoView
            get() = binding.coverPlayer

        /**
         * 创建播放器并缓存到适配器
         */
        private fun createPlayer(position: Int,context: Context): ExoPlayer {
            // Loops the single video and waits for an explicit play. It is cached only when the
            // adapter can still be reached.
            val player = ExoPlayer.Builder(context).build()
            player.repeatMode = Player.REPEAT_MODE_ONE
            player.playWhenReady = false

            val adapter = _homeAdapter.get()
            // SparseArray.append with a key no greater than the last key falls back to put, so the
            // player for a position replaces any entry already under that key.
            adapter?.players?.append(position,player)
            return player
        }

        /**
         * Review mode returns "#" plus the question even when the question is empty. Otherwise an
         * empty question gives an empty span. A question "Q" becomes "#Q  " (length 4), and the
         * image span covers index 3 to 4, so the logo takes the place of the final space.
         */
        private fun questionImageSpan(item:VideoItem): SpannableString {
            val adapter = _homeAdapter.get()
            if (adapter!=null&&adapter.isReview) {
                return SpannableString("#" + item.question)
            } else {
                if (TextUtils.isEmpty(item.question)) {
                    return SpannableString("")
                }
                val sb = SpannableString("#${item.question}  ")

                // If the drawable can't be loaded, the text keeps its two trailing spaces and
                // shows no logo.
                AppCompatResources.getDrawable(itemView.context, R.mipmap.__video_ad_logo)?.let {
                    it.setBounds(0, 0, it.minimumWidth,it.minimumHeight)
                    sb.setSpan(CenteredImageSpan(it), sb.length-1, sb.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                }
                return sb
            }
        }

        /**
         * Places the finger hint over the given answer: x is the slot's x plus half its width plus
         * 40dp, and y is the slot's y plus 20dp. Duration 0 makes the move instant.
         */
        private fun resetFingerViewPosition(answerItemView: AnswerItemView) {
            binding.fingerImageView.visibility = View.VISIBLE
            binding.fingerImageView.bringToFront()
            val x = answerItemView.x + answerItemView.width/2 + dpToPx(40f)
            val y = answerItemView.y + dpToPx(20f)
            ViewCompat.animate(binding.fingerImageView).translationX(x).translationY(y)
                .setDuration(0).start()
            // 手指图标循环缩放，视图离开窗口时取消动画
            val fingerView = binding.fingerImageView
            // Each call ends the previous pulse and its detach listener, then starts a new endless
            // 0.9 to 1.1 pulse with a listener that cancels it when the view leaves the window.
            fingerAnimation?.let { it.animator.cancel(); fingerView.removeOnAttachStateChangeListener(it) }
            // clearAnimation only stops view Animations. The AnimatorSet from an earlier call was
            // already cancelled above.
            fingerView.clearAnimation()
            val scaleX = ObjectAnimator.ofFloat(fingerView, View.SCALE_X, 0.9f, 1.1f)
            val scaleY = ObjectAnimator.ofFloat(fingerView, View.SCALE_Y, 0.9f, 1.1f)
            scaleX.repeatCount = ValueAnimator.INFINITE
            scaleY.repeatCount = ValueAnimator.INFINITE
            scaleX.repeatMode = ValueAnimator.REVERSE
            scaleY.repeatMode = ValueAnimator.REVERSE
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(scaleX, scaleY)
            // The set's duration applies to both animators: each grow or shrink half-cycle takes
            // 800 ms, and REVERSE with INFINITE repeats it endlessly.
            animatorSet.duration = 800L
            animatorSet.start()
            fingerView.addOnAttachStateChangeListener(AnimatorCancelOnDetachListener(animatorSet, fingerView).also { fingerAnimation = it })
        }

        /**
         * Expects item.clickAnswer to be one of the entries in list. It marks that slot as chosen,
         * hides the finger hint and drops the logo from the question.
         */
        private fun reviewVersionAnswerAction(
            item: VideoItem,
            list:List<String>
        ) {
            item.setQuizStatus()
            val index = list.indexOf(item.clickAnswer)
            answerViews[index].bindAnswer(list[index], item.status,true,item.fourAnswer())
            binding.fingerImageView.visibility = View.GONE
            binding.questionTextView.text = "#${item.question}"
        }

        /**
         * Swaps the answer group for the result panel. This is skipped only when the adapter is
         * reachable and in review mode.
         */
        private fun showBottomResultView() {
            val adapter = _homeAdapter.get()
            if (adapter==null||!adapter.isReview) {
                binding.group.visibility = View.GONE
                binding.quizResultView.visibility = View.VISIBLE
            }
        }

        /**
         * Holders are recycled, so the result icon, finger hint and all four slots are hidden
         * first. Otherwise views from the previous item would remain visible.
         */
        @SuppressLint("SetTextI18n", "MissingPermission")
        fun bind(data: VideoItem) {
            videoItem = data

            binding.coverPlayer.setMaxInterval(GlobalLiveData.globalConfig.ad_pop_up_frequency)
            // Becomes null when the adapter has been collected.
            binding.coverPlayer.playAdListener=_homeAdapter.get()?.playAdListener

            binding.resultImageView.visibility = View.GONE
            binding.fingerImageView.visibility = View.GONE
            for (answerView in answerViews) {
                answerView.visibility = View.GONE
            }

            // Only status 0 gets the logo variant; every other status shows plain "#question".
            binding.questionTextView.text =
                if (data.status == 0) questionImageSpan(data) else "#${data.question}"

            val adapter = _homeAdapter.get()
            if (adapter==null||!adapter.isReview) {
                // hideBottomView overrides the answered state and hides both parts. It is set by
                // hideViewAfterQuizAnswer and cleared by showQuestionAnswerView. In review mode
                // neither view's visibility is touched here.
                if (data.hideBottomView) {
                    binding.group.visibility = View.GONE
                    binding.quizResultView.visibility = View.GONE
                } else {
                    binding.group.visibility =
                        if (data.isAlreadyQuiz()) View.GONE else View.VISIBLE
                    binding.quizResultView.visibility =
                        if (data.isAlreadyQuiz()) View.VISIBLE else View.GONE
                }
            }

            // Null answers leave all four slots hidden. Otherwise one slot is shown per answer, in
            // list order.
            data.answers?.let { answers ->
                for (index in answers.indices){
                    val answerView = answerViews[index]
                    answerView.visibility = View.VISIBLE
                    // Only the chosen answer of an item that has already been answered is drawn as
                    // checked.
                    val isChecked = data.isAlreadyQuiz()&&data.clickAnswer==answers[index]
                    answerViews[index].bindAnswer(
                        answers[index],
                        data.status,
                        isChecked,
                        data.fourAnswer()
                    )
                    // Checks run in order: in review mode, an item with a status other than 0;
                    // then the network; then whether the item is already answered. Only a tap that
                    // passes all three records the answer.
                    answerView.setOnClick {
                        //复习版本模拟
                        val adapter = _homeAdapter.get()
                        // In review mode a tap on an item whose status is not 0 only shows the
                        // toast.
                        if (adapter!=null&&adapter.isReview
                            &&data.status != 0) {
                            val application = ContextHolder.instance
                            try {
                                val textView =  TextView(application)
                                textView.text = "该题已答过，滑动去答下一题"
                                textView.textSize = 20f
                                textView.setTextColor(Color.WHITE)
                                textView.setBackgroundResource(R.drawable.__video_bg_toast)
                                textView.setPadding(dpToPxInt(20),dpToPxInt(40),dpToPxInt(20),dpToPxInt(40))
                                textView.gravity = Gravity.CENTER
                                // Cancels the toast stored in AppInfo.toast before storing the new
                                // one, so a new message replaces the old one instead of waiting
                                // behind it. Any exception while building the toast is swallowed.
                                AppInfo.toast?.cancel()
                                AppInfo.toast = null
                                val toast = Toast(application)
                                toast.view = textView
                                toast.duration = Toast.LENGTH_SHORT
                                toast.setGravity(Gravity.CENTER, 0, 0)
                                AppInfo.toast = toast
                                ToastUtils.show(toast)
                            }catch (ignore:Exception){}
                            return@setOnClick
                        }

                        // A null context, no ConnectivityManager, no active network or a thrown
                        // exception all count as offline and end the tap with a toast.
                        if (!(itemView.context?.let { con ->
                            (con.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let {
                                try {
                                    val activeNetworkInfo = it.activeNetworkInfo
                                    return@let activeNetworkInfo != null && activeNetworkInfo.isAvailable
                                }catch (ignore:Exception){
                                    return@let false
                                }
                            } ?: false
                        } ?: false)) {
                            //请检查网络
                            val application = ContextHolder.instance
                            try {
                                val textView =  TextView(application)
                                textView.text = "请检查网络"
                                textView.textSize = 20f
                                textView.setTextColor(Color.WHITE)
                                textView.setBackgroundResource(R.drawable.__video_bg_toast)
                                textView.setPadding(dpToPxInt(20),dpToPxInt(40),dpToPxInt(20),dpToPxInt(40))
                                textView.gravity = Gravity.CENTER
                                AppInfo.toast?.cancel()
                                AppInfo.toast = null
                                val toast = Toast(application)
                                toast.view = textView
                                toast.duration = Toast.LENGTH_SHORT
                                toast.setGravity(Gravity.CENTER, 0, 0)
                                AppInfo.toast = toast
                                ToastUtils.show(toast)
                            }catch (ignore:Exception){}
                            return@setOnClick
                        }

                        if (data.isAlreadyQuiz()) {
                            //该题已答过，滑动去答下一题
                            val application = ContextHolder.instance
                            try {
                                val textView =  TextView(application)
                                textView.text = "该题已答过，滑动去答下一题"
                                textView.textSize = 20f
                                textView.setTextColor(Color.WHITE)
                                textView.setBackgroundResource(R.drawable.__video_bg_toast)
                                textView.setPadding(dpToPxInt(20),dpToPxInt(40),dpToPxInt(20),dpToPxInt(40))
                                textView.gravity = Gravity.CENTER
                                AppInfo.toast?.cancel()
                                AppInfo.toast = null
                                val toast = Toast(application)
                                toast.view = textView
                                toast.duration = Toast.LENGTH_SHORT
                                toast.setGravity(Gravity.CENTER, 0, 0)
                                AppInfo.toast = toast
                                ToastUtils.show(toast)
                            }catch (ignore:Exception){}
                            return@setOnClick
                        }
                        // Status 3 (answering) is set only once both checks pass, so an answered
                        // item keeps its result and an offline tap leaves it unanswered.
                        data.status = 3
                        data.clickAnswer = answers[index]
                        //复习版答题行为
                        val reviewAdapter = _homeAdapter.get()
                        if (reviewAdapter!=null&&reviewAdapter.isReview) {
                            reviewVersionAnswerAction(data,answers)
                            // In review mode the result is decided here: status 1 when the chosen
                            // answer equals answer1, 2 otherwise. The chosen slot is then rebound
                            // with that status.
                            data.status = if (data.clickAnswer == data.answer1) { 1 } else { 2 }
                            val index = answers.indexOf(data.clickAnswer)
                            answerViews[index].bindAnswer(answers[index], data.status, true, answers.size == 4)
                            binding.fingerImageView.visibility = View.GONE
                            binding.questionTextView.text = "#${data.question}"
                        } else {
                            // Outside review mode the status stays 3 here, and the item is handed
                            // to the listener.
                            _homeAdapter.get()?.onItemClickListener?.onResult(data)
                        }
                    }
                }
            }

            // Every tap is logged. Only an item that is still unanswered goes on to load the hint
            // interstitial.
            binding.questionTextView.setOnClick {
                logClick("home_question_button", data.id.toLong())
                if (data.isNotUnAnswerStatus()) {
                    return@setOnClick
                }
                // The item is marked in progress before the ad loads, so repeat taps return early.
                // onAdError puts it back to its initial status.
                data.setQuizIngStatus()
                AdManager.loadInteractionAd(
                    ContextHolder.instance.getString(R.string.ad_quiz_note_int),
                    object : AdCallback() {
                        override fun onAdClose(adInfo: AdInfo) {
                            super.onAdClose(adInfo)
                            // Closing the ad makes answer1 the chosen answer, shows a long toast
                            // and hands the item to onItemClickListener as if that answer were
                            // tapped.
                            data.clickAnswer = data.answer1
                            val application = ContextHolder.instance
                            try {
                                val textView =  TextView(application)
                                textView.text = "观看广告直接答对本题"
                                textView.textSize = 20f
                                textView.setTextColor(Color.WHITE)
                                textView.setBackgroundResource(R.drawable.__video_bg_toast)
                                textView.setPadding(dpToPxInt(20),dpToPxInt(40),dpToPxInt(20),dpToPxInt(40))
                                textView.gravity = Gravity.CENTER
                                AppInfo.toast?.cancel()
                                AppInfo.toast = null
                                val toast = Toast(application)
                                toast.view = textView
                                toast.duration = Toast.LENGTH_LONG
                                toast.setGravity(Gravity.CENTER, 0, 0)
                                AppInfo.toast = toast
                                ToastUtils.show(toast)
                            }catch (ignore:Exception){}
                            val adapter = _homeAdapter.get()
                            adapter?.onItemClickListener?.onResult(data)
                        }

                        override fun onAdError(code: String?, msg: String?) {
                            data.setInitStatus()
                        }

                        // A loaded ad is shown at once, without waiting for anything else.
                        override fun onAdLoaded(adInfo: AdInfo) {
                            adInfo.show()
                        }
                    },
                )
            }
            // Each bind gives the cover player a new reset callback tied to this item and holder.
            binding.coverPlayer.answerSignal= AnswerResetCallback(data,this)
        }

        /**
         * Builds a controller-less player view around a new player and caches it under position.
         * Both caches are written only while the adapter is reachable.
         */
        fun createStyleView(position: Int, context: Context) {
            val playerView = StyledPlayerView(context)
            // createPlayer also caches the player under the same position.
            playerView.player = createPlayer(position, context)
            playerView.useController = false
            playerView.setShowBuffering(StyledPlayerView.SHOW_BUFFERING_WHEN_PLAYING)
            val adapter = _homeAdapter.get()
            adapter?.playerViews?.append(position,playerView)
        }
        /**
         * Outside review mode, for an answered item, sets hideBottomView so the next bind hides
         * both the group and the panel, and resets the panel now.
         */
        fun hideViewAfterQuizAnswer() {
            val adapter = _homeAdapter.get()
            if (adapter==null||!adapter.isReview) {
                if (videoItem?.isAlreadyQuiz() == true) {
                    videoItem?.hideBottomView = true
                    binding.quizResultView.reset()
                }
            }
        }

        /**
         * Expects data.clickAnswer to be one of its answers. It marks that slot and, outside
         * review mode, shows the small result icon for status 1 or 2. Any other status only
         * re-marks the slot.
         */
        @SuppressLint("NotifyDataSetChanged")
        fun onlyResetAnswerStatus(data: VideoItem,quizResult: QuizResult) {
            data.answers?.let {
                val index = it.indexOf(data.clickAnswer)
                answerViews[index].bindAnswer(it[index], data.status, true,it.size==4)
                binding.fingerImageView.visibility = View.GONE
                binding.questionTextView.text = "#${data.question}"
            }

            val adapter = _homeAdapter.get()
            if (adapter==null||!adapter.isReview) {
                if (data.status == 1) {
                    binding.resultImageView.visibility = View.VISIBLE
                    binding.resultImageView.setImageResource(R.mipmap.__video_quiz_success_small_logo)
                    // Tapping the icon opens the success panel early. The panel's click reports
                    // the serial number and also hides the views.
                    binding.resultImageView.setOnClick {
                        binding.quizResultView.openSuccess(quizResult) {
                            val adapter = _homeAdapter.get()
                            adapter?.quizResultClickListener?.onSuccessResultClick(quizResult.coin_serial_no)
                            hideViewAfterQuizAnswer()
                        }
                    }

                    // The small result icon stays for 2000 ms before the bottom result panel
                    // replaces it, unless the holder was bound to another item meanwhile.
                    itemView.postDelayed({
                        if (videoItem !== data) return@postDelayed
                        showBottomResultView()
                        binding.quizResultView.showSuccessResult(quizResult) {
                            val adapter = _homeAdapter.get()
                            adapter?.quizResultClickListener?.onSuccessResultClick(quizResult.coin_serial_no)
                        }
                        binding.resultImageView.visibility = View.GONE
                    }, 2000L)
                } else if (data.status == 2) {
                    // Fail path: unlike the success path, the icon's panel click only reports the
                    // id, and the views are hidden from the click in the delayed panel.
                    binding.resultImageView.visibility = View.VISIBLE
                    binding.resultImageView.setImageResource(R.mipmap.__video_quiz_fail_small_logo)
                    binding.resultImageView.setOnClick {
                        binding.quizResultView.openFail(data.id) {
                            val adapter = _homeAdapter.get()
                            adapter?.quizResultClickListener?.onFailResultClick(data.id)
                        }
                    }
                    // Same 2000 ms delay and rebind guard as the success branch.
                    itemView.postDelayed({
                        if (videoItem !== data) return@postDelayed
                        showBottomResultView()
                        binding.quizResultView.showFailResultById(data.id) {
                            val adapter = _homeAdapter.get()
                            adapter?.quizResultClickListener?.onFailResultClick(data.id)
                            hideViewAfterQuizAnswer()
                        }
                        binding.resultImageView.visibility = View.GONE
                    }, 2000L)
                }
            }
        }

        /**
         * Outside review mode, reopens the answer group, clears hideBottomView and resets the
         * status to initial. Slot views are not rebound, so their marks stay until the next bind.
         */
        fun showQuestionAnswerView() {
            val adapter = _homeAdapter.get()
            if (adapter==null||!adapter.isReview) {
                binding.group.visibility = View.VISIBLE
                videoItem?.hideBottomView = false
                videoItem?.setInitStatus()
                binding.quizResultView.reset()
            }
        }

        /**
         * Installed by bind as the cover player's answerSignal. For an unanswered item it marks
         * the answer1 slot and moves the pulsing finger hint onto it.
         */
        class AnswerResetCallback(private val item:VideoItem,private val holder: VideoHolderView) : Signal {
            override fun onSignal() {
                if (item.isNotUnAnswerStatus()) return
                // Null answers fall back to slot 0.
                val answerPosition = item.answers?.indexOf(item.answer1) ?: 0
                val answerItemView = holder.answerViews[answerPosition]
                answerItemView.bindAnswer(item.answer1 ?: "",item.status,true,item.fourAnswer())
                holder.resetFingerViewPosition(holder.answerViews[answerPosition])
            }
        }
    }

    /**
     * viewType comes from getItemViewType, so it follows each row's itemType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            0 -> VideoHolderView(
                VideoExoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false,),
                this
            )
            1 -> NativeAdViewHolder(
                VideoNativeAdBinding.inflate(LayoutInflater.from(parent.context), parent, false,),
            )
            else -> throw IllegalArgumentException("不支持的viewType:$viewType")
        }
    }

    /**
     * The casts rely on each row's itemType matching its class: a type 0 row must be a VideoItem,
     * and a type 1 row a VideoNativeAdItem.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
       if (holder is VideoHolderView) {
            holder.bind(videoList[position] as VideoItem)
       } else if (holder is NativeAdViewHolder) {
           holder.bind(videoList[position] as VideoNativeAdItem)
       }
    }

    /**
     * Each attach builds a new player and view and caches them under bindingAdapterPosition, so a
     * row that scrolls back in gets fresh ones.
     */
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is VideoHolderView) {
            val position =  holder.bindingAdapterPosition
            val item = videoList[holder.absoluteAdapterPosition] as VideoItem
            holder.createStyleView(position, holder.itemView.context)
            val styledPlayerView = playerViews[position]
            holder.player.addPlayerView(styledPlayerView)
            // Review mode loads the cover and sets the URL even when it is null, passing an empty
            // string. Otherwise the URL is set only when non-null, and a null or empty URL is
            // logged.
            if (isReview) {
                holder.player.loadCover(item.cover_url ?: "")
                holder.player.setVideoUrl(item.audio_video_url ?: "", item.id)
            } else {
                item.audio_video_url?.let {
                    holder.player.setVideoUrl(it, item.id)
                }
                if (TextUtils.isEmpty(item.audio_video_url)) {
                    trackEvent("home_video_url_null",item.id.toLong())
                }
            }
            // The listener captures this attach's position and player view for later recreation.
            holder.player.recreateListener = PlayerRecreateListener(item, holder, styledPlayerView, position, this)
        }
    }

    /**
     * Removes the cached view for the holder's current position and stops and releases the player
     * the cover view holds. The cache entries stay until releaseAllVideos or until a later attach
     * at that position replaces them.
     */
    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is VideoHolderView) {
            val position = holder.bindingAdapterPosition
            val styledPlayerView = playerViews[position]
            holder.player.removeView(styledPlayerView)
            holder.player.exoPlayer?.stop()
            holder.player.exoPlayer?.release()
        }
    }

    /**
     * Positions outside the list throw, as in getItem.
     */
    fun isNativeAdItem(position: Int): Boolean {
        return videoList[position] is VideoNativeAdItem
    }

    @SuppressLint("NotifyDataSetChanged")
    fun notifyDataItemChanged(videoId:Int) {
        // Resets the first video with this id to its initial status and clears its chosen answer,
        // then rebinds its row. An unknown id does nothing.
        val videoItem = videoList.find { it is VideoItem && videoId == it.id } as? VideoItem? ?: return
        videoItem.setInitStatus()
        videoItem.clickAnswer=""
        val index = videoList.indexOfFirst { it is VideoItem && videoId == it.id }
        notifyItemChanged(index)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showSomeView(videoId:Int, recyclerView: RecyclerView) {
        // Matches rows of any type by id. The cast assumes the laid-out holder at that index is a
        // video row.
        val index = videoList.indexOfFirst { videoId == it.id  }
        recyclerView.findViewHolderForAdapterPosition(index)?.let {
            (it as VideoHolderView).showQuestionAnswerView()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun hideSomeView(position:Int,recyclerView: RecyclerView) {
        // Acts only on an in-range video row with status 1 or 2 whose holder is currently laid
        // out.
        if (position in 0 until itemCount) {
            (videoList[position] as? VideoItem)?.let { item ->
                if (item.status == 2 || item.status == 1) {
                    recyclerView.findViewHolderForAdapterPosition(position)?.let {
                        (it as? VideoHolderView)?.hideViewAfterQuizAnswer()
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showAnswer(video:VideoItem,quizResult: QuizResult,recyclerView: RecyclerView){
        // Finds the row by id but passes the given video object to the holder, not the entry
        // stored in the list.
        val index = videoList.indexOfFirst { it is VideoItem && video.id == it.id }
        if (index==-1) {
            return
        } else {
            recyclerView.findViewHolderForAdapterPosition(index)?.let {
                (it as VideoHolderView).onlyResetAnswerStatus(video,quizResult)
            }
        }
    }

    /**
     * 重新创建播放器并重新加载当前视频
     */
    class PlayerRecreateListener(private val item: VideoItem, private val holder:ViewHolder, private val styledPlayerView:StyledPlayerView, private val position:Int, private val adapter:ExoHomeAdapter) : Trigger {

        /**
         * Tears down the current player view and player, builds new ones at the same position, and
         * reloads the URL, using an empty string when it is null.
         */
        override fun onTrigger() {
            val holderView = holder as VideoHolderView
            holderView.player.removeView(styledPlayerView)
            holderView.player.exoPlayer?.stop()
            holderView.player.exoPlayer?.release()
            holderView.createStyleView(position, holder.itemView.context)
            val view = adapter.playerViews[position]
            holderView.player.addPlayerView(view)
            holderView.player.setVideoUrl(item.audio_video_url ?: "", item.id)
        }

    }

}
