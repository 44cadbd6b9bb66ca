/*
 * Generic response wrapper holding a nullable status code, payload and message.
 */
package cn.solroto.config.model

data class ApiRes<T>(
    val code: Int?,
    val data: T?,
    val message: String?,
)
