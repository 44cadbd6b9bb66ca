/*
 * Resolves one device identifier string per process and caches it in a static field. getDeviceId
 * builds it once, under a lock on br.class, through the lazily created singleton's resolveInfo,
 * then returns k() of the cached record. resolveInfo tries cacheStore, then a file in the app
 * files directory, then findInfo and cacheStore.b(null). It hands the chosen record to an
 * InfoSaveTask on the shared executor. While an IdUploader is set, each getDeviceId call queues a
 * StaleInfoTask if the record passes the checks; otherwise it clears the uploader.
 */
package app.deviceid;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.baidu.mobstat.bl;
import com.baidu.mobstat.bq;
import com.baidu.mobstat.br;
import com.baidu.mobstat.bu;
import com.baidu.mobstat.bv;
import com.baidu.mobstat.bw;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.thread.NamedThreadPoolExecutor;

public final class DeviceIdManager {
    public static volatile DeviceIdManager instance;
    public static IdUploader uploader;
    /**
     * Volatile so that the unlocked first null check in getDeviceId sees a record that another
     * thread published under the lock.
     */
    public static volatile bw.a cachedInfo;

    public static String getDeviceId(Context context) {
        if (cachedInfo == null) {
            // This is the same monitor that getInstance takes, which is fine because Java monitors
            // are reentrant.
            synchronized (br.class) {
                if (cachedInfo == null) {
                    SystemClock.uptimeMillis();
                    cachedInfo = DeviceIdManager.getInstance(context).resolveInfo();
                    SystemClock.uptimeMillis();
                }
            }
        }
        DeviceIdManager manager = DeviceIdManager.getInstance(context);
        // The volatile field is read once, so the check and the queued task work on the same
        // record.
        final bw.a info = cachedInfo;
        if (uploader != null) {
            if (info != null && !info.f() && !TextUtils.isEmpty(info.g())) {
                manager.executor.execute(new StaleInfoTask(manager, info));
            } else {
                // Once cleared here, uploader stays null unless code outside this class sets it
                // again, so later calls skip the upload step.
                uploader = null;
            }
        }
        return cachedInfo.k();
    }

    public final Context context;
    public bl helper;
    public bw cacheStore;
    public bv remoteStore;
    /**
     * Both InfoSaveTask from resolveInfo and StaleInfoTask from getDeviceId run here, off the
     * caller's thread.
     */
    public Executor executor = new NamedThreadPoolExecutor(0, 1, 0L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), "\u200bcom.baidu.android.common.util.DeviceId", true);

    /**
     * First looks up newId with cacheStore.c. On a miss, it converts remoteStore.a(null) only when
     * that record's a differs from newId. With newId null and a remote a of "x", the remote record
     * is converted; an equal or absent remote record gives null.
     */
    public final bw.a findInfo(String androidId, String newId) {
        bw.a result = cacheStore.c(newId);
        if (result == null) {
            br tmp = remoteStore.a((String) null);
            if (tmp != null && !TextUtils.equals(newId, tmp.a)) {
                result = cacheStore.a(tmp);
            } else {
                result = null;
            }
        }
        return result;
    }

    public final bw.a resolveInfo() {
        cacheStore.c();
        try {
            bw.a info = cacheStore.a();
            if (info == null) {
                // This fallback is read only when cacheStore has no record, and a null parse is
                // treated the same as a missing file.
                File idFile = new File(context.getFilesDir(), "libcuid.so");
                if (idFile.exists()) {
                    br fileInfo = br.b(bu.a(idFile));
                    if (fileInfo != null) {
                        info = cacheStore.a(fileInfo);
                    } else {
                        info = null;
                    }
                } else {
                    info = null;
                }
            }
            // A record counts as valid only if it exists, d() is true, and e() is non-empty and
            // differs from bw.b().
            boolean validInfo = info != null && info.d()
                    && !TextUtils.isEmpty(info.e())
                    && !TextUtils.equals(info.e(), bw.b());
            if (!validInfo) {
                // An invalid but non-null record is saved and returned unchanged; only null goes
                // through findInfo and then b(null).
                if (info == null) {
                    info = findInfo(null, null);
                }
                if (info == null) {
                    info = cacheStore.b(null);
                }
                synchronized (this) {
                    executor.execute(new InfoSaveTask(this, info));
                }
                return info;
            }
            // For a valid record, a fresh one is looked up by a(). It then gets a(false) and the
            // old record's k() before being saved.
            bw.a refreshed = findInfo(null, info.a());
            if (refreshed == null) {
                refreshed = cacheStore.b(null);
            }
            refreshed.a(false);
            refreshed.a(info.k());
            synchronized (this) {
                executor.execute(new InfoSaveTask(this, refreshed));
            }
            return refreshed;
        } catch (Throwable e) {
            // On success InfoSaveTask calls d(); here it must be called on failure.
            cacheStore.d();
            throw e;
        }
    }

    public DeviceIdManager(Context context) {
        // The application context is kept so that the singleton does not retain a shorter-lived
        // context.
        this.context = context.getApplicationContext();
        this.helper = new bl();
        bq prefs = new bq(this.context);
        this.cacheStore = new bw(this.context, prefs, this.helper);
        this.remoteStore = new bv(this.context, this.helper);
    }

    /**
     * Only the first caller's context is used; later arguments are ignored once instance exists.
     */
    public static DeviceIdManager getInstance(Context context) {
        synchronized (br.class) {
            if (instance == null) {
                instance = new DeviceIdManager(context);
            }
            return instance;
        }
    }

    public interface IdUploader {
        void upload(String cuid, String url, Callback callback);
    }

    /**
     * Has no methods, and StaleInfoTask passes an empty anonymous instance.
     */
    public interface Callback {
    }
}
