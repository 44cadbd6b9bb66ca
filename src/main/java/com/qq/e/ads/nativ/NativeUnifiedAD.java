/*
 * Loads native feed ads through a delegate that a plugin factory creates, and stores any load
 * request or setting made before that delegate is attached. Settings go into fields and are
 * forwarded at once when a_4 is set, then are pushed again in a(NUADI) when a delegate arrives,
 * followed by a replay of the queued load counts. Delegate events come back through
 * AdListenerAdapter, which turns type 101 into onNoAD and type 100 into onADLoaded. Errors passed
 * to b(int) also reach onNoAD.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.NativeAbstractAD;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.pi.ADI;
import com.qq.e.comm.pi.NUADI;
import com.qq.e.comm.pi.POFactory;
import com.qq.e.comm.util.AdErrorConvertor;
import com.qq.e.comm.util.GDTLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * 原生信息流广告加载类<br>
 * 使用LoadAdParams传递额外的加载参数，参见{@link LoadAdParams}<br>
 */
public class NativeUnifiedAD extends NativeAbstractAD {

    /**
     * Holds counts from loadData calls made while b() was false, so a(NUADI) can replay them in
     * call order.
     */
    public List<Integer> pendingLoadCounts = new ArrayList<Integer>();
    public NativeADUnifiedListener listener;
    public AdListenerAdapter adListenerAdapter;

    /**
     * Stays set after loadData(int, LoadAdParams), so later plain loadData(int) calls and replayed
     * loads also send these params.
     */
    public LoadAdParams loadAdParams;

    public List<String> categories;

    public volatile int minVideoDuration;

    /**
     * A value of 0 or less turns off the min/max consistency check in both setters.
     */
    public volatile int maxVideoDuration;

    public String vastClassName;

    public NativeUnifiedAD(Context context, String appId, NativeADUnifiedListener adListener) {
        // The raw listener serves b(int), while the adapter wraps it for events coming from the
        // delegate.
        this.listener = adListener;
        this.adListenerAdapter = new AdListenerAdapter(adListener);
        a(context, appId);
    }

    public NativeUnifiedAD(Context context, String appId, NativeADUnifiedListener adListener, String placementId) {
        this.listener = adListener;
        this.adListenerAdapter = new AdListenerAdapter(adListener);
        a(context, appId, placementId);
    }

    @Override
    public Object a(Context context, POFactory factory, String appId, String placementId, String pluginVersion) {
        // Passes the adapter rather than the raw listener, so every delegate event goes through
        // onADEvent's translation.
        return factory.getNativeAdManagerDelegate(context, appId, placementId, pluginVersion, adListenerAdapter);
    }

    /**
     * 未就绪时按需暂存加载请求，待代理对象就绪后再执行
     */
    public final void loadDataInternal(int resetCount, boolean isAutoLoad) {
        if (!a()) {
            return;
        }

        // When b() is false, only user calls (isAutoLoad true) are queued; replays from a(NUADI)
        // pass false, so a replayed request is never queued a second time.
        if (b()) {
            if (a_4 != null) {
                if (loadAdParams != null) {
                    ((NUADI) a_4).loadData(resetCount, loadAdParams);
                } else {
                    ((NUADI) a_4).loadData(resetCount);
                }
            }
        } else {
            if (isAutoLoad) {
                pendingLoadCounts.add(Integer.valueOf(resetCount));
            }
        }
    }

    /**
     * 设置视频最小时长
     */
    public void setMinVideoDuration(int minVideoDuration) {
        this.minVideoDuration = minVideoDuration;

        // The value is logged but still stored and forwarded: min 30 with max 20 logs an error,
        // while min 30 with max 0 logs nothing.
        if (this.maxVideoDuration > 0 && this.minVideoDuration > this.maxVideoDuration) {
            GDTLogger.e("minVideoDuration 设置值非法，不得大于maxVideoDuration");
        }

        if (a_4 != null) {
            ((NUADI) a_4).setMinVideoDuration(this.minVideoDuration);
        }
    }


    /**
     * 设置视频最大时长
     */
    public void setMaxVideoDuration(int maxVideoDuration) {
        this.maxVideoDuration = maxVideoDuration;

        if (this.maxVideoDuration > 0 && this.minVideoDuration > this.maxVideoDuration) {
            GDTLogger.e("maxVideoDuration 设置值非法，不得小于minVideoDuration");
        }

        if (a_4 != null) {
            ((NUADI) a_4).setMaxVideoDuration(this.maxVideoDuration);
        }
    }

    /**
     * 设置 Vast 类名，为空时忽略
     *
     * @param className 类名
     */
    public void setVastClassName(String className) {
        // A null or empty name only logs, and any earlier value stays in place.
        if (TextUtils.isEmpty(className)) {
            GDTLogger.e("Vast class name 不能为空");
            return;
        }
        this.vastClassName = className;
        if (a_4 != null) {
            ((NUADI) a_4).setVastClassName(className);
        }
    }

    /**
     * 设置内容分类标签
     *
     * @param categories 分类列表
     */
    public void setCategories(List<String> categories) {
        this.categories = categories;
        // A null list is stored but not forwarded, and a(NUADI) also skips it.
        if (a_4 != null && categories != null) {
            ((NUADI) a_4).setCategories(categories);
        }
    }

    /**
     * 加载原生广告
     *
     * @param adCount 获取广告数量
     */
    public void loadData(int adCount) {
        loadDataInternal(adCount, true);
    }

    /**
     * 使用指定参数加载原生广告
     *
     * @param adCount 获取广告数量
     * @param params  加载广告的参数
     */
    public void loadData(int adCount, LoadAdParams params) {
        // Stored before delegating so that loadDataInternal sees these params on this call.
        this.loadAdParams = params;
        this.loadData(adCount);
    }

    /**
     * 适配器类: 将{@link NativeADUnifiedListener}适配于{@link ADListener}.
     */
    public static class AdListenerAdapter implements ADListener {
        public NativeADUnifiedListener listener;

        public AdListenerAdapter(NativeADUnifiedListener listener) {
            this.listener = listener;
        }

        @Override
        public void onADEvent(ADEvent event) {
            if (listener == null) {
                return;
            }
            switch (event.getType()) {
                case 101:
                    // A missing code means no callback is made.
                    Integer adRet = event.getParam(Integer.class);
                    if (adRet != null) {
                        listener.onNoAD(AdErrorConvertor.formatErrorCode(adRet));
                    }
                    break;
                case 100:
                    List<NativeUnifiedADData> nativeADInfoList = event.getParam(List.class);
                    // A null or empty list means no callback; otherwise each item is wrapped in
                    // NativeUnifiedADDataAdapter before it reaches the listener.
                    if (nativeADInfoList != null && nativeADInfoList.size() > 0) {
                        List<NativeUnifiedADData> adList = new ArrayList<NativeUnifiedADData>();
                        for (NativeUnifiedADData nativeADData : nativeADInfoList) {
                            adList.add(new NativeUnifiedADDataAdapter(nativeADData));
                        }
                        listener.onADLoaded(adList);
                    }
                default:
                    break;
            }
        }
    }

    @Override
    public void a(ADI newNativeADDelegate) {
        // Both overloads cast to NUADI, so any other delegate type throws ClassCastException.
        a((NUADI) newNativeADDelegate);
    }

    @Override
    public void a(Object newNativeADDelegate) {
        a((NUADI) newNativeADDelegate);
    }

    public void a(NUADI newNativeADDelegate) {
        super.a(newNativeADDelegate);

        // Pushes the stored settings in this order: min duration, max duration, Vast class name,
        // then categories, before any queued load runs.
        newNativeADDelegate.setMinVideoDuration(minVideoDuration);
        newNativeADDelegate.setMaxVideoDuration(maxVideoDuration);
        newNativeADDelegate.setVastClassName(vastClassName);

        if (categories != null) {
            setCategories(categories);
        }

        // Each replay goes through the a() and b() checks in loadDataInternal again.
        for (Integer pendingLoadCount : pendingLoadCounts) {
            loadDataInternal(Integer.valueOf(pendingLoadCount), false);
        }
    }

    @Override
    public void b(int errCode) {
        if (listener != null) {
            // Formats the code the same way as type 101 events.
            listener.onNoAD(AdErrorConvertor.formatErrorCode(errCode));
        }
    }

    /**
     * 获取当前广告的广告网络方名称
     *
     * @return 广告网络方的名称，代理对象尚未就绪时返回null
     */
    public String getAdNetWorkName() {
        if (a_4 != null) {
            return ((NUADI) a_4).getAdNetWorkName();
        }
        // Calls a with this method's name before returning null when no delegate is set.
        a("getAdNetWorkName");
        return null;
    }


}
