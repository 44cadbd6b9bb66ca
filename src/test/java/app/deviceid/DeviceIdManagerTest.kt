package app.deviceid

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.ExecutorService

@RunWith(RobolectricTestRunner::class)
class DeviceIdManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun deviceIdIsKeptAcrossProcessStarts() {
        // Waiting on an empty task after the first read lets the manager's earlier work finish
        // before the reset.
        val id = DeviceIdManager.getDeviceId(app)
        (DeviceIdManager.instance.executor as ExecutorService).submit {}.get()

        // Clearing both the instance and the cached info acts as a fresh start, so the second id
        // must come from storage.
        DeviceIdManager.instance = null
        DeviceIdManager.cachedInfo = null

        assertEquals(id, DeviceIdManager.getDeviceId(app))
    }
}
