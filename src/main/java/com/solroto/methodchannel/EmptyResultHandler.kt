/*
 * Serves as a result callback that ignores every MethodResult and returns Unit.
 */
package com.solroto.methodchannel

object EmptyResultHandler : (MethodResult) -> Unit {
    override fun invoke(it: MethodResult) = Unit
}
