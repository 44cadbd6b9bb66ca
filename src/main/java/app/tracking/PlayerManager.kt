package app.tracking

import android.app.Application
import com.aliyun.player.AliListPlayer
import com.aliyun.player.AliPlayerFactory

/**
 * Makes the home's list player. It loops each video, so the list counts loops through
 * InfoCode.LoopingStart.
 */
object PlayerManager {

    /**
     * Each call creates a new player with looping on; no player is shared between calls.
     */
    fun getPlayer(application: Application): AliListPlayer =
        AliPlayerFactory.createAliListPlayer(application).apply { isLoop = true }
}
