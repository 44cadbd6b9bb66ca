package com.solroto.methodchannel

/**
 * method channel result
 * */
sealed class Result2 {

    data class Success(val result: Any?) : Result2()

    /**
     * Single shared instance, so it can be compared by identity.
     */
    object Idle : Result2()

}
