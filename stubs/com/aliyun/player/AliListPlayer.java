// Stand-in for the Aliyun list player (com.aliyun.player, not served here), with the members the
// app calls. It keeps the URLs added by uid; moveTo(uid) fetches the head of that URL in the
// background and reads the MP4's duration from it, then reports prepared; start() reports the
// rendering start once, then the position every 500 ms and LoopingStart at each loop's end (with
// setLoop(true)). A URL that can't be fetched gives ERROR_DEMUXER_OPENSTREAM. There is no decoder:
// nothing is drawn on the surface. Callbacks come on the main thread.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import standin.MediaHead;

public class AliListPlayer {
    private static final long TICK_MS = 500;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService IO = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "AliListPlayer");
        thread.setDaemon(true);
        return thread;
    });

    private final Map<String, String> urls = new HashMap<>();
    private IPlayer.OnPreparedListener preparedListener;
    private IPlayer.OnRenderingStartListener renderingStartListener;
    private IPlayer.OnInfoListener infoListener;
    private IPlayer.OnErrorListener errorListener;
    private IPlayer.OnLoadingStatusListener loadingStatusListener;
    private Surface surface;
    private boolean loop;
    /** Counts moveTo and stop calls, so that a fetch that ends after either is dropped. */
    private int generation;
    private boolean prepared;
    private boolean playing;
    private boolean rendered;
    private long duration;
    private long position;
    private final Runnable tick = this::tick;

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnRenderingStartListener(IPlayer.OnRenderingStartListener listener) {
        renderingStartListener = listener;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnLoadingStatusListener(IPlayer.OnLoadingStatusListener listener) {
        loadingStatusListener = listener;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setSurface(Surface surface) {
        // The surface is only kept and nothing is drawn on it, unlike the Aliyun player, which
        // renders the video into it.
        this.surface = surface;
    }

    public void addUrl(String url, String uid) {
        urls.put(uid, url);
    }

    public void moveTo(String uid) {
        stop();
        String url = urls.get(uid);
        if (url == null) {
            return;
        }
        int started = generation;
        if (loadingStatusListener != null) {
            loadingStatusListener.onLoadingBegin();
        }
        IO.execute(() -> {
            long ms;
            ErrorInfo error = null;
            try {
                ms = MediaHead.durationMs(MediaHead.fetch(url));
                if (ms <= 0) {
                    error = new ErrorInfo(ErrorCode.ERROR_DEMUXER_NO_VALID_STREAM, "no movie header in " + url);
                }
            } catch (IOException e) {
                ms = 0;
                error = new ErrorInfo(ErrorCode.ERROR_DEMUXER_OPENSTREAM, e.toString());
            }
            long length = ms;
            ErrorInfo failure = error;
            MAIN.post(() -> {
                if (started != generation) {
                    return;
                }
                if (failure != null) {
                    if (errorListener != null) {
                        errorListener.onError(failure);
                    }
                    return;
                }
                duration = length;
                prepared = true;
                if (loadingStatusListener != null) {
                    loadingStatusListener.onLoadingProgress(100, 0f);
                    loadingStatusListener.onLoadingEnd();
                }
                if (preparedListener != null) {
                    preparedListener.onPrepared();
                }
            });
        });
    }

    public void start() {
        if (!prepared || playing) {
            return;
        }
        playing = true;
        if (!rendered) {
            rendered = true;
            MAIN.post(() -> {
                if (renderingStartListener != null) {
                    renderingStartListener.onRenderingStart();
                }
            });
        }
        MAIN.postDelayed(tick, TICK_MS);
    }

    public void pause() {
        playing = false;
        MAIN.removeCallbacks(tick);
    }

    public void stop() {
        generation++;
        pause();
        prepared = false;
        rendered = false;
        duration = 0;
        position = 0;
    }

    public void release() {
        stop();
        urls.clear();
    }

    public long getDuration() {
        return duration;
    }

    private void tick() {
        position += TICK_MS;
        if (position >= duration) {
            if (!loop) {
                playing = false;
                return;
            }
            position = 0;
            info(InfoCode.LoopingStart, 0);
        }
        info(InfoCode.CurrentPosition, position);
        MAIN.postDelayed(tick, TICK_MS);
    }

    private void info(InfoCode code, long value) {
        if (infoListener != null) {
            infoListener.onInfo(new InfoBean(code, value));
        }
    }
}
