/*
 * Runs a withdrawal for a page. It shows a loading dialog, sends the request off the main thread
 * and refreshes user info. Back on the main thread it hides the dialog and reports either success
 * with the amount or failure with a code.
 */
package com.spring.video.quiz.ui.withdraw

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.spring.video.quiz.net.GetWithdrawParam
import com.spring.video.quiz.net.workApi
import com.spring.video.quiz.net.repo.LoginRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WithDrawVideModel(private val withDrawView: WithDrawView) : ViewModel() {

    /**
     * Only id goes into the request; amount is just handed back to withdrawSuccess.
     */
    fun fetchWithDraw(id: Int, amount: Double) {
        withDrawView.showLoadingDialog()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = workApi.getWithdrawal(
                    GetWithdrawParam(id))
                // This runs whether or not the response carries data, and before the page hears
                // the result.
                LoginRepo.refreshUserInfo()
                withContext(Dispatchers.Main) {
                    withDrawView.hideLoadingDialog()
                    if (response.data != null) {
                        withDrawView.withdrawSuccess(amount)
                    } else {
                        // A non-null data field counts as success; otherwise a missing code falls
                        // back to 400, the same code the catch path uses.
                        withDrawView.withdrawFail(response.code ?: 400)
                    }
                }
            }catch (e:Exception){
                // A failed request, e.g. without a network, hides the dialog and answers the page
                // as a missing response code does.
                withContext(Dispatchers.Main) {
                    withDrawView.hideLoadingDialog()
                    withDrawView.withdrawFail(400)
                }
            }
        }
    }
}
