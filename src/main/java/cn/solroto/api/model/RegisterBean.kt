/*
 * Holds registration results: device and bucket identifiers, activation time, market code and risk
 * fields, each nullable for absent values.
 */
package cn.solroto.api.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class RegisterBean(
    val udid: String?,
    val bucket_id: String?,
    val activation_time: String?,
    val market_code: String?,
    val risk_level: Int?,     // 风险等级
    val risk_advice: String?, // 风险建议
    val risk_score: Int?,     // 风险评分
    val risk_tags: String?    // 风险标签
) : Serializable
