/*
 * Listens for tab selection, unselection and reselection on a TabLayout and takes no action on any
 * of them.
 */
package cn.ixravan.mad.bdnews.view;

import com.google.android.material.tabs.TabLayout;

public final class TabStateListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {}

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {}

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}
}
