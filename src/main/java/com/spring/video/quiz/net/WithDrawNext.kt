/*
 * Serializable snapshot of current and level amounts, a count and a next grant.
 */
package com.spring.video.quiz.net

import java.io.Serializable

data class WithDrawNext(val currentAmount : Double, val levelAmount : Double, val currentCount : Int, val nextGrant : Int) : Serializable {


}
