package cpucallback;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

/**
 * Hears a content feed load (ad/cpu/CpuAdLoader): its items, its error, and a dislike.
 */
public interface CpuAdCallback {
    /**
     * msg and code are those of the failed feed load.
     */
    void onAdError(String msg, int code);

    void onAdLoaded(List<IBasicCPUData> ads);

    void onDisLikeAdClick(int position, String reason);
}
