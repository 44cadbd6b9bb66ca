package com.spring.video.quiz.ui.home

import ad.gromore.AdUtils
import android.app.Dialog
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.common.ClickViews.setOnClick
import app.listener.Callback
import app.listener.ItemProvider
import app.listener.ProgressListener
import app.listener.QuizListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.solroto.methodchannel.MethodCall
import com.solroto.methodchannel.MethodChannel
import com.solroto.methodchannel.MethodResult
import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.base.VideoBaseFragment
import com.spring.video.quiz.databinding.VideoDialogDayPrizeBottomBinding
import com.spring.video.quiz.databinding.VideoFragmentHomeBinding
import com.spring.video.quiz.databinding.VideoPrizeDayProgressItemLayoutBinding
import com.spring.video.quiz.databinding.VideoPrizeMarqueeItemLayoutBinding
import com.spring.video.quiz.dialog.ExtraEnevlopeDialogFragment
import com.spring.video.quiz.dialog.VideoLoadingDialogFragment
import com.spring.video.quiz.dialog.VideoQuizFailDialogFragment
import com.spring.video.quiz.floatmask.QuizDayWithdrawFragment
import com.spring.video.quiz.floatmask.QuizProgressFragment
import com.spring.video.quiz.floatmask.TopWithdrawInfoFragment
import com.spring.video.quiz.model.DayQuizProgressBean
import com.spring.video.quiz.net.QuizResult
import com.spring.video.quiz.net.VideoItem
import com.spring.video.quiz.net.VideoNativeAdItem
import com.spring.video.quiz.net.repo.LoginRepo
import com.spring.video.quiz.ui.home.prize.PrizeDrawFragment
import com.spring.video.quiz.utils.VideoAdManager
import com.who.video.quiz1.R
import kotlin.math.min
import kotlinx.coroutines.launch

/**
 * What the two quiz homes share, the first main tab: a vertical pager of the server's quiz videos,
 * pull down to load a new page and up for more. An answer goes to the server through HomePresenter;
 * a right one's result bar doubles the reward after a rewarded video, a wrong one's revives the
 * question after one. The badges float over it: the balance, the day's progress and the draw
 * level's. HomeFragment plays the pages on the list player, ExoHomeFragment each on its ExoPlayer.
 */
abstract class BaseHomeFragment : VideoBaseFragment<VideoFragmentHomeBinding>(), HomeView, QuizListener {

    /** The category the home lists: 0, all of them. */
    private val category = 0

    /**
     * Scoped to this fragment, not the activity, so the two homes do not share it; lazy, so it is
     * only created on first use.
     */
    private val viewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }
    /**
     * Set in initView; onDestroyView checks it since a view can be destroyed before initView ran.
     */
    lateinit var presenter: HomePresenter
    private var loadingDialog: VideoLoadingDialogFragment? = null

    /** The pages' listeners: a chosen answer, and a result bar's tap. */
    protected val answerListener = object : Callback<VideoItem> {
        override fun onResult(value: VideoItem) = presenter.checkQuizResult(value)
    }
    protected val resultListener = object : ProgressListener {
        // The double is asked for only after the rewarded video grants its reward, never on the
        // tap alone.
        override fun onSuccessResultClick(serialNo: Long) = afterRewardedVideo { presenter.doubleReward(serialNo) }

        override fun onFailResultClick(id: Int) = afterRewardedVideo { presenter.relive(id) }
    }

    /**
     * Kept in one val so removeHandler in onDestroyView gets the same instance addHandler got. The
     * arguments are cast without checks, so a wrong type throws ClassCastException. The result
     * callback is never called.
     */
    private val channelHandler: (MethodCall, (MethodResult) -> Unit) -> Unit = { call, _ ->
        when (call.method) {
            "onStartPlay" -> viewModel.onStartPlay(call.arguments as VideoItem)
            "extraReward" -> presenter.extraReward()
            // A native ad's reward moves on past it; one that fails to load leaves the list.
            "nextQuiz" -> quizNext((call.arguments as VideoNativeAdItem).id)
            "adError" -> (call.arguments as VideoNativeAdItem).let {
                // The presenter drops the ad before the pages do.
                presenter.removeNativeAd(it)
                removeErrorAdItem(it)
            }
        }
    }

    /** Puts the pages' adapter on the pager, with answerListener and resultListener. */
    protected abstract fun setUpPages()

    /** Plays the video at the position, or none on an ad's page. */
    protected abstract fun playAt(position: Int)

    /** The observer of the quiz result that calls onQuizResult. */
    protected abstract fun quizResultObserver(): Observer<in QuizResult>

    protected abstract fun refreshVideoList(list: List<ItemProvider>)

    protected abstract fun sumList(list: List<ItemProvider>)

    protected abstract fun removeErrorAdItem(item: VideoNativeAdItem)

    protected abstract fun notifyDataItemChanged(id: Int)

    protected abstract fun showAnswer(videoItem: VideoItem, quizResult: QuizResult)

    protected abstract fun pageCount(): Int

    protected abstract fun setOnBackground(onBackground: Boolean)

    protected abstract fun releaseAllVideos()

    override fun initView() {
        presenter = HomePresenter(this, viewModel)
        setUpPages()
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Runs on every selection, the user's swipes and quizNext's moves alike.
                presenter.cancelNextQuiz()
                playAt(position)
                ExtraEnvelopeAd.maybeShowEnvelopeAd()
            }
        })
        binding.smartRefreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))
        binding.smartRefreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))
        // A refresh reloads from the start and goes through updateVideos; load more appends
        // through loadMoreVideos.
        binding.smartRefreshLayout.setOnRefreshListener { presenter.loadVideoList(category) }
        binding.smartRefreshLayout.setOnLoadMoreListener { presenter.loadMore(category) }
        // Hidden before retrying; loadError shows it again if the retry fails.
        binding.netWorkErrorView.onRetry = {
            binding.netWorkErrorView.isVisible = false
            presenter.loadVideoList(category)
        }
        binding.loadMoreErrorView.setOnClick {
            it.isVisible = false
            presenter.loadMore(category)
        }
        // Added per view and removed in onDestroyView, so a handler never outlives its view.
        MethodChannel.addHandler(channelHandler)
        val dayProgress = QuizDayWithdrawFragment()
        dayProgress.homeComponentListener = this
        val quizProgress = QuizProgressFragment()
        quizProgress.homeComponentListener = this
        // replace and not add: a container never holds two badges even if initView runs again.
        childFragmentManager.beginTransaction()
            .replace(R.id.day_progress_container, dayProgress)
            .replace(R.id.quiz_progress_container, quizProgress)
            .replace(R.id.withdraw_container, TopWithdrawInfoFragment())
            .commit()
    }

    override fun initData() {
        // Bound to the view's lifecycle, so a destroyed view stops receiving results.
        GlobalLiveData.quizResultLiveData.observe(viewLifecycleOwner, quizResultObserver())
        presenter.fetchGlobalConfig()
        presenter.fetchWithdrawConfig()
        presenter.updateUserInfo()
        // The server leaves out what it has served to this user, so the list waits for the login.
        viewLifecycleOwner.lifecycleScope.launch {
            LoginRepo.ensureLogin()
            // Only this first load may use the cache; the refresh and retry paths load without it.
            presenter.loadVideoList(category, useCache = true)
        }
    }

    override fun onVisibleExceptFirst() = setOnBackground(false)

    override fun onInvisible() = setOnBackground(true)

    override fun onDestroyView() {
        MethodChannel.removeHandler(channelHandler)
        if (::presenter.isInitialized) releaseAllVideos()
        super.onDestroyView()
    }

    /** Runs the reward once the quiz's rewarded video has been watched to its reward. */
    private fun afterRewardedVideo(reward: () -> Unit) {
        // reward is passed on as the ad's callback; nothing here runs it directly.
        VideoAdManager.loadRewardAd(
            VideoAdManager.instance, requireActivity(), getString(R.string.ad_quiz_correct_extra_reward), true, { reward() }, 0
        )
    }

    /** The last quiz result seen: a draw posts a copy of it again, which is no new answer. */
    private var lastQuizResult: QuizResult? = null

    internal fun onQuizResult(quizResult: QuizResult) {
        // Only a new credited answer counts toward the big-amount envelope.
        if (quizResult.reward_amount > 0 && quizResult != lastQuizResult) {
            presenter.checkBigAmountEnvelope(quizResult)
        }
        // Recorded even for a zero reward, so the next check compares with the latest result.
        lastQuizResult = quizResult
    }

    override fun updateVideos(list: List<ItemProvider>) {
        binding.smartRefreshLayout.finishRefresh()
        // An empty first page shows the network error view with its retry.
        binding.netWorkErrorView.isVisible = list.isEmpty()
        refreshVideoList(list)
    }

    override fun loadMoreVideos(list: List<ItemProvider>) {
        binding.smartRefreshLayout.finishLoadMore()
        sumList(list)
    }

    /** 0: the list could not be loaded; 1: no more could be. */
    override fun loadError(errorType: Int) {
        // Any errorType other than 0 is handled as a load-more failure.
        if (errorType == 0) {
            binding.smartRefreshLayout.finishRefresh(false)
            binding.netWorkErrorView.isVisible = true
        } else {
            binding.smartRefreshLayout.finishLoadMore(false)
            binding.loadMoreErrorView.isVisible = true
        }
    }

    override fun quizSuccess(quizResult: QuizResult, id: Int) = presenter.delayNextQuiz(id)

    override fun quizFail(quizResult: QuizResult, id: Int) = VideoQuizFailDialogFragment().show(childFragmentManager)

    override fun resetQuestionStatus(videoItem: VideoItem, quizResult: QuizResult) = showAnswer(videoItem, quizResult)

    /** The question of the item is asked again, as if unanswered. */
    override fun quizRelive(id: Int) = notifyDataItemChanged(id)

    /** Moves to the page after the item's. */
    override fun quizNext(id: Int) {
        // Moves only to positions 1 through pageCount() - 1: a found position of -1 gives 0, which
        // is skipped, and with 5 pages the last item (4) gives 5, so no move.
        val next = presenter.findPositionById(id) + 1
        if (next in 1 until pageCount()) {
            binding.viewPager2.currentItem = next
        }
    }

    override fun quizDouble(quizResult: QuizResult) = binding.quizSuccessView.show(quizResult)

    override fun extraReward(quizResult: QuizResult) = binding.quizSuccessView.show(quizResult)

    override fun showExtraEnvelope() {
        // A static flag, so a second envelope is not stacked on a showing one.
        if (ExtraEnevlopeDialogFragment.isShowing) return
        val dialog = ExtraEnevlopeDialogFragment()
        dialog.arguments = bundleOf("text" to GlobalLiveData.globalConfig.big_amount_clerk)
        dialog.show(childFragmentManager)
    }

    override fun showLoadingDialog() {
        // Dismisses any earlier dialog first, so at most one is tracked and none is left
        // unreachable.
        hideLoadingDialog()
        loadingDialog = VideoLoadingDialogFragment().also { it.show(childFragmentManager) }
    }

    override fun hideLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    override fun quizClick() {
        // The first of 100 and 200 whose daily draw state is 1 opens that draw, as 10000 or 20000;
        // with neither, the sheet shows.
        val count = listOf(100, 200).firstOrNull { AdUtils.getDailyDrawState(it) == 1 }
        if (count != null) openDraw(count * 100) else showDayPrizeSheet()
    }

    override fun quizProgressPrize(no: Int) = openDraw(no)

    /** The lucky draw of the id: a level's no, or a daily one's 10000 or 20000. */
    private fun openDraw(id: Int) = PrizeDrawFragment(requireContext()).apply { drawType = id }.show()

    /**
     * The day's two prizes as rows of their progress (HomePresenter.getDayQuizProgressList): the
     * button of a reachable one opens its draw, of a won one the withdrawal tab, of one not reached
     * yet goes back to the quiz; a closed one's does nothing. The daily prizes scroll above them.
     */
    private fun showDayPrizeSheet() {
        val dialog = Dialog(requireContext(), R.style.BaseDialog_FullScreen_Dim)
        val sheet = VideoDialogDayPrizeBottomBinding.inflate(layoutInflater)
        dialog.setContentView(sheet.root)
        // Sized after setContentView, filling the screen both ways.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val rows = presenter.getDayQuizProgressList()
        // The first row's progress, or 0 when there are no rows.
        sheet.contentTextView.text = "今日已答对${rows.firstOrNull()?.progress ?: 0}题"
        // A null config list adds no rows; only type 2 entries scroll.
        GlobalLiveData.withdrawConfigLiveData.value.orEmpty().filter { it.type == 2 }.forEach {
            // Not attached on inflate; addView adds it once.
            val row = VideoPrizeMarqueeItemLayoutBinding.inflate(layoutInflater, sheet.prizeMarqueeView, false)
            row.userPrizeTextView.text = "${it.description} ${it.amount}元"
            sheet.prizeMarqueeView.addView(row.root)
        }
        sheet.prizeRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        sheet.prizeRecyclerView.adapter = object : BaseQuickAdapter<DayQuizProgressBean, BaseViewHolder>(
            R.layout.__video_prize_day_progress_item_layout, rows
        ) {
            override fun convert(holder: BaseViewHolder, item: DayQuizProgressBean) {
                val row = VideoPrizeDayProgressItemLayoutBinding.bind(holder.itemView)
                // Integer percent, capped at 100: 7 of 10 gives 70, 2 of 3 gives 66, 15 of 10
                // gives 100.
                val percent = min(item.progress * 100 / item.maxProgress, 100)
                row.quizDescTextView.text = if (item.amount > 0) "已抽中${item.amount}元" else "每日答对${item.maxProgress}题"
                // The count is capped too: 15 of 10 shows as 10/10.
                row.quizCountTextView.text = "${min(item.progress, item.maxProgress)}/${item.maxProgress}"
                row.quizProgressBar.progress = percent.toFloat()
                row.quizProgressValueTextView.text = "$percent%"
                row.actionButton.isEnabled = item.status != 3
                row.actionButton.setOnClick {
                    // The sheet closes first on every status, including those that do nothing
                    // else.
                    dialog.dismiss()
                    when (item.status) {
                        1 -> openDraw(item.id)
                        // Tab index 3 is asked for over the method channel, not switched here.
                        2 -> MethodChannel.invokeMethod("switchHomeTab", 3)
                    }
                }
            }
        }
        sheet.closeView.setOnClick { dialog.dismiss() }
        dialog.show()
    }
}
