/* Stand-in for the GDT (Tencent) ad SDK com.qq.e, which can't be had here: see standin.AdStandIn. */
package com.qq.e.comm.managers.plugin;

import android.content.Context;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.pi.NUADI;
import com.qq.e.comm.pi.POFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.AdStandIn;

/**
 * The plugin manager. The real one downloads and verifies the ad plugin; the stand-in has none,
 * so its factory makes delegates that serve the stand-in's placeholders.
 */
public class PM {
    private final POFactory factory = new StandInFactory();

    public PM(Context context, Runnable onPluginLoaded) {
    }

    public POFactory getPOFactory() throws PluginException {
        return factory;
    }

    private static final class StandInFactory implements POFactory {
        @Override
        public NUADI getNativeAdManagerDelegate(Context context, String appId, String posId, String pluginVersion, ADListener listener) {
            return new NativeDelegate(posId, listener);
        }

        @Override
        public String getBuyerId(Map<String, Object> extra) {
            return "";
        }

        @Override
        public String getSDKInfo(String key) {
            return "";
        }

        @Override
        public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
            return 0;
        }
    }

    /** Loads report event 100 with the ads, or event 101 with the error code. */
    private static final class NativeDelegate implements NUADI {
        private final String posId;
        private final ADListener listener;

        NativeDelegate(String posId, ADListener listener) {
            this.posId = posId;
            this.listener = listener;
        }

        @Override
        public void loadData(int count) {
            AdStandIn.post(() -> {
                if (AdStandIn.fails(posId)) {
                    listener.onADEvent(new ADEvent(101, AdStandIn.NO_FILL));
                    return;
                }
                List<NativeUnifiedADData> ads = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    ads.add(new NativeUnifiedADData() {
                    });
                }
                listener.onADEvent(new ADEvent(100, ads));
            });
        }

        @Override
        public void loadData(int count, LoadAdParams params) {
            loadData(count);
        }

        @Override
        public void setMinVideoDuration(int seconds) {
        }

        @Override
        public void setMaxVideoDuration(int seconds) {
        }

        @Override
        public void setVastClassName(String className) {
        }

        @Override
        public void setCategories(List<String> categories) {
        }

        @Override
        public String getAdNetWorkName() {
            return "GDT";
        }
    }
}
