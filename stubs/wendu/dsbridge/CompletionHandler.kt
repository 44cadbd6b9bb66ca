// Stand-in for wendu.dsbridge.CompletionHandler (DSBridge, not served here; see DWebView.kt): the
// handle an asynchronous bridge method gets, through which it answers the page's call once.
package wendu.dsbridge

/**
 * Unlike DSBridge's CompletionHandler, this stub has no setProgressData, so a method can answer
 * only once, not stream values.
 */
interface CompletionHandler<T> {
    fun complete(retValue: T)

    fun complete()
}
