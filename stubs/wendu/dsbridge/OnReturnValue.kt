// Stand-in for wendu.dsbridge.OnReturnValue (DSBridge, not served here; see DWebView.kt): receives
// what a page handler that DWebView.callHandler ran returned.
package wendu.dsbridge

fun interface OnReturnValue<T> {
    fun onValue(retValue: T)
}
