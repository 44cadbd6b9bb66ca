package com.spring.video.quiz.ui.home

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solroto.app.ui.main.MainActivity
import com.solroto.adsdk.startAds
import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.ServerTest
import com.spring.video.quiz.dialog.ExtraEnevlopeDialogFragment
import com.spring.video.quiz.net.VideoItem
import com.spring.video.quiz.view.answer.AnswerItemView
import com.tencent.mmkv.MMKV
import com.who.video.quiz1.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.RuntimeEnvironment

/** What the tests of the two quiz homes share: MainActivity's home tab against the stand-in server. */
abstract class HomeTabTest<F : BaseHomeFragment>(private val type: Class<F>) : ServerTest() {
    protected lateinit var main: MainActivity
    protected lateinit var home: F
    /**
     * Read when the instance is made, before any test changes it, and put back in stopServer.
     */
    protected val config = GlobalLiveData.globalConfig
    protected val answerIds = intArrayOf(R.id.answerView1, R.id.answerView2, R.id.answerView3, R.id.answerView4)

    @Before
    fun resetHome() {
        // A static flag. Left true by an earlier test, it would keep the envelope from showing.
        ExtraEnevlopeDialogFragment.isShowing = false
        // The stores keep their values from earlier tests.
        MMKV.mmkvWithID("com.ixnovik.privacy", MMKV.MULTI_PROCESS_MODE).remove("localList")
        val app = RuntimeEnvironment.getApplication()
        // commit() writes at once, so the clear is done before the screen reads the store.
        app.getSharedPreferences("Video_Quiz", Context.MODE_PRIVATE).edit().clear().commit()
        // The ads start on consent, which these runs skip.
        startAds(app)
    }

    /** Gone screens take their channel handlers and players with them; then the config is put back. */
    @After
    override fun stopServer() {
        // The screens are destroyed first, then the config is put back.
        super.stopServer()
        GlobalLiveData.globalConfig = config
    }

    /** Starts MainActivity and waits for its home tab. */
    override fun openMain(): MainActivity {
        main = super.openMain()
        // Waits for the home fragment to be resumed, not just added.
        waitFor("the home") { main.supportFragmentManager.fragments.any { type.isInstance(it) && it.isResumed } }
        home = main.supportFragmentManager.fragments.filterIsInstance(type).single()
        return main
    }

    /**
     * Null past the end of the list.
     */
    protected fun item(position: Int) = home.presenter.getVideoItemAt(position)

    /**
     * ViewPager2's first child is its inner RecyclerView. The result is null while the page is not
     * laid out.
     */
    protected fun page(position: Int) = (home.binding.viewPager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)

    protected fun <T : View> view(position: Int, id: Int) = page(position)!!.itemView.findViewById<T>(id)

    protected fun showPage(position: Int) {
        home.binding.viewPager2.currentItem = position
        waitFor("page $position") { page(position) != null }
    }

    /**
     * Loads the second page, then pulls down for a new list, the server's last two questions: the
     * rows the home's adapter told its pager that it inserted or removed meanwhile.
     */
    protected fun loadMoreThenANewList(): List<String> {
        val told = mutableListOf<String>()
        val adapter = home.binding.viewPager2.adapter!!
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                told += "inserted $positionStart $itemCount"
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                told += "removed $positionStart $itemCount"
            }
        })
        // The list changes on the main thread alone: while that doesn't run, it stays as the pages show it.
        home.presenter.loadMore(0)
        // Waits up to 3 s of wall time without running the main looper. Afterwards the list must
        // still match what the adapter shows.
        val end = System.currentTimeMillis() + 3000
        while (home.presenter.videoList.size == 5 && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(adapter.itemCount, home.presenter.videoList.size)
        waitFor("the second page") { adapter.itemCount == 11 }
        home.binding.smartRefreshLayout.autoRefresh()
        // The new list starts with id 11.
        waitFor("the new list") { item(0)?.id == 11 }
        return told
    }

    /** Taps the right or a wrong answer of the page and waits for the server's verdict. */
    protected fun answer(position: Int, right: Boolean): VideoItem {
        val item = item(position)!!
        // Picks the first answer that equals answer1 when right, or the first that differs when
        // wrong.
        val index = item.answers!!.indexOfFirst { (it == item.answer1) == right }
        view<AnswerItemView>(position, answerIds[index]).performClick()
        // Status 1 and status 2 both count as a verdict.
        waitFor("the verdict") { item.status == 1 || item.status == 2 }
        return item
    }
}
