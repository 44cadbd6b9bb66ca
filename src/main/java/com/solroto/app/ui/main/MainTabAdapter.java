/*
 * Feeds a ViewPager2 from a list of BottomEntity. The page count is the list size, and each page
 * is built by instantiating the entity's fragment class. getFragment first looks for the page the
 * pager has already added and only builds a new one when none is found.
 */
package com.solroto.app.ui.main;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class MainTabAdapter extends FragmentStateAdapter {

    private final FragmentActivity fragmentActivity;

    private final List<BottomEntity> list;

    public MainTabAdapter(FragmentActivity fragmentActivity, List<BottomEntity> list) {
        super(fragmentActivity);
        Intrinsics.checkNotNullParameter(fragmentActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(list, "list");
        this.fragmentActivity = fragmentActivity;
        this.list = list;
    }

    public final List<BottomEntity> getList() {
        return list;
    }

    @Override
    public Fragment createFragment(int position) {
        try {
            // This needs a public no-argument constructor, and sneakyThrow rethrows any reflective
            // failure unchecked.
            return (Fragment) list.get(position).fragment.newInstance();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final Fragment getFragment(int position) {
        FragmentManager manager = fragmentActivity.getSupportFragmentManager();
        // FragmentStateAdapter tags each page "f" plus its item id, so with the default getItemId,
        // position 2 looks up "f2".
        Fragment fragment = manager
                .findFragmentByTag("f" + getItemId(position));
        if (fragment == null) {
            // The fallback is a fresh instance that is not yet attached to the pager.
            fragment = createFragment(position);
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
