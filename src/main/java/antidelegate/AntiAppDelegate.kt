package antidelegate

import android.app.Application
import cn.solroto.api.ApiManager

/**
 * The app's side of the anti SDK: each repeated check's result replaces the stored anti_code,
 * which the next device registration sends.
 */
class AntiAppDelegate(app: Application) : (String) -> Unit {

    override fun invoke(code: String) {
        // Each call overwrites both the stored anti_code and ApiManager.code. The code is not
        // checked.
        ApiManager.storage().encode("anti_code", code)
        ApiManager.code = code
    }
}
