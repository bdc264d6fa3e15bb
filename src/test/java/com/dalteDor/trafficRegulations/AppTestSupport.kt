package com.dalteDor.trafficRegulations

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dalteDor.azmoonRahnamayi.R
import com.dalteDor.trafficRegulations.core.database.AppDatabase
import com.dalteDor.trafficRegulations.main.presentation.MainActivity
import ir.cafebazaar.poolakey.Payment
import ir.tapsell.sdk.Tapsell
import java.io.File
import java.io.FileOutputStream
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.AppServer
import java.time.Duration

/** The server stand-in, started once on a free port; the app finds it through "app.baseUrl". */
object TestServer {
    /**
     * Port 0 lets the system choose a free port; the property is set only here, so the app keeps
     * this URL for the whole run.
     */
    var server: AppServer = AppServer.start(0).also { System.setProperty("app.baseUrl", it.baseUrl()) }
        private set

    fun stop() = server.stop()

    fun restart() {
        // Reusing the old port keeps the URL the app already read valid; any other port would
        // leave the app calling a closed one.
        server = AppServer.start(server.port())
    }
}

/** Starts the server before a test; afterwards closes the app's database and resets the stand-ins. */
class AppRule : ExternalResource() {
    override fun before() {
        // Touching the property forces the object's initialisation, so the server is up before any
        // activity launches.
        TestServer.server
    }

    override fun after() {
        Tapsell.setTestAd(null)
        Payment.setTestPurchase(null)
        // The cached instance is closed and cleared here so the next test's app does not get this
        // closed database back.
        val field = AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        // Opening first lets a query still opening the database finish; Room's close would deadlock with it.
        (field.get(null) as AppDatabase?)?.apply { openHelper.writableDatabase }?.close()
        field.set(null, null)
    }
}

fun launchApp(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

/** Runs the main looper, letting background work finish, until [condition] holds. */
fun waitUntil(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
    // Wall-clock time, because idleFor advances only the looper's clock and would never reach a
    // deadline measured there.
    val end = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "Timed out waiting" }
        // idleFor runs delayed work on the paused main looper; the sleep gives background threads
        // real time to post their results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
    // One more idle runs what the last step posted, so callers see settled views.
    shadowOf(Looper.getMainLooper()).idle()
}

fun MainActivity.navHost() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

fun MainActivity.destination() = navHost().navController.currentDestination?.id

/**
 * The last fragment added is taken as the shown one, dialog destinations included.
 */
fun MainActivity.currentFragment(): Fragment = navHost().childFragmentManager.fragments.last()

/** Starts the app on [screen] and opens [destinationId] with home's [button], as a user does. */
fun openFromHome(button: Int, destinationId: Int, screen: ActivityController<MainActivity> = launchApp()): MainActivity =
    screen.get().apply {
        awaitDestination(R.id.nav_home)
        findViewById<View>(button).performClick()
        awaitDestination(destinationId)
    }

/** Waits until the app shows [destinationId]. */
fun MainActivity.awaitDestination(destinationId: Int, timeoutMillis: Long = 10_000) =
    waitUntil(timeoutMillis) { destination() == destinationId }

/** The texts of the shown text views under [view], in layout order. */
fun texts(view: View): List<String> = when {
    // A hidden view drops its whole subtree, so texts behind a gone view never appear.
    !view.isShown -> emptyList()
    // Blank texts are left out, so empty labels do not shift positions in lists compared entry by
    // entry.
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Draws the activity's window into target/screens/[name].png. */
fun MainActivity.screenshot(name: String): File {
    val root = window.decorView
    val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
    root.draw(android.graphics.Canvas(bitmap))
    // Relative to the directory the tests run in; the folder is created on first use.
    val file = File("target/screens/$name.png").apply { parentFile?.mkdirs() }
    // PNG is lossless, so the quality value of 100 has no effect.
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}
