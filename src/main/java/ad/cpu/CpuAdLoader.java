/*
 * Builds and sends a content-feed ad request from the top activity, with results reaching the
 * caller's callback through CpuAdListenerAdapter. A per-install user id is read from the shared
 * PreferenceStore, or made and saved on first use, and set on each request; the request type also
 * picks a list scene before loading.
 */
package ad.cpu;

import cpucallback.CpuAdCallback;

import android.app.Activity;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.baidu.mobads.sdk.api.NativeCPUManager;

import java.util.UUID;

import app.common.ActivityTracker;
import app.common.PreferenceStore;

public class CpuAdLoader {

   public static volatile CpuAdLoader instance = null;

   /**
    * Does nothing when ActivityTracker reports no top activity. There is no return value, so
    * results and errors reach the caller only through listener.
    */
   public void loadCpuAd(String appId, int type, int count, CpuAdCallback listener) {
      Activity activity = ActivityTracker.getTopActivity();
      if (activity != null) {
          NativeCPUManager manager = new NativeCPUManager(activity, appId, new CpuAdListenerAdapter(this, listener));
          CPUAdRequest.Builder builder = new CPUAdRequest.Builder();

         builder.setLpFontSize(CpuLpFontSize.REGULAR);
          //用户点击底部文字触发的落地页是否支持夜间模式
         builder.setLpDarkMode(false);
         //设置二次确认下载
         builder.setDownloadAppConfirmPolicy(1);
         // Double-checked lazy creation of the shared PreferenceStore, so concurrent loads end up
         // using one store.
         if (PreferenceStore.instance == null) {
            synchronized (PreferenceStore.class) {
               if (PreferenceStore.instance == null) {
                  PreferenceStore.instance = new PreferenceStore();
               }
            }
         }
         PreferenceStore store = PreferenceStore.instance;
         String userId = store.preferences.getString("outerId", "");
         // A missing or empty id is replaced by 16 hex characters from a random UUID: its 32 hex
         // digits with dashes removed, first 16 kept. commit writes at once, so later loads read
         // the same id.
         if (TextUtils.isEmpty(userId)) {
            userId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            store.editor.putString("outerId", userId);
            store.editor.commit();
         }
         //设置用户自定义id
         builder.setCustomUserId(userId);
         // Only types 1090 and 1022 set a list scene (19 and 15 respectively); any other type
         // keeps the builder's default scene.
         if (type == 1090) {
            //设置信息流场景类型
            builder.setListScene(19);
         } else if(type == 1022) {
            //设置信息流场景类型
            builder.setListScene(15);
            //设置关键词
            builder.setKeyWords("");
         }
         manager.setRequestParameter(builder.build());
         // Requests that take longer than 5000 ms (5 seconds) time out.
         manager.setRequestTimeoutMillis(5000);
         manager.loadAd(count, type, true);
      }
   }
}
