/*
 * Shows a fixed list of news channels as pages of a fragment pager. Each page is a
 * MadNewsBdFragment built from the channel's id, and the channel's label is the tab title. The
 * secondary constructor takes a host fragment's child manager and turns on autoRefresh for every
 * page it creates.
 */
package cn.ixravan.mad.bdnews.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import cn.ixravan.mad.bdnews.fragment.MadNewsBdFragment

class NewsPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    companion object {
        /**
         * The list index is the page position, so each entry's id and title must stay paired in
         * order.
         */
        private val channelList = arrayOf(
            1081 to "热讯",
            1022 to "推荐",
            1057 to "视频",
            1043 to "健康",
            1035 to "生活",
            1021 to "热点",
            1068 to "图集",
            1025 to "搞笑",
            1034 to "女人",
            1080 to "本地",
            1008 to "房产",
        ).toList()
    }

    constructor(fragment: Fragment) : this(fragment.childFragmentManager) {
        // Property initializers run inside the primary constructor, so this assignment comes after
        // the false default and is not overwritten.
        autoRefresh = true
    }

    var currentFragment: MadNewsBdFragment? = null
    private var autoRefresh: Boolean = false

    override fun getCount(): Int = channelList.size
    override fun getItem(position: Int): Fragment = MadNewsBdFragment.instance(channelList[position].first, autoRefresh)
    override fun getPageTitle(position: Int): CharSequence = channelList[position].second

    override fun setPrimaryItem(container: ViewGroup, position: Int, fragment: Any) {
        super.setPrimaryItem(container, position, fragment)
        // This becomes null if the primary page is not a MadNewsBdFragment.
        currentFragment = fragment as? MadNewsBdFragment
    }
}
