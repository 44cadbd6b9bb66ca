package app.tracking

import android.util.Log
import com.aliyun.loader.MediaLoader

/**
 * Logs how the preload of each queued video's first seconds ended; nothing waits for it.
 */
class LoadStatusListener : MediaLoader.OnLoadStatusListener {

    override fun onError(url: String, code: Int, msg: String?) {
        // A failure is only logged here. If msg is null it prints as "null".
        Log.w("MediaLoader", "preload failed ($code) $url: $msg")
    }

    override fun onCompleted(url: String) {
        Log.d("MediaLoader", "preloaded $url")
    }

    override fun onCanceled(url: String) {
        Log.d("MediaLoader", "preload cancelled $url")
    }
}
