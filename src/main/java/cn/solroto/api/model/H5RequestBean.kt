/*
 * Describes a request with URL, method and body text, built from JSON by fromJson, which returns
 * null when parsing fails.
 */
package cn.solroto.api.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable

data class H5RequestBean(
    val url: String?,
    val method: String?,
    val data: String?
) : Serializable {
    companion object {
        fun fromJson(json: String): H5RequestBean? {
            return kotlin.runCatching {
                // On success this return leaves fromJson at once; a Gson exception skips it, so
                // the trace prints and null is returned.
                return Gson().fromJson(json, object : TypeToken<H5RequestBean>(){}.type)
            }.onFailure { it.printStackTrace() }.getOrNull()
        }
    }
}
