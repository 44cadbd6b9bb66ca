package com.spring.video.quiz.ui.home.prize

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.common.ClickViews.setOnClick
import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.databinding.VideoFragmentPrizaDrawLayoutBinding
import com.spring.video.quiz.dialog.PrizeFailDialogLauncher
import com.spring.video.quiz.dialog.PrizeSuccessDialogFragment
import com.spring.video.quiz.net.WithdrawConfigBean
import com.who.video.quiz1.R

/**
 * The lucky draw over the screen that opens it: the grid of prizes (LuckyDrawView in the blinking
 * LuckyDrawLayout) spins on goButton while PrizeViewModel.drawLucky asks the server, stops on the
 * prize won, or on "谢谢参与", and gives way to the result dialog. drawType is the draw's id as
 * drawLucky takes it: a level's no, or 10000/20000 for the day's 100/200 right answers.
 */
class PrizeDrawFragment(private val owner: Context) : Dialog(owner, R.style.BaseDialog_FullScreen_Dim),
    WithdrawConfigListener {

    /**
     * Must be set before show(), because onCreate reads it on the first show.
     */
    var drawType = 0

    /** Whether a tap on the dim background round the draw closes it. */
    var dismissOnTouchOutside = true

    private val binding = VideoFragmentPrizaDrawLayoutBinding.inflate(layoutInflater)
    private val viewModel = PrizeViewModel(this)
    private var prizes = emptyList<WithdrawConfigBean>()
    private var result: WithdrawConfigBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val daily = drawType == 10000 || drawType == 20000
        // The prizes of the draw's type fill the cells; the last cell at least is "谢谢参与".
        prizes = GlobalLiveData.withdrawConfigLiveData.value.orEmpty().filter { it.type == if (daily) 2 else 1 }.take(7)
        // take(7) keeps the last cell free for "谢谢参与". With 3 prizes, cells 0–2 show their amounts
        // and cells 3–7 show "谢谢参与".
        binding.luckyDrawView.prizes = List(8) { prizes.getOrNull(it)?.let { prize -> "${prize.amount}元" } ?: "谢谢参与" }
        // For example, drawType 20000 gives 20000 / 100 = 200, so the text reads "今日答对200题…".
        binding.bottomContentView.text = if (daily) "今日答对${drawType / 100}题的现金抽奖" else "第${drawType}档答题现金抽奖"
        binding.closeView.setOnClick { dismiss() }
        binding.bgView.setOnClick { if (dismissOnTouchOutside) dismiss() }
        binding.goButton.setOnClick { viewModel.drawLucky(drawType) }
    }

    override fun onRequestStart() {
        // Stays disabled, so only one draw runs per dialog; the dialog is dismissed when the spin
        // stops.
        binding.goButton.isEnabled = false
        binding.luckyDrawView.spin()
    }

    override fun onWithdrawConfigLoaded(configBean: WithdrawConfigBean?) {
        result = configBean
    }

    override fun onRequestFinish() {
        val won = result
        // No result stops on cell 7, which is always "谢谢参与". A won id that is not among the cells
        // stops on cell 0, and the dialog still names the won amount.
        val cell = if (won == null) 7 else prizes.indexOfFirst { it.id == won.id }.coerceAtLeast(0)
        binding.luckyDrawView.stopAt(cell) {
            dismiss()
            if (won == null) {
                PrizeFailDialogLauncher.showPrizeFailDialog(owner, drawType)
            } else if (owner is FragmentActivity) {
                PrizeSuccessDialogFragment.newInstance("${won.amount}元已到账，可在提现页提现").show(owner.supportFragmentManager)
            }
        }
    }
}
