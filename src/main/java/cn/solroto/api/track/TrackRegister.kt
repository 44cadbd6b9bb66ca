/*
 * Runs device registration through TrackApiClient, with every attempt serialized behind one shared
 * Mutex so that no two overlap. register runs on each call unless ApiManager.isPrevent() or the
 * debug-override check stops it. When it succeeds, it tracks a registerDevice event and reports
 * app info. Each of the other four methods is guarded by its own stored flag: once the flag is
 * true it skips, and it sets the flag only when the returned bean has a non-blank udid.
 */
package cn.solroto.api.track

import cn.solroto.api.ApiManager
import cn.solroto.api.logD
import cn.solroto.api.model.TrackEventParam
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object TrackRegister {

    private val registerMutex = Mutex()

    /**
     * When true, register skips if the stored bool for ApiManager.keyFor(true) is set, and the
     * registerDevice event is sent with false instead of true.
     */
    var debugOverride = false

    suspend fun register(because: String) {
        if (ApiManager.isPrevent())
            return
        //调试忽略的情况下不继续
        if (debugOverride && ApiManager.storage().decodeBool(ApiManager.keyFor(true), false)) {
            return
        }
        registerMutex.withLock {

            // Checked again after taking the lock, since the state may change while another
            // registration holds the mutex; returning here still releases the lock.
            if (ApiManager.isPrevent())
                return

            val registerBean = TrackApiClient.register()
            // Success here needs only a non-null bean, whereas the flagged methods below also
            // require a non-blank udid.
            val isRegistered = registerBean != null

            logD("register, reason = $because, success = $isRegistered, registerBean = $registerBean")

            if (isRegistered) {
                //上报激活事件
                TrackCollect.track(TrackEventParam.registerDevice(!debugOverride))
                //上报APP信息
                TrackReport.reportAppBatch(ApiManager.context)
            }

        }
    }


    suspend fun registerDMID() {
        registerMutex.withLock {
            val isRegister = ApiManager.storage().decodeBool("isDMIDRegistered")


            if (isRegister) {
                return
            }

            val registerBean = TrackApiClient.register()
            // A null bean or a null or blank udid leaves the flag unset, so the next call retries
            // the request.
            val transferSuccess = registerBean != null && registerBean.udid?.isNotBlank() == true
            if (transferSuccess) {
                ApiManager.storage().encode("isDMIDRegistered", true)
            }

        }

    }

    suspend fun registerBecauseATID() {
        registerMutex.withLock {
            val isRegister = ApiManager.storage().decodeBool("isATIDRegistered", false)


            if (isRegister) {
                return
            }

            val registerBean = TrackApiClient.register()
            val transferSuccess = registerBean != null && registerBean.udid?.isNotBlank() == true
            if (transferSuccess) {
                ApiManager.storage().encode("isATIDRegistered", true)
            }

        }

    }

    suspend fun registerBecauseLocation() {
        registerMutex.withLock {
            val isRegister = ApiManager.storage().decodeBool("locationRegistered", false)
            if (isRegister) {
                return
            }

            val registerBean = TrackApiClient.register()
            val transferSuccess = registerBean != null && registerBean.udid?.isNotBlank() == true
            if (transferSuccess) {
                ApiManager.storage().encode("locationRegistered", true)
            }

        }

    }

    suspend fun registerAliToken() {
        registerMutex.withLock {
            val isRegisterAli = ApiManager.storage().decodeBool("isAliTokenRegistered")
            if (isRegisterAli) {
                return
            }

            val registerBean = TrackApiClient.register()
            val transferSuccess = registerBean != null && registerBean.udid?.isNotBlank() == true
            if (transferSuccess) {
                ApiManager.storage().encode("isAliTokenRegistered", true)
            }

        }

    }
}
