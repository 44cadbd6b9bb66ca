// Stand-in for the Aliyun player SDK's preloader (com.aliyun.loader, not served here): load(url,
// ms) fetches the head of the URL in the background and reports, on the main thread, whether it
// could (onCompleted) or not (onError).
package com.aliyun.loader;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import standin.MediaHead;

public class MediaLoader {
    public interface OnLoadStatusListener {
        void onError(String url, int code, String msg);

        void onCompleted(String url);

        void onCanceled(String url);
    }

    private static final MediaLoader INSTANCE = new MediaLoader();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final ExecutorService io = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "MediaLoader");
        thread.setDaemon(true);
        return thread;
    });
    private volatile OnLoadStatusListener listener;

    public static MediaLoader getInstance() {
        return INSTANCE;
    }

    public void setOnLoadStatusListener(OnLoadStatusListener listener) {
        this.listener = listener;
    }

    /**
     * Only the head is fetched, whatever durationMs says; the Aliyun loader preloads that many
     * milliseconds.
     */
    public void load(String url, long durationMs) {
        io.execute(() -> {
            IOException error = null;
            try {
                MediaHead.fetch(url);
            } catch (IOException e) {
                error = e;
            }
            IOException failure = error;
            MAIN.post(() -> {
                OnLoadStatusListener current = listener;
                if (current == null) {
                    return;
                }
                if (failure == null) {
                    current.onCompleted(url);
                } else {
                    current.onError(url, -1, failure.getMessage());
                }
            });
        });
    }
}
