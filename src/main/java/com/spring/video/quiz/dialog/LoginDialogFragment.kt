/*
 * Shows a WeChat login dialog that needs a ticked consent checkbox before it will start a login.
 * onViewCreated builds the clickable agreement text through renderingContent. It ties the checkbox
 * to a local isAgree flag and to the login button's background. A login click with consent creates
 * and registers an IWXAPI, checks that WeChat is installed, sends a SendAuth request and dismisses
 * the dialog. A click without consent shows a centered custom toast instead. The close button
 * dismisses the dialog and then runs mCallback, and an explanatory text view is hidden when the
 * build's version and channel appear in the remote review config.
 */
package com.spring.video.quiz.dialog

import app.common.ClickViews.setOnClick
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.AppInfo
import app.ContextHolder
import cn.solroto.config.ConfigManager
import com.solroto.base.binding.BindingDialogFragment
import com.spring.video.quiz.databinding.VideoFragmentWxLoginDialogBinding
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.who.video.quiz1.R
import com.ixnovik.privacy.ui.PrivacyWebViewActivity
import app.common.DpUtils.dp
import app.common.EventLogger.trackEvent as logEvent
import app.common.EventLogger.logClick as report
import spans.addClickSpan
import spans.setSpannableText
import app.common.ToastUtils

/**
 * @Desc: 登录微信的入口
 */
class LoginDialogFragment : BindingDialogFragment<VideoFragmentWxLoginDialogBinding>() {

    /**
     * Invoked only from the close button, after dismissal; the login path dismisses without
     * calling it.
     */
    var mCallback: (() -> Unit)? = null

    companion object {
    }

    /**
     * Adds one click span for each bracketed title in label, and each span opens
     * PrivacyWebViewActivity with a title extra and a url read from string resources.
     */
    private fun renderingContent(mContext: Context, label: String): SpannableString {
        val buttonColor =
            ContextCompat.getColor(mContext, R.color.link_color)
        val ssb = SpannableString.valueOf(label)
        try {
            // Each span sits in its own try, so a failure while adding one still leaves the other
            // span in place.
            ssb.addClickSpan("《用户协议》", buttonColor) {
                val about_url: String = mContext.getString(R.string.USER)
                val webView = Intent(mContext, PrivacyWebViewActivity::class.java)
                webView.putExtra("title", "用户协议")
                webView.putExtra("url", about_url)
                mContext.startActivity(webView)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        try {
            ssb.addClickSpan("《隐私政策》", buttonColor) {
                val about_url: String = mContext.getString(R.string.PRIVACY)
                val webView = Intent(mContext, PrivacyWebViewActivity::class.java)
                webView.putExtra("title", "隐私政策")
                webView.putExtra("url", about_url)
                mContext.startActivity(webView)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return ssb
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logEvent("vx_login_show")
        binding.apply {
            val textContent = "《用户协议》及《隐私政策》"
            privacyTextView.setSpannableText(renderingContent(requireContext(), textContent))
            // The checkbox is reset each time the view is created, so isAgree starts false and the
            // button starts with the default drawable.
            checkbox.isChecked = false
            var isAgree = checkbox.isChecked
            loginButton.setBackgroundResource(if (isAgree) R.drawable.shape_wx_button_green else R.drawable.shape_wx_button_default)
            // Keeps isAgree and the button background in step with the checkbox, so the click
            // handler reads the current choice.
            checkbox.setOnCheckedChangeListener { _, isChecked: Boolean ->
                isAgree = isChecked
                loginButton.setBackgroundResource(if (isChecked) R.drawable.shape_wx_button_green else R.drawable.shape_wx_button_default)
            }
            loginButton.setOnClick {
                "vx_login".report()
                if (isAgree) {
                    // If the fragment has no context, nothing is sent, but the dialog is still
                    // dismissed below.
                    context?.let {
                        val APP_ID = it.getString(R.string.WX_APP_ID)
                        val weChatApi: IWXAPI = WXAPIFactory.createWXAPI(it, null)
                        weChatApi.registerApp(APP_ID);
                        //判断是否安装了微信客户端
                        if (!weChatApi.isWXAppInstalled) {
                            ToastUtils.show(
                                Toast.makeText(it, "您还未安装微信", Toast.LENGTH_SHORT)
                            )
                            // return@let leaves only the let block, so the dialog is still
                            // dismissed after the not-installed toast.
                            return@let
                        }

                        //发送授权登录信息
                        val request = SendAuth.Req()
                        // snsapi_userinfo asks for the user's profile scope, and the fixed state
                        // value is sent back unchanged in the auth callback.
                        request.scope = "snsapi_userinfo"   //应用授权作用域
                        request.state = "none" //用于保持请求和回调的状态
                        weChatApi.sendReq(request)
                    }
                    // Dismisses whenever consent was given, whether or not a request went out, and
                    // mCallback is not run on this path.
                    dismissAllowingStateLoss()
                    return@setOnClick
                }
                val text = "请先勾选同意用户协议与隐私政策"
                // Uses the application context from ContextHolder, so the toast does not depend on
                // this fragment's context.
                val application = ContextHolder.instance
                try {
                    val toastFL = TextView(application)
                    toastFL.text = text
                    toastFL.textSize = 20f
                    toastFL.setTextColor(Color.WHITE)
                    toastFL.setBackgroundResource(R.drawable.__video_bg_toast)
                    toastFL.setPadding(20.dp, 40.dp, 20.dp, 40.dp)
                    toastFL.gravity = Gravity.CENTER

                    // The shared AppInfo.toast is cancelled and replaced, so repeated clicks show
                    // one toast at a time instead of queueing them.
                    AppInfo.toast?.cancel()
                    AppInfo.toast = null
                    val toast = Toast(application)
                    toast.view = toastFL
                    toast.duration = Toast.LENGTH_LONG
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    AppInfo.toast = toast
                    ToastUtils.show(toast)
                } catch (e: Exception) {

                }
            }
            closeImageView.setOnClick {
                dismissAllowingStateLoss()
                mCallback?.invoke()
            }

            // 当前渠道和版本处于审核配置中时隐藏
            contentTextView.isVisible = !ConfigManager.appConfig.review.any {
                // Both lists must be non-empty and must contain the current value, so an entry
                // with versions [A] and channels [B] hides the view only for version A on channel
                // B.
                it.review_channels.isNotEmpty() && it.review_versions.isNotEmpty() &&
                        it.review_versions.contains(AppInfo.apkVersion) &&
                        it.review_channels.contains(AppInfo.channel)
            }
        }
    }

    /**
     * Returns true on every call, independent of login state or the checkbox.
     */
    override fun interceptBack(): Boolean {
        return true
    }

}
