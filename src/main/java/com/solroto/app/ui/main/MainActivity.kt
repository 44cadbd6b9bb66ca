package com.solroto.app.ui.main

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import ad.gromore.AdUtils
import cn.ixravan.mad.bdnews.fragment.NewsTabFragment
import cn.solroto.config.ConfigManager
import com.app.common.AppInteractionAdManager
import com.solroto.adsdk.AdManager
import com.solroto.app.ui.splash.SplashActivity
import com.solroto.app.widget.BottomTab
import com.solroto.base.base.BaseActivity
import com.solroto.methodchannel.MethodCall
import com.solroto.methodchannel.MethodChannel
import com.solroto.methodchannel.MethodResult
import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.net.NetService
import com.spring.video.quiz.ui.home.ExoHomeFragment
import com.spring.video.quiz.ui.home.HomeFragment
import com.spring.video.quiz.ui.home.TabAdCountListener
import com.spring.video.quiz.ui.mine.MineFragment
import com.spring.video.quiz.ui.task.TaskFragment
import com.spring.video.quiz.ui.withdraw.WithdrawFragment
import com.who.video.quiz1.R
import ui.widget.ExitDialog

/**
 * The main screen: the tab pages in a ViewPager2 over a bar of BottomTabs, the timed home
 * interstitial, an interstitial on tab switches, the exit dialog on back, and the channel calls
 * that switch the tab or start the app again.
 */
class MainActivity : BaseActivity() {

    private lateinit var viewPager: ViewPager2
    private val tabs = mutableListOf<BottomTab>()
    private val entities = mutableListOf<BottomEntity>()

    /**
     * An id that matches no tab does nothing, e.g. 4 while the news tab is off. startApp clears
     * this task so that only the splash remains.
     */
    private val channelHandler: (MethodCall, (MethodResult) -> Unit) -> Unit = { call, _ ->
        when (call.method) {
            // The argument names a tab by its BottomEntity id.
            "switchHomeTab" -> entities.indexOfFirst { it.id == call.arguments as Int }.takeIf { it >= 0 }?.let { viewPager.currentItem = it }
            "startApp" -> startActivity(
                Intent(this, SplashActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }

    override fun layoutId(): Int = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // R.bool.home_exo_player picks the quiz home's player (README).
        val home = if (resources.getBoolean(R.bool.home_exo_player)) ExoHomeFragment::class.java else HomeFragment::class.java
        // Each tab has a fixed id, so switchHomeTab still finds the right tab when the optional
        // news tab shifts the positions. With news off, id 5 is at position 3.
        entities += BottomEntity(1, R.mipmap.ic_tab_normal, null, getString(R.string.tab_home),
            home, R.mipmap.ic_tab_selected)
        entities += BottomEntity(2, R.mipmap.ic_tab_normal, null, getString(R.string.tab_task),
            TaskFragment::class.java, R.mipmap.ic_tab_selected)
        entities += BottomEntity(3, R.mipmap.ic_tab_normal, null, getString(R.string.tab_withdraw),
            WithdrawFragment::class.java, R.mipmap.ic_tab_selected)
        // The news tab appears only when info_tab is 1.
        if (ConfigManager.appConfig.switch.info_tab == 1) {
            entities += BottomEntity(4, R.mipmap.ic_tab_normal, null, getString(R.string.tab_news),
                NewsTabFragment::class.java, R.mipmap.ic_tab_selected)
        }
        entities += BottomEntity(5, R.mipmap.ic_tab_normal, null, getString(R.string.tab_mine),
            MineFragment::class.java, R.mipmap.ic_tab_selected)
        viewPager = findViewById(R.id.view_pager)
        // Swiping is off, so pages change only by tab clicks or switchHomeTab. Every change goes
        // through onPageSelected.
        viewPager.isUserInputEnabled = false
        viewPager.adapter = MainTabAdapter(this, entities)
        val bar = findViewById<LinearLayout>(R.id.bottom_bar)
        // The tabs list uses the same positions as entities and the pager.
        entities.forEachIndexed { index, entity ->
            val tab = BottomTab(this)
            tab.title = entity.title
            tab.unselectedDrawable = ContextCompat.getDrawable(this, entity.drawableRes)
            tab.selectedDrawable = ContextCompat.getDrawable(this, entity.selectDrawableRes)
            tab.setOnClickListener { viewPager.currentItem = index }
            // A width of 0 with weight 1 gives each tab an equal share of the bar.
            bar.addView(tab, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
            tabs += tab
        }
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // The first onPageSelected is for the initial page. Skipping it keeps opening the
            // screen from counting as a switch.
            private var first = true

            override fun onPageSelected(position: Int) {
                tabs.forEachIndexed { index, tab -> tab.setChecked(index == position) }
                if (!first) onTabSwitched()
                first = false
            }
        })
        // Back never finishes here; it only opens the exit dialog.
        onBackPressedDispatcher.addCallback(this) { ExitDialog(this@MainActivity, getString(R.string.ad_exit)).show() }
        // Paired with removeHandler in onDestroy.
        MethodChannel.addHandler(channelHandler)
        AppInteractionAdManager.start()
        startService(Intent(this, NetService::class.java))
    }

    /**
     * Counts tab switches in "switchTabAdCount": tab_no_ad_frequency switches pass without an ad,
     * the next one shows the home interstitial, whose listener counts it once it has shown.
     */
    private fun onTabSwitched() {
        val count = getSharedPreferences("Video_Quiz", MODE_PRIVATE).getInt("switchTabAdCount", 0)
        // A frequency of 0 means 5.
        val frequency = GlobalLiveData.globalConfig.tab_no_ad_frequency.takeIf { it != 0 } ?: 5
        // With frequency 5, counts 0 to 4 become 1 to 5 and pass without an ad. At count 5, 6 % 6
        // is 0 and the ad is loaded.
        if ((count + 1) % (frequency + 1) != 0) {
            AdUtils.INSTANCE.setSwitchTabAdCount(count + 1)
        } else {
            AdManager.loadInteractionAd(getString(R.string.ad_home_insert), TabAdCountListener(count))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this, the channel would keep calling into a destroyed activity.
        MethodChannel.removeHandler(channelHandler)
    }
}
