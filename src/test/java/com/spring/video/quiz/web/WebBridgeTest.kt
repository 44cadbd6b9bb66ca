package com.spring.video.quiz.web

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import cn.solroto.api.TrackHelper
import cn.solroto.api.track.TrackReport
import com.ixnovik.privacy.ui.PrivacyWebViewActivity
import com.solroto.app.ui.main.MainActivity
import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.ServerTest
import com.spring.video.quiz.cache.VideoCache
import com.spring.video.quiz.dialog.LoginDialogFragment
import com.spring.video.quiz.dialog.VideoLoadingDialogFragment
import com.spring.video.quiz.dialog.WithdrawSuccessDialogFragment
import com.spring.video.quiz.net.QuizParam
import com.spring.video.quiz.net.launcherApiEnsureLogin
import com.spring.video.quiz.net.repo.LoginRepo
import com.spring.video.quiz.net.workApi
import com.spring.video.quiz.ui.home.prize.PrizeDrawFragment
import com.spring.video.quiz.ui.mine.MineWebActivity
import com.spring.video.quiz.ui.withdraw.WithdrawFragment
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.who.video.quiz1.R
import com.who.video.quiz1.wxapi.WXEntryActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import wendu.dsbridge.DWebView

@RunWith(RobolectricTestRunner::class)
class WebBridgeTest : ServerTest() {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startH5() {
        // The page URL is built from this property, pointed here at the test server.
        System.setProperty("app.h5", server.address + "/h5/")
        // Each test starts with no WeChat id and login enabled; the tests below check that both
        // change.
        VideoCache.wxCode = ""
        LoginRepo.enabled = true
    }

    @After
    override fun stopServer() {
        super.stopServer()
        // Cleared so later tests don't load pages from this stopped server.
        System.clearProperty("app.h5")
    }

    /** The withdrawal tab of MainActivity, and the web view its page runs in. */
    private fun openWithdrawTab(): Pair<ActivityController<MainActivity>, WithdrawFragment> {
        val main = openMain()
        return opened.last() to openTab<WithdrawFragment>(main, R.string.tab_withdraw)
    }

    /**
     * The DWebView is the container's first child.
     */
    private fun webView(tab: WithdrawFragment) = tab.binding.container.getChildAt(0) as DWebView

    /** What the page's script reaches as window._dsbridge. */
    private fun page(view: DWebView) = shadowOf(view.view as WebView).getJavascriptInterface("_dsbridge") as DWebView.Bridge

    private fun lastScript(view: DWebView): String {
        // Runs posted main-thread work first, so the last script is the one the latest call
        // produced.
        advance(0)
        return shadowOf(view.view as WebView).lastEvaluatedJavascript
    }

    /** WeChat answers the login request through its SDK's channel, to <package>.wxapi.WXEntryActivity. */
    private fun weChatAnswers(code: String) {
        val resp = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; this.code = code; state = "none" }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp"
            // The response is packed into the bundle with the token key that travels beside it.
            bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        // Sending only starts WXEntryActivity. The test builds it from that started intent so its
        // handler runs.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor("WeChat's answer", step = 0) { entry.isFinishing }
    }

    @Test
    fun theWithdrawalTabLoadsThePageAndAnswersItsWithdrawalsAndOpensTheDraw() {
        // Six right answers give the balance of withdrawal 1 (0.3), not the level of withdrawal 2.
        runBlocking {
            // Two fetches are joined so at least six items are there to answer.
            val items = launcherApiEnsureLogin { workApi.getQuizList(0) }!! + launcherApiEnsureLogin { workApi.getQuizList(0) }!!
            items.take(6).forEach { launcherApiEnsureLogin { workApi.answerQuiz(QuizParam(it.id, it.weights, it.answer1)) } }
        }
        val (main, tab) = openWithdrawTab()
        val view = webView(tab)
        assertEquals("${server.address}/h5/#/video/withdraw", shadowOf(view.view as WebView).lastLoadedUrl)
        // Loading the page must first call the page's initPageData, with callback id 1.
        assertEquals("""window._dsbridgeHandle(1, "initPageData", [])""", lastScript(view))
        waitFor { GlobalLiveData.userInfoLiveData.value?.amount_balance == 0.3 }

        // Withdrawal 2 asks for 1.0 against a 0.3 balance. The call returns code 0 at once, and
        // error 4030008 reaches the page later through callback 1.
        assertEquals("""{"code":0}""", page(view).call("rewardAdClose", """{"data":[2,1.0],"callbackId":1}"""))
        waitFor { lastScript(view) == """window._dsbridgeReturn(1, ["4030008"])""" }

        // Withdrawal 1 matches the 0.3 balance, so it succeeds and the balance drops to 0.0.
        page(view).call("rewardAdClose", """{"data":[1,0.3],"callbackId":2}""")
        waitFor { tab.childFragmentManager.fragments.any { it is WithdrawSuccessDialogFragment } }
        val success = tab.childFragmentManager.fragments.filterIsInstance<WithdrawSuccessDialogFragment>().single()
        assertEquals("0.3", success.binding.withDrawCashTextView.text.toString())
        assertEquals("再答对14题可再次提现", success.binding.nextWithDrawTextView.text.toString())
        waitFor { GlobalLiveData.userInfoLiveData.value?.amount_balance == 0.0 }
        // "继续答题" answers the page and goes to the quiz home.
        success.binding.goButton.performClick()
        // Callback 2 is answered with "0" only when the button is pressed, not when the withdrawal
        // succeeds.
        assertEquals("""window._dsbridgeReturn(2, ["0"])""", lastScript(view))
        // Page 0 of the pager is the quiz home.
        assertEquals(0, main.get().findViewById<ViewPager2>(R.id.view_pager).currentItem)

        page(view).call("showLotteryDialog", """{"data":10000,"callbackId":3}""")
        // Lets the posted draw dialog show before it is read.
        advance(0)
        assertEquals(10000, (ShadowDialog.getLatestDialog() as PrizeDrawFragment).drawType)
    }

    @Test
    fun aWithdrawalThatCannotReachTheServerHidesTheLoadingDialogAndAnswersThePage() {
        val (main, tab) = openWithdrawTab()
        val view = webView(tab)
        // Stopped after the page is up, so only the withdrawal request fails.
        server.stop()
        page(view).call("rewardAdClose", """{"data":[1,0.3],"callbackId":1}""")
        // A request that cannot reach the server answers the page with "400", and the loading
        // dialog must be gone as well.
        waitFor { lastScript(view) == """window._dsbridgeReturn(1, ["400"])""" }
        assertTrue(main.get().supportFragmentManager.fragments.none { it is VideoLoadingDialogFragment })
    }

    @Test
    fun offlineTheTabShowsTheErrorViewWhoseRetryShowsThePageAgain() {
        val manager = app.getSystemService(ConnectivityManager::class.java)
        // Kept so the network can be brought back before the retry.
        val online = manager.activeNetworkInfo
        // No active network while the tab is opened.
        shadowOf(manager).setActiveNetworkInfo(null)
        val (_, tab) = openWithdrawTab()
        assertEquals(View.VISIBLE, tab.binding.netWorkErrorView.visibility)
        assertEquals(View.GONE, tab.binding.container.visibility)

        shadowOf(manager).setActiveNetworkInfo(online)
        // With the network back, retry must swap the error view for the page.
        tab.binding.netWorkErrorView.binding.tvReload.performClick()
        assertEquals(View.GONE, tab.binding.netWorkErrorView.visibility)
        assertEquals(View.VISIBLE, tab.binding.container.visibility)
    }

    @Test
    fun mineWebPageLoadsItsUrlAndItsLoginRequestShowsTheDialogWhoseLinksOpenThePolicies() {
        val url = app.getString(R.string.USER)
        val intent = Intent(app, MineWebActivity::class.java).putExtra("title", "用户协议").putExtra("url", url)
        val activity = Robolectric.buildActivity(MineWebActivity::class.java, intent).setup().get()
        val view = activity.binding.root.children.filterIsInstance<DWebView>().single()
        assertEquals(url, shadowOf(view.view as WebView).lastLoadedUrl)

        page(view).call("requestLogin", """{"data":null,"callbackId":1}""")
        advance(0)
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<LoginDialogFragment>().single()
        // Showing the dialog turns LoginRepo.enabled off, though startH5 turned it on.
        assertFalse(LoginRepo.enabled)
        val links = dialog.binding.privacyTextView.text as Spanned
        // The second clickable span is the one that opens the privacy policy.
        links.getSpans(0, links.length, ClickableSpan::class.java)[1].onClick(dialog.binding.privacyTextView)
        val policy = shadowOf(activity).nextStartedActivity
        assertEquals(PrivacyWebViewActivity::class.java.name, policy.component!!.className)
        assertEquals(app.getString(R.string.PRIVACY), policy.getStringExtra("url"))
    }

    @Test
    fun weChatResponseBindsTheAccountAndTheTabAnswersThePageOnResume() {
        val (main, tab) = openWithdrawTab()
        val view = webView(tab)
        page(view).call("requestLogin", """{"data":null,"callbackId":1}""")
        advance(0)
        assertTrue(main.get().supportFragmentManager.fragments.any { it is LoginDialogFragment })

        weChatAnswers("wx-code-1")

        // The test server answers code wx-code-1 with this id and nickname.
        assertEquals("o-wx-1", VideoCache.wxCode)
        assertEquals("微信用户甲", VideoCache.nickName)
        // Back from WeChat with a token, the tab answers the page's login request.
        main.pause().resume()
        assertEquals("window._dsbridgeReturn(1, [])", lastScript(view))
        assertTrue(LoginRepo.enabled)
    }

    @Test
    fun weChatBoundToAnotherAccountIsTrackedAndNotBound() {
        // Tracking is configured and started so the bind failure event is sent to the server.
        TrackHelper.setConfig(1, 100, emptyList(), 1)
        TrackReport.start()

        weChatAnswers("wx-code-taken")

        // A code bound to another account leaves wxCode empty, as startH5 set it.
        assertEquals("", VideoCache.wxCode)
        waitFor("the tracked event", step = 0) { server.events.any { it.toString().contains("user_bind_wx_phone_exist") } }
    }
}
