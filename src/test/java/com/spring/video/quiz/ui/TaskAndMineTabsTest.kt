package com.spring.video.quiz.ui

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.ixravan.mad.bdnews.fragment.MadNewsBdFragment
import cn.ixravan.mad.bdnews.fragment.NewsTabFragment
import cn.solroto.config.ConfigManager
import cn.solroto.config.model.AppConfig
import com.ixnovik.privacy.ui.PrivacySettingsActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.solroto.adsdk.startAds
import com.solroto.app.ui.splash.SplashActivity
import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.ServerTest
import com.spring.video.quiz.cache.VideoCache
import com.spring.video.quiz.databinding.VideoItemUploadVideoBinding
import com.spring.video.quiz.dialog.LogOutDialogFragment
import com.spring.video.quiz.dialog.TaskRewardDialogFragment
import com.spring.video.quiz.net.QuizParam
import com.spring.video.quiz.net.NetService
import com.spring.video.quiz.net.launcherApiEnsureLogin
import com.spring.video.quiz.net.repo.LoginRepo
import com.spring.video.quiz.net.workApi
import com.spring.video.quiz.ui.mine.AboutUsActivity
import com.spring.video.quiz.ui.mine.AccountActivity
import com.spring.video.quiz.ui.mine.MineFragment
import com.spring.video.quiz.ui.mine.MineWebActivity
import com.spring.video.quiz.ui.mine.PrivacyActivity
import com.spring.video.quiz.ui.mine.RecommendActivity
import com.spring.video.quiz.ui.mine.upload.HistoryFragment
import com.spring.video.quiz.ui.mine.upload.UploadActivity
import com.spring.video.quiz.ui.mine.upload.UploadFragment
import com.spring.video.quiz.ui.mine.upload.VideoDatabaseHolder
import com.spring.video.quiz.ui.mine.upload.VideoListAdapter
import com.spring.video.quiz.ui.task.TaskFragment
import com.who.video.quiz1.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class TaskAndMineTabsTest : ServerTest() {
    // The clock stands while a test waits: the reward dialog closes itself 2 s on.
    override val step = 0L

    @Test
    fun taskRewardIsClaimedOnceDueAndRefusedBefore() {
        // One right answer opens task 1 (1 answer); task 2 asks for 10.
        runBlocking {
            // Answered before the main screen opens, so the task tab's first load already counts
            // this answer.
            val item = launcherApiEnsureLogin { workApi.getQuizList(0) }!![0]
            launcherApiEnsureLogin { workApi.answerQuiz(QuizParam(item.id, item.weights, item.answer1)) }
        }
        val main = openMain()
        val tasks = openTab<TaskFragment>(main, R.string.tab_task)
        val balance = tasks.requireView().findViewById<TextView>(R.id.balanceTextView)
        val buttons = tasks.requireView().findViewById<LinearLayout>(R.id.taskListLayout)
        // One right answer credits 0.05.
        waitFor { balance.text.toString() == "0.05" }

        // Task 2 is not due yet. idleUntil with a done that is never true just waits 2 s of wall
        // time for any reply.
        buttons.getChildAt(1).findViewById<TextView>(R.id.taskButton).performClick()
        idleUntil(2) { false }
        assertTrue(tasks.childFragmentManager.fragments.none { it is TaskRewardDialogFragment })
        assertEquals("0.05", balance.text.toString())

        // Task 1 is due.
        buttons.getChildAt(0).findViewById<TextView>(R.id.taskButton).performClick()
        waitFor { tasks.childFragmentManager.fragments.any { it is TaskRewardDialogFragment } }
        val dialog = tasks.childFragmentManager.fragments.filterIsInstance<TaskRewardDialogFragment>().single()
        assertEquals("+0.1元", dialog.binding.tvReward.text.toString())
        // 0.05 plus the 0.1 reward gives 0.15.
        waitFor { balance.text.toString() == "0.15" }
    }

    @Test
    fun aFailedNewsPageEndsItsLoadingAndItsRetryRefreshesAgain() {
        val config = ConfigManager.appConfig
        // The only news channel is "error-news", whose page ends in the error view below.
        ConfigManager.appConfig = config.copy(baidu_ad = AppConfig.BaiduAd(info = listOf("error-news")))
        // This class does not extend HomeTabTest, so it starts the ads itself.
        startAds(RuntimeEnvironment.getApplication())
        // ConfigManager outlives the test, so the finally puts the config back even when an
        // assertion fails.
        try {
            val news = openTab<NewsTabFragment>(openMain(), R.string.tab_news)
            val page = news.childFragmentManager.fragments.filterIsInstance<MadNewsBdFragment>().first().requireView()
            waitFor("the error") { page.findViewById<View>(R.id.lock_empty_layout).visibility == View.VISIBLE }
            assertEquals(View.GONE, page.findViewById<View>(R.id.progress_bar).visibility)

            // The retry refreshes through the header, whose failed refresh then ends.
            val refresh = page.findViewById<SmartRefreshLayout>(R.id.swipe_refresh_layout)
            // The listener is set before the tap so that every state after it is recorded.
            val states = mutableListOf<RefreshState>()
            refresh.setOnMultiListener(object : SimpleMultiListener() {
                override fun onStateChanged(layout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
                    states += newState
                }
            })
            page.findViewById<View>(R.id.lock_sv_empty_retry).performClick()
            advance(1000)
            // Only the last three states are checked, since earlier ones may be there too.
            assertEquals(listOf(RefreshState.Refreshing, RefreshState.RefreshFinish, RefreshState.None), states.takeLast(3))
        } finally {
            ConfigManager.appConfig = config
        }
    }

    @Test
    fun mineRowsOpenTheirPagesAndLogOutStartsTheAppWithoutToken() {
        val main = openMain()
        // Opening the main screen starts NetService.
        assertEquals(NetService::class.java.name, shadowOf(main).nextStartedService.component!!.className)
        val mine = openTab<MineFragment>(main, R.string.tab_mine)
        // Set after the tab is open. The name row follows the live data.
        GlobalLiveData.nickNameLiveData.value = "用户1001"
        assertEquals("用户1001", mine.binding.userNameTextView.text.toString())
        val urls = mutableListOf<String>()
        mine.binding.apply {
            listOf(
                userAccountLayout to AccountActivity::class.java, userProteclLayout to MineWebActivity::class.java,
                userPrivacyLayout to MineWebActivity::class.java,
                userPrivacySettingLayout to PrivacyActivity::class.java, userRecommendLayout to RecommendActivity::class.java,
                userAboutUsSettingLayout to AboutUsActivity::class.java, addView to UploadActivity::class.java,
                bottomTextView to PrivacySettingsActivity::class.java
            ).forEach { (row, page) ->
                row.performClick()
                // nextStartedActivity takes the intent off the queue, so each row is checked
                // against its own intent.
                val intent = shadowOf(main).nextStartedActivity
                assertEquals(page.name, intent.component!!.className)
                intent.getStringExtra("url")?.let { urls += it }
                // Each page is built with its intent, so it must set up from it.
                Robolectric.buildActivity(page, intent).setup()
            }
        }
        // Only the two web rows carry a url, and they come in the order of the rows.
        assertEquals(listOf(main.getString(R.string.USER), main.getString(R.string.PRIVACY)), urls)

        // A token is set so that the logout's clearing of it can be seen.
        VideoCache.setAccessToken("token")
        mine.binding.userLogOutLayout.performClick()
        // Shows the logout dialog.
        advance(0)
        mine.childFragmentManager.fragments.filterIsInstance<LogOutDialogFragment>().single().binding.logoutButton.performClick()
        advance(0)
        assertEquals(SplashActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals("", VideoCache.getAccessToken())
    }

    @Test
    fun accountDeletionAsksForTheBoxAndWeChatThenStartsTheAppWithoutToken() {
        VideoCache.wxCode = ""
        val main = openMain()
        openTab<MineFragment>(main, R.string.tab_mine).binding.userAccountLayout.performClick()
        val account = Robolectric.buildActivity(AccountActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // A null message means no toast was shown at all.
        val delete = { message: String? ->
            ShadowToast.reset()
            advance(1000)
            account.binding.clearAccountLayout.performClick()
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        delete("请先勾选同意条款")
        account.binding.checkbox.performClick()
        delete("登录之后，方可注销")

        var bound = false
        // Runs on its own thread, so the main looper can still be idled while it works.
        val bind = thread { bound = runBlocking { LoginRepo.loginWeChat("wx-code-1") } }
        waitFor { !bind.isAlive }
        assertTrue(bound)
        delete(null)
        waitFor { account.isFinishing }
        assertEquals(SplashActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals("", VideoCache.getAccessToken())
        assertEquals(2, VideoCache.status)
    }

    @Test
    fun uploadedVideosStayInTheHistoryAfterARestart() {
        // Three local videos a, b and c, each 61 s long and 2 MiB (2 × 1024 × 1024 = 2_097_152
        // bytes).
        val videos = MatrixCursor(arrayOf("_id", "title", "_data", "duration", "_size")).apply {
            listOf("a", "b", "c").forEachIndexed { i, name -> addRow(arrayOf<Any>(i + 1L, name, "/sdcard/$name.mp4", 61_000L, 2_097_152L)) }
        }
        // Every MediaStore query gets this one cursor.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = videos
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
            override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        })
        // Granted beforehand, so the list loads without asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = openMain()
        openTab<MineFragment>(main, R.string.tab_mine).binding.addView.performClick()
        val upload = Robolectric.buildActivity(UploadActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        // Lets the list bind its rows.
        advance(0)
        val local = upload.get().supportFragmentManager.fragments.filterIsInstance<UploadFragment>().single()
        // Checks a and c only.
        for (position in listOf(0, 2)) {
            @Suppress("UNCHECKED_CAST")
            val row = local.binding.uploadRecyclerView.findViewHolderForAdapterPosition(position) as VideoListAdapter.Holder<VideoItemUploadVideoBinding>
            row.binding.checkbox.performClick()
        }
        local.binding.nextButton.performClick()
        // The dao is read on its own thread, and that thread is joined before the count is
        // returned.
        val stored = { var count = 0; thread { count = VideoDatabaseHolder.database.videoDao().getAll().size }.join(); count }
        waitFor { stored() == 2 }
        // This controller is not in opened, so it is torn down here.
        upload.pause().stop().destroy()

        // The app starts again: the database is opened anew from its file.
        VideoDatabaseHolder.database.close()
        val again = Robolectric.buildActivity(UploadActivity::class.java).setup().get()
        again.binding.historyTextView.performClick()
        val history = again.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().single()
        val adapter = history.binding.uploadRecyclerView.adapter as VideoListAdapter<*>
        waitFor { adapter.itemCount == 2 }
        // Only the checked videos are kept, in list order.
        assertEquals(listOf("a", "c"), adapter.videos.map { it.title })
    }
}
