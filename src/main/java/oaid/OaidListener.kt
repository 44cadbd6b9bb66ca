package oaid

import cn.solroto.statistics.StatisticsManager
import com.baidu.mobstat.StatService
import com.umeng.commonsdk.listener.OnGetOaidListener

/** Hands the OAID that Umeng reads to Baidu Mobstat. */
object OaidListener {
    /**
     * A null or empty OAID is not passed on.
     */
    val instance = OnGetOaidListener { oaid ->
        if (!oaid.isNullOrEmpty()) StatService.setOaid(StatisticsManager.context, oaid)
    }
}
