/*
 * Carries a nullable ok flag, with @Keep holding it through shrinking.
 */
package cn.solroto.api.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class OkBean(
    val ok: Boolean?
) : Serializable
