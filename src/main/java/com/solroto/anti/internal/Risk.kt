package com.solroto.anti.internal

import android.app.Application
import android.util.Log
import cn.shuzilm.core.Main
import cn.solroto.api.ApiManager
import cn.solroto.api.TrackHelper
import com.google.gson.Gson
import com.sdk.engine.RiskEngine

/**
 * Starts the risk SDK and Shuzilm. The risk uuid is reported and the verdict stored for the device
 * registration; Shuzilm's device id goes to TrackHelper.updateDMID.
 */
fun initRisk(app: Application) {
    val gson = Gson()
    // The callback runs once the risk SDK has a result.
    RiskEngine.getRiskInfo(app) { info ->
        val uuid = info.uuid
        // Nothing is reported or stored without a uuid.
        if (!uuid.isNullOrBlank()) {
            TrackHelper.reportUuid(uuid)
            // A failure while parsing or storing is logged; keys written before it stay stored.
            try {
                val detail = gson.fromJson(info.riskDetail, RiskDetail::class.java)
                val storage = ApiManager.storage()
                // Tags are joined with "/", e.g. ["a","b"] is stored as "a/b".
                storage.encode("risk_tags", detail.tags.joinToString("/"))
                // Without a score, no risk_score is written, so an earlier stored value stays.
                detail.score?.let { storage.encode("risk_score", it) }
                // A missing level is stored as an empty string.
                storage.encode("risk_advice", detail.risk_level ?: "")
            } catch (e: Throwable) {
                Log.e("Ternby", "getRiskInfo: ", e)
            }
        }
    }
    // The device id query does not wait for the risk callback.
    Main.getQueryID(app) { dmid -> TrackHelper.updateDMID(dmid) }
}
