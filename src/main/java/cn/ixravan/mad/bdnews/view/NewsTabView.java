/*
 * Hosts a news tab layout and view pager inflated through view binding, with the inflated status
 * bar hidden. The two are connected only when setup() supplies a FragmentManager for the pager's
 * adapter.
 */
package cn.ixravan.mad.bdnews.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;

import cn.ixravan.mad.bdnews.adapter.NewsPagerAdapter;
import cn.ixravan.mad.bdnews.databinding.FragmentNewsTabBinding;

public final class NewsTabView extends FrameLayout {

    public final FragmentNewsTabBinding binding;

    public NewsTabView(Context context) {
        this(context, null);
    }

    public NewsTabView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // With attachToParent set to true, the inflated root becomes a child of this FrameLayout.
        binding = FragmentNewsTabBinding.inflate(
                LayoutInflater.from(context), this, true);

        binding.statusBar.setVisibility(View.GONE);
    }

    public final FragmentNewsTabBinding getBinding() {
        return binding;
    }

    /**
     * Each call installs a new adapter and adds one more TabStateListener.
     */
    public final void setup(FragmentManager fragmentManager) {
        binding.newsViewpager.setAdapter(
                new NewsPagerAdapter(fragmentManager)
        );

        // This runs after the adapter is set, so the tabs are built from that adapter's pages.
        binding.newsTablayout.setupWithViewPager(binding.newsViewpager);

        binding.newsTablayout.addOnTabSelectedListener(
                new TabStateListener()
        );
    }
}
