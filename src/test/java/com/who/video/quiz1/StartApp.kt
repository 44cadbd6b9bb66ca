package com.who.video.quiz1

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import cn.solroto.api.ApiManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import server.QuizServer
import java.io.File
import java.time.Duration

/**
 * The README's start command: runs the app as Android would, from the launcher that the manifest
 * names, through the manifest's Application, following each started activity. It clicks only what
 * a user clicks (agree in the consent dialog), prints what each screen shows and saves screenshots
 * under target/start. The app's data folder is kept in target/start/data from the first run to the
 * second, which runs in a new process. Not a test: the class names match no test pattern, so only
 * `-Dtest=StartApp*` runs them.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class StartApp(private val run: String) {
    private val out = File("target/start")
    private val saved = File(out, "data")
    /**
     * Started when the instance is created, before start() points the app at it.
     */
    private val server = QuizServer().start()
    private var shot = 0

    @Test
    fun start() {
        // Set before the application is first reached below, since it is loaded lazily and must
        // read the test server's address.
        System.setProperty("app.server", server.address)
        System.setProperty("app.h5", server.address + "/h5/")
        // The folder the app's files live in; created here so the saved one can be put back first.
        val dataDir = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.who.video.quiz1-dataDir").toFile()
        // The first run starts from nothing. The second puts the first run's files back before the
        // app is created on the next line.
        if (run == "first") saved.deleteRecursively() else saved.copyRecursively(dataDir, true)
        val app = RuntimeEnvironment.getApplication()
        println("\n===== $run run: ${app.javaClass.name} created, server at ${server.address}")

        var activity = start(app, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // Only the first run shows the consent dialog; the second agreed through the saved files.
        if (run == "first") {
            val consent = waitFor("the consent dialog") { dialogs(activity).firstOrNull() }
            show(activity, consent)
            click(consent.requireDialog().window!!.decorView, "同意")
        }
        // Waits until the content root's first child has children, the splash ad laid out.
        waitFor("the splash ad") { (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).takeIf { it.childCount > 0 } }
        show(activity)
        // The splash starts the next activity by intent, which is built here by hand.
        val next = waitFor("the main activity to be started") { shadowOf(activity).nextStartedActivity }
        activity = start(app, next)
        advance(Duration.ofSeconds(2))
        show(activity)

        val code = waitFor("anti_code") { ApiManager.storage().decodeString("anti_code") }
        val device = waitFor("the device registration") { server.devices.values.firstOrNull() }
        // Needs at least two pings before it goes on.
        val pings = waitFor("the pings") { server.events.filter { it["action"].asString == "ping" }.takeIf { it.size >= 2 } }
        println("anti_code stored: \"$code\"; server: device registered with risk code ${device["risk"]}, " +
            "${pings.size} pings received (initTrack's and schedulePing's, which repeats every 30 minutes)")
        // Lets pending main-thread work finish writing before the data folder is copied.
        shadowOf(Looper.getMainLooper()).idle()
        // Saved for the second run, which restores it at startup.
        dataDir.copyRecursively(saved, true)
        server.stop()
    }

    private fun start(app: Application, intent: Intent): Activity {
        // The manifest's class for the intent; a null resolve fails here.
        val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        println("--- start ${intent.component?.className ?: intent} -> $name")
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup().get()
    }

    private fun dialogs(activity: Activity) =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>()

    /** Lets time pass on the main thread in steps of 100 ms while the app's threads work. */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        // A 60 s wall-clock limit, checked by assertTrue on each pass.
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            get()?.let { return it }
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // 100 ms of looper time per pass, and a real 10 ms sleep gives background threads time
            // to run.
            advance(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun advance(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)

    private fun click(root: View, text: String) {
        println("click \"$text\"")
        // first() throws if no view shows exactly this text.
        views(root).first { it is TextView && it.text.toString() == text }.performClick()
    }

    /** Prints the texts on screen, a dialog's last, and saves the screen as a PNG. */
    private fun show(activity: Activity, dialog: DialogFragment? = null) {
        val roots = listOfNotNull(activity.window.decorView, dialog?.requireDialog()?.window?.decorView)
        println("[${activity.javaClass.simpleName}${dialog?.let { " + " + it.javaClass.simpleName } ?: ""}]")
        // Only views with a visible area and non-blank text are printed.
        roots.flatMap(::views).filter { it is TextView && it.getGlobalVisibleRect(Rect()) && it.text.isNotBlank() }
            .forEach { println("  " + (it as TextView).text.toString().replace("\n", " ")) }
        try {
            // Sized by the activity's decor, and the dialog is drawn over it at the same origin.
            val decor = roots[0]
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            roots.forEach { it.draw(Canvas(bitmap)) }
            val file = File(out, "$run-${++shot}-${activity.javaClass.simpleName}.png")
            out.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("  screenshot: ${file.path}")
        } catch (e: Throwable) {
            println("  no screenshot: $e")
        }
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}

class StartAppFirstRun : StartApp("first")

class StartAppSecondRun : StartApp("second")
