/*
 * Sealed result with two cases: Success, which holds any nullable value, and the Idle singleton.
 */
package com.solroto.methodchannel

/**
 * method channel result
 * */
sealed class MethodResult {

    data class Success(val result: Any?) : MethodResult()

    object Idle : MethodResult()

}
