package ad.cpu;

import cpucallback.CpuAdCallback;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;

import java.util.List;

/**
 * Forwards the ad SDK's content-feed callbacks to an optional CpuAdCallback; the loader argument is
 * accepted but not kept.
 */
public class CpuAdListenerAdapter implements NativeCPUManager.CPUAdListener {

   public final CpuAdCallback listener;

   public CpuAdListenerAdapter(CpuAdLoader cpuAdLoader, CpuAdCallback listener) {
      this.listener = listener;
   }

   @Override
   public void onAdError(String error, int code) {
      // Read the field once so the null check and the call use the same reference; a null callback
      // silently drops every event.
      CpuAdCallback callback = this.listener;
      if (callback != null) {
         callback.onAdError(error, code);
      }

   }

   @Override
   public void onAdLoaded(List<IBasicCPUData> ads) {
      CpuAdCallback callback = this.listener;
      if (callback != null) {
         callback.onAdLoaded(ads);
      }

   }

   /**
    * Video download and landing-page exit events are consumed here and never forwarded.
    */
   @Override
   public void onVideoDownloadSuccess() {
   }

   @Override
   public void onVideoDownloadFailed() {
   }

   @Override
   public void onDisLikeAdClick(int position, String reason) {
      CpuAdCallback callback = this.listener;
      if (callback != null) {
         callback.onDisLikeAdClick(position, reason);
      }

   }

   @Override
   public void onExitLp() {
   }
}
