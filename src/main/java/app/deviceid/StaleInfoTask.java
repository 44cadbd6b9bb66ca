/*
 * Runs the optional upload for a cached record on DeviceIdManager's executor. It rechecks the
 * static uploader and the record because another call may have cleared the uploader after this
 * task was queued.
 */
package app.deviceid;

import android.text.TextUtils;

import com.baidu.mobstat.bw;

public class StaleInfoTask implements Runnable {
    public final bw.a info;

    public StaleInfoTask(DeviceIdManager manager, bw.a info) {
        this.info = info;
    }

    @Override
    public void run() {
        if (DeviceIdManager.uploader == null) {
            return;
        }
        if (this.info != null && !this.info.f() && !TextUtils.isEmpty(this.info.g())) {
            DeviceIdManager.uploader.upload(this.info.k(), this.info.g(), new DeviceIdManager.Callback() {
            });
            return;
        }
        DeviceIdManager.uploader = null;
    }
}
