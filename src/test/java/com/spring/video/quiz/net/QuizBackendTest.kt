package com.spring.video.quiz.net

import cn.solroto.api.ApiManager
import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.ServerTest
import com.spring.video.quiz.cache.VideoCache
import com.spring.video.quiz.net.repo.LoginRepo
import com.tencent.mmkv.MMKV
import app.ContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuizBackendTest : ServerTest() {

    @Before
    fun initApi() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        ContextHolder.instance = app
        ApiManager.init(app, "test", "test", "http://datamart.app.example")
    }

    /** Runs on the main thread, as the app's callers do, idling its looper until done. */
    private fun <T> onMain(block: suspend () -> T): T {
        // Under Robolectric, Dispatchers.Main is the main looper, so the block only moves on while
        // the looper is idled.
        val result = CoroutineScope(Dispatchers.Main).async { block() }
        // step 0 keeps the looper clock still and runs only the work that is due.
        waitFor("the call", step = 0) { result.isCompleted }
        // If the block failed, getCompleted rethrows its exception here.
        return result.getCompleted()
    }

    @Test
    fun registersDeviceThenReadsUserInfo() {
        assertTrue(onMain { LoginRepo.ensureLogin() })
        val info = onMain { LoginRepo.refreshUserInfo() }!!
        // Runs what refreshUserInfo posted to the main looper, so the live data checked below hold
        // its values.
        advance(0)
        assertEquals(info.user_id, GlobalLiveData.userIdLiveData.value)
        assertEquals(info, GlobalLiveData.userInfoLiveData.value)
        assertEquals(0, GlobalLiveData.quizResultLiveData.value!!.answer_total_times)
    }

    @Test
    fun unknownTokenRegistersOnceAndRetries() {
        // The server does not know this token. The call must register anew, get user 1001 and then
        // get a new token.
        VideoCache.setAccessToken("stale")
        val info = onMain { launcherApiEnsureLogin { workApi.getUserInfo() } }
        assertEquals(1001, info!!.user_id)
        assertNotEquals("stale", VideoCache.getAccessToken())
    }
}
