package common

import com.spring.video.quiz.GlobalLiveData
import com.spring.video.quiz.net.WithDrawNext

/**
 * The next withdrawal from the balance (type 0 of the withdrawal options, in their sort order)
 * that the user has not reached yet by amount or by right answers, or the last one once all are
 * reached; against the balance and right answers of the user info. The grant is the right answers
 * that the first of them asking for more than the user has asks for, else the user's own. With no
 * options loaded the level is 0.
 */
fun withdrawNext(): WithDrawNext {
    val user = GlobalLiveData.userInfoLiveData.value
    // Without user info, the balance and the right answers both count as 0.
    val amount = user?.amount_balance ?: 0.0
    val count = user?.correct_answer_times ?: 0
    val options = GlobalLiveData.withdrawConfigLiveData.value.orEmpty().filter { it.type == 0 }.sortedBy { it.sort_value ?: 0 }
    // With options 1.0/5 and 5.0/20, a balance of 2.0 and 10 right answers, next is 5.0 and the
    // grant is 20.
    val next = options.firstOrNull { (it.amount ?: 0.0) > amount || (it.ask_says ?: 0) > count } ?: options.lastOrNull()
    val grant = options.firstOrNull { (it.ask_says ?: 0) > count }?.ask_says ?: count
    return WithDrawNext(amount, next?.amount ?: 0.0, count, grant)
}
