@file:JvmName("ClickViews")

package talreVik

import android.content.Context
import android.view.View
import com.qq.e.comm.managers.GDTAdSdk

/** Sets GDT's SDK up for the app id before its first ad; later calls do nothing. */
fun initGdtSdk(context: Context, appId: String) {
    // Passed straight on, with no check of the id here, unlike AdSdkInitializer.
    GDTAdSdk.init(context, appId)
}

/** The view alone, as the list of an ad's click views. */
fun View.toClickViews(): List<View> = listOf(this)
