// Stand-in for DSBridge's X5 build (wendu.dsbridge.DWebView, com.github.wendux:DSBridge-Android,
// not served here), written from the app's calls: a Tencent X5 WebView through which the page
// calls the methods of the objects added with addJavascriptObject, and the app calls the handlers
// the page registers. The page reaches it as window._dsbridge: _dsbridge.call(method, json) with
// json {"data": args, "callbackId": id}, answered by window._dsbridgeReturn(id, [value]); the app's
// callHandler runs window._dsbridgeHandle(id, name, args), whose value comes back through
// _dsbridge.returnValue(id, "[value]"). The page's half is the script of stubs/server/h5.html.
package wendu.dsbridge

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.tencent.smtt.sdk.WebView
import org.json.JSONArray
import org.json.JSONObject

class DWebView(context: Context) : WebView(context) {

    private val objects = HashMap<String, Any>()
    private val returns = HashMap<Int, OnReturnValue<Any?>>()
    private var lastId = 0
    private val main = Handler(Looper.getMainLooper())

    init {
        addJavascriptInterface(Bridge(), "_dsbridge")
    }

    /** The @JavascriptInterface methods of [obj] become the page's "namespace.method" (or "method"). */
    fun addJavascriptObject(obj: Any?, namespace: String?) {
        if (obj != null) objects[namespace.orEmpty()] = obj
    }

    /** Runs the page's handler [method] with [args]; what it returns reaches [handler] on the main thread. */
    @Suppress("UNCHECKED_CAST")
    fun <T> callHandler(method: String, args: Array<Any>?, handler: OnReturnValue<T>?) {
        val id = synchronized(returns) { (++lastId).also { if (handler != null) returns[it] = handler as OnReturnValue<Any?> } }
        // Sent at once, unlike DSBridge, which holds such calls until the page's bridge is ready;
        // a call made before the page's script loads is never answered here.
        evaluate("window._dsbridgeHandle($id, ${JSONObject.quote(method)}, ${JSONArray(args ?: emptyArray<Any>())})")
    }

    private fun evaluate(script: String) {
        main.post { evaluateJavascript(script, null) }
    }

    /** window._dsbridge; the page calls it on its bridge thread. */
    inner class Bridge {
        /**
         * A method with a handler parameter is asynchronous: it runs on the main thread and answers
         * through the handler. One without returns its value at once. -1 names no such method.
         */
        @JavascriptInterface
        fun call(method: String, json: String): String {
            val target = objects[method.substringBeforeLast('.', "")]
            val name = method.substringAfterLast('.')
            val found = target?.javaClass?.methods?.find { it.name == name && it.isAnnotationPresent(JavascriptInterface::class.java) }
                ?: return JSONObject().put("code", -1).toString()
            val call = JSONObject(json)
            val args = call.opt("data").takeUnless { it == JSONObject.NULL }
            if (found.parameterTypes.size == 2) {
                val handler = Completion<Any?>(call.getInt("callbackId"))
                main.post { found.invoke(target, args, handler) }
                return JSONObject().put("code", 0).toString()
            }
            return JSONObject().put("code", 0).put("data", found.invoke(target, args)).toString()
        }

        @JavascriptInterface
        fun returnValue(id: Int, json: String) {
            val handler = synchronized(returns) { returns.remove(id) } ?: return
            val value = JSONArray(json).opt(0).takeUnless { it == JSONObject.NULL }
            main.post { handler.onValue(value) }
        }
    }

    private inner class Completion<T>(private val id: Int) : CompletionHandler<T> {
        override fun complete(retValue: T) = evaluate("window._dsbridgeReturn($id, ${JSONArray().put(retValue)})")

        override fun complete() = evaluate("window._dsbridgeReturn($id, [])")
    }
}
