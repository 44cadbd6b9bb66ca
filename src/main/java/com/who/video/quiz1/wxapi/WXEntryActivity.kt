package com.who.video.quiz1.wxapi

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.solroto.base.binding.BindingActivity
import com.spring.video.quiz.databinding.WithdrawActivityWxEntryBinding
import com.spring.video.quiz.net.repo.LoginRepo
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.who.video.quiz1.R
import kotlinx.coroutines.launch

/**
 * The screen WeChat answers this app id's requests to (<applicationId>.wxapi.WXEntryActivity). A
 * granted login's code binds the account through LoginRepo; the screen closes after that, so the
 * page that asked for the login resumes with the token.
 */
class WXEntryActivity : BindingActivity<WithdrawActivityWxEntryBinding>(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val api = WXAPIFactory.createWXAPI(this, getString(R.string.WX_APP_ID), false)
        // An intent that the WeChat API doesn't handle closes the screen at once.
        if (!api.handleIntent(intent, this)) {
            finish()
        }
    }

    /**
     * Requests from WeChat are not handled here; the screen just closes.
     */
    override fun onReq(req: BaseReq?) = finish()

    override fun onResp(resp: BaseResp?) {
        // Only a SendAuth response with ERR_OK carries a code. A cancel, a denial or another kind
        // of response closes the screen without binding.
        val code = (resp as? SendAuth.Resp)?.takeIf { it.errCode == BaseResp.ErrCode.ERR_OK }?.code
        if (code == null) {
            finish()
            return
        }
        lifecycleScope.launch {
            LoginRepo.loginWeChat(code)
            // Runs after loginWeChat returns, so the screen stays open until the binding is done.
            finish()
        }
    }
}
