package com.spring.video.quiz.web

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import cn.solroto.api.TrackHelper
import cn.solroto.api.track.TrackReport
import com.ixnovik.privacy.ui.PrivacyWebViewActivity
import com.spring.video.quiz.cache.VideoCache
import com.spring.video.quiz.dialog.LoginDialogFragment
import com.spring.video.quiz.net.repo.LoginRepo
import com.spring.video.quiz.ui.mine.MineWebActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.who.video.quiz1.R
import com.who.video.quiz1.wxapi.WXEntryActivity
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
import server.QuizServer
import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView

@RunWith(RobolectricTestRunner::class)
class WebBridgeTest {
    private lateinit var server: QuizServer
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server = QuizServer().start()
        System.setProperty("app.server", server.address)
        VideoCache.setAccessToken2("")
        VideoCache.wxCode = ""
        LoginRepo.enabled = true
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("app.server")
    }

    /** The screen that hosts the page, keeping each handler as WithdrawFragment does. */
    private class Listener : WebEventListener {
        val calls = mutableListOf<String>()
        var handler: CompletionHandler<String>? = null

        override fun rewardAdClose(handler: CompletionHandler<String>, vararg args: Double) {
            calls += "rewardAdClose ${args.toList()}"
            this.handler = handler
        }

        override fun requestLogin(handler: CompletionHandler<String>) {
            calls += "requestLogin"
            this.handler = handler
        }

        override fun showLotteryDialog(handler: CompletionHandler<String>, data: Int) {
            calls += "showLotteryDialog $data"
            this.handler = handler
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun host(listener: Listener): DWebView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return DWebView(activity).apply { addJavascriptObject(WebJS(activity, listener), null) }
    }

    /** What the page's script reaches as window._dsbridge. */
    private fun page(view: DWebView) = shadowOf(view.view as WebView).getJavascriptInterface("_dsbridge") as DWebView.Bridge

    private fun lastScript(view: DWebView): String {
        idle()
        return shadowOf(view.view as WebView).lastEvaluatedJavascript
    }

    /** WeChat answers the login request through its SDK's channel, to <package>.wxapi.WXEntryActivity. */
    private fun weChatAnswers(code: String) {
        val resp = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; this.code = code; state = "none" }
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp"
            bundle = Bundle().also { resp.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val end = System.currentTimeMillis() + 10_000
        while (!entry.isFinishing && System.currentTimeMillis() < end) {
            idle()
            Thread.sleep(5)
        }
        assertTrue(entry.isFinishing)
    }

    @Test
    fun pageCallsReachTheListenerWithAHandlerAndCallHandlerReachesThePage() {
        val listener = Listener()
        val view = host(listener)
        val page = page(view)
        assertEquals("""{"code":0}""", page.call("rewardAdClose", """{"data":[3,0.5],"callbackId":1}"""))
        assertEquals("""{"code":0}""", page.call("showLotteryDialog", """{"data":2,"callbackId":2}"""))
        assertEquals("""{"code":-1}""", page.call("noSuchMethod", """{"data":null,"callbackId":3}"""))
        idle()
        assertEquals(listOf("rewardAdClose [3.0, 0.5]", "showLotteryDialog 2"), listener.calls)

        listener.handler!!.complete("0")
        assertEquals("""window._dsbridgeReturn(2, ["0"])""", lastScript(view))

        var returned: Any? = null
        view.callHandler("initPageData", arrayOf(7)) { value: Any? -> returned = value }
        assertEquals("""window._dsbridgeHandle(1, "initPageData", [7])""", lastScript(view))
        page.returnValue(1, """["ok"]""")
        idle()
        assertEquals("ok", returned)
    }

    @Test
    fun mineWebPageLoadsItsUrlAndItsLoginRequestShowsTheDialogWhoseLinksOpenThePolicies() {
        val url = app.getString(R.string.USER)
        val intent = Intent(app, MineWebActivity::class.java).putExtra("title", "用户协议").putExtra("url", url)
        val activity = Robolectric.buildActivity(MineWebActivity::class.java, intent).setup().get()
        val view = activity.binding.root.children.filterIsInstance<DWebView>().single()
        assertEquals(url, shadowOf(view.view as WebView).lastLoadedUrl)

        page(view).call("requestLogin", """{"data":null,"callbackId":1}""")
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<LoginDialogFragment>().single()
        assertFalse(LoginRepo.enabled)
        val links = dialog.binding.privacyTextView.text as Spanned
        links.getSpans(0, links.length, ClickableSpan::class.java)[1].onClick(dialog.binding.privacyTextView)
        val policy = shadowOf(activity).nextStartedActivity
        assertEquals(PrivacyWebViewActivity::class.java.name, policy.component!!.className)
        assertEquals(app.getString(R.string.PRIVACY), policy.getStringExtra("url"))
    }

    @Test
    fun weChatResponseBindsTheAccountAndThePageIsAnsweredOnResume() {
        val listener = Listener()
        val view = host(listener)
        page(view).call("requestLogin", """{"data":null,"callbackId":1}""")
        idle()

        weChatAnswers("wx-code-1")

        assertEquals("o-wx-1", VideoCache.wxCode)
        assertEquals("微信用户甲", VideoCache.nickName)
        // WithdrawFragment.onResume's rule: back with a token after a login request, it answers the page.
        if (VideoCache.getAccessToken2().isNotEmpty() && !LoginRepo.enabled) listener.handler!!.complete()
        assertEquals("window._dsbridgeReturn(1, [])", lastScript(view))
    }

    @Test
    fun weChatBoundToAnotherAccountIsTrackedAndNotBound() {
        TrackHelper.setConfig(1, 100, emptyList(), 1)
        TrackReport.start()

        weChatAnswers("wx-code-taken")

        assertEquals("", VideoCache.wxCode)
        val end = System.currentTimeMillis() + 10_000
        while (server.events.none { it.toString().contains("user_bind_wx_phone_exist") }) {
            assertTrue(System.currentTimeMillis() < end)
            Thread.sleep(50)
        }
    }
}
