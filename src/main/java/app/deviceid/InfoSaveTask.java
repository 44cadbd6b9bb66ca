/*
 * Persists one record that resolveInfo chose, running on DeviceIdManager's executor. It writes to
 * cacheStore and remoteStore, and its finally block always calls cacheStore.d().
 */
package app.deviceid;

import android.text.TextUtils;

import com.baidu.mobstat.br;
import com.baidu.mobstat.bw;

import java.util.Objects;

public class InfoSaveTask implements Runnable {
    public final bw.a info;

    public final DeviceIdManager manager;

    public InfoSaveTask(DeviceIdManager manager, bw.a info) {
        this.manager = manager;
        this.info = info;
    }

    @Override
    public void run() {
        try {
            DeviceIdManager m = this.manager;
            bw.a current = this.info;
            Objects.requireNonNull(current, "cuidV270Info should not be null");
            // deviceInfo is taken before h() may run below, so remoteStore receives the value read
            // at this point.
            br deviceInfo = current.i();
            if (!current.d() || TextUtils.isEmpty(current.e())) {
                current.h();
            }
            m.cacheStore.a(current, true, false);
            m.remoteStore.a(deviceInfo);
            m.cacheStore.a(current);
        } finally {
            this.manager.cacheStore.d();
        }
    }
}
