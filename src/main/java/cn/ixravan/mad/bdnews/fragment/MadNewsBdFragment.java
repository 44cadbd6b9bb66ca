/*
 * Lists Baidu CPU content items in a RecyclerView inside a SmartRefreshLayout, fetching pages
 * through a shared CpuAdLoader and receiving results through the CpuAdCallback methods this
 * fragment implements. onCreateView inflates once and runs initArguments before initViews, which
 * wires pull-down, load-more and a retry view and starts the first load. Every load goes through
 * loadDbContent, which the isRequesting flag keeps to one at a time until onAdLoaded or onAdError
 * clears it. isPullDown decides whether a returned batch replaces or extends the list, and
 * pageIndex, advanced before each request, is reset to 1 by an error or an empty batch.
 */
package cn.ixravan.mad.bdnews.fragment;

import ad.cpu.CpuAdLoader;

import cpucallback.CpuAdCallback;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.solroto.config.ConfigManager;
import cn.ixravan.mad.bdnews.adapter.MadNewsBdAdapter;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.who.video.quiz1.R;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ContextHolder;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MadNewsBdFragment extends BasePagerFragment implements CpuAdCallback {

    private RecyclerView recyclerView;
    private String appId;
    private int channelId;
    /**
     * Overwritten in initArguments, where a missing key reads as false, so this true only holds
     * when the fragment has no arguments.
     */
    private boolean enableRefresh = true;
    private SmartRefreshLayout swipeRefreshLayout;
    /**
     * True when the next non-empty batch should replace the list instead of being appended; only
     * such a batch clears it.
     */
    private boolean isPullDown = false;
    /**
     * Set in loadDbContent and cleared by both callbacks; while it is true, further refresh,
     * load-more or refresh() calls are dropped, not queued.
     */
    private boolean isRequesting = false;
    private MadNewsBdAdapter madNewsBdAdapter;
    /**
     * Page last requested, incremented before each request: the first request asks for page 2, and
     * after a reset to 1 the next one asks for page 2 again.
     */
    private int pageIndex = 1;
    private ProgressBar progressBar;
    private ViewGroup emptyViewGroup;
    /**
     * Kept across onCreateView calls so the layout and adapter are built, and the first load
     * started, only once per fragment instance.
     */
    private View view;
    private static String EXTRA_MIDAS_BD_APP_ID = "extra_midas_bd_app_id";
    private static String EXTRA_MIDAS_BD_CHANNEL_ID = "extra_midas_bd_channel_id";

    private static String EXTRA_ENABLE_REFRESH = "extra_enable_refresh";

    /**
     * getInt and getBoolean fall back to 0 and false for missing keys; both factory methods put
     * all three keys.
     */
    private void initArguments() {
        if (getArguments() != null) {
            appId = getArguments().getString(EXTRA_MIDAS_BD_APP_ID);
            channelId = getArguments().getInt(EXTRA_MIDAS_BD_CHANNEL_ID);
            enableRefresh = getArguments().getBoolean(EXTRA_ENABLE_REFRESH);
        }
    }

    private void initViews() {
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyViewGroup = view.findViewById(R.id.lock_empty_layout);
        progressBar = view.findViewById(R.id.progress_bar);
        madNewsBdAdapter = new MadNewsBdAdapter(getContext());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(madNewsBdAdapter);

        swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        swipeRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        swipeRefreshLayout.setEnableRefresh(enableRefresh);

        // A pull-down sets isPullDown so the batch replaces the list, but pageIndex is not reset
        // here, so it requests the page after the last one.
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isPullDown = true;
                loadDbContent();
            }
        });

        // Load-more leaves isPullDown as it is, so the batch is appended unless an earlier
        // pull-down came back empty and left the flag set.
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                loadDbContent();
            }
        });

        View emptyViewInnerGroup = view.findViewById(R.id.lock_sv_empty_retry);
        if (emptyViewInnerGroup != null) {
            emptyViewInnerGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retrying from the empty view goes through autoRefresh, which triggers the
                    // same path as a pull-down; an error turned the pull-down off, so it is turned
                    // back on first.
                    swipeRefreshLayout.setEnableRefresh(true);
                    swipeRefreshLayout.autoRefresh();
                }
            });
        }

        // The first load counts as a pull-down so its batch goes through refreshData.
        isPullDown = true;
        loadDbContent();
    }

    /**
     * Always enables pull-down and passes appId through as given, where the other factory reads it
     * from config.
     */
    public static MadNewsBdFragment instance(String appId, int channelId) {
        MadNewsBdFragment madNewsBdFragment = new MadNewsBdFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_MIDAS_BD_APP_ID, appId);
        bundle.putInt(EXTRA_MIDAS_BD_CHANNEL_ID, channelId);
        bundle.putBoolean(EXTRA_ENABLE_REFRESH, true);
        madNewsBdFragment.setArguments(bundle);
        return madNewsBdFragment;
    }

    /**
     * synchronized covers the flag check and page increment; isRequesting is what stops a second
     * request before a callback arrives.
     */
    private synchronized void loadDbContent() {
        if (isRequesting) {
            return;
        }

        isRequesting = true;
        Log.d("MadNewsBdFragment", "reload baidu ad");
        pageIndex = pageIndex + 1;
        // lazily create the shared loader
        if (CpuAdLoader.instance == null) {
            // Double-checked locking on the class, so concurrent callers create one loader, which
            // later loads reuse while the field stays set.
            synchronized (CpuAdLoader.class) {
                if (CpuAdLoader.instance == null) {
                    CpuAdLoader.instance = new CpuAdLoader();
                }
            }
        }
        CpuAdLoader.instance.loadCpuAd(appId, channelId, pageIndex, this);
    }

    @Override
    public void onAdError(String message, int code) {
        isRequesting = false;
        pageIndex = 1;
        // The empty view shows only when nothing has been loaded yet, so an error during load-more
        // leaves existing items visible.
        int size = madNewsBdAdapter.getItemCount();
        if (size > 0) {
            emptyViewGroup.setVisibility(View.GONE);
        } else {
            emptyViewGroup.setVisibility(View.VISIBLE);
        }
        progressBar.setVisibility(View.GONE);
        // The failed refresh or load-more ends its indicator. Both gestures then stay off until a
        // later onAdLoaded turns them back on, so after an error only the retry view or refresh()
        // can start a new load.
        swipeRefreshLayout.finishRefresh(false);
        swipeRefreshLayout.finishLoadMore(false);
        swipeRefreshLayout.setEnableRefresh(false);
        swipeRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> ads) {
        isRequesting = false;
        // Re-enables both gestures that onAdError turned off.
        swipeRefreshLayout.setEnableRefresh(true);
        swipeRefreshLayout.setEnableLoadMore(true);

        // An empty result only resets paging; the refresh and load-more indicators are finished
        // either way.
        if (ads != null && ads.size() > 0) {
            if (isPullDown) {
                madNewsBdAdapter.refreshData(ads);
            } else {
                madNewsBdAdapter.loadMoreData(ads);
            }

            isPullDown = false;
        } else {
            // An empty batch leaves the list and isPullDown unchanged and restarts paging, so the
            // next request asks for page 2.
            pageIndex = 1;
        }
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();

        // Hidden after any success, including an empty batch on an empty list.
        if (emptyViewGroup != null) {
            emptyViewGroup.setVisibility(View.GONE);
        }

        progressBar.setVisibility(View.GONE);

        // Extra full redraw when the adapter holds exactly this batch: a first load of 10 gives
        // count 10 equal to size 10, while 10 appended to 10 gives 20 and skips it.
        if (ads != null && ads.size() > 0 && madNewsBdAdapter.getItemCount() == ads.size()) {
            madNewsBdAdapter.notifyDataSetChanged();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning to the fragment reuses the cached view without reloading; arguments are read
        // first because initViews uses enableRefresh.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_mad_news_bd, container, false);
            initArguments();
            initViews();
        }
        return view;
    }

    @Override
    public void onDisLikeAdClick(int position, String reason) {
        // Removes the item at the position the callback reports.
        madNewsBdAdapter.removeBaiDuAdItem(position);
    }

    /**
     * Works even after an error turned the gestures off; does nothing while detached, and is
     * dropped if a request is in flight.
     */
    public void refresh() {
        if (getActivity() == null) {
            return;
        }

        isPullDown = true;
        loadDbContent();
    }

    public static MadNewsBdFragment instance(int channelId, boolean enableRefresh) {
        // A channel of 0 is replaced by the default 1022 before it is stored.
        if (channelId == 0) {
            channelId = 1022;
        }

        MadNewsBdFragment madNewsBdFragment = new MadNewsBdFragment();
        Bundle bundle = new Bundle();
        // Uses the first configured id only when the list has one and it is non-empty; otherwise
        // falls back to the app's string resource.
        List<String> bdIds = ConfigManager.appConfig.getBaidu_ad().getInfo();
        if (bdIds.size() > 0 && !bdIds.get(0).isEmpty()) {
            bundle.putString(EXTRA_MIDAS_BD_APP_ID, bdIds.get(0));
        } else {
            bundle.putString(EXTRA_MIDAS_BD_APP_ID, ContextHolder.getContext().getString(R.string.BQT_APPID));
        }
        bundle.putInt(EXTRA_MIDAS_BD_CHANNEL_ID, channelId);
        bundle.putBoolean(EXTRA_ENABLE_REFRESH, enableRefresh);
        madNewsBdFragment.setArguments(bundle);
        return madNewsBdFragment;
    }

}
