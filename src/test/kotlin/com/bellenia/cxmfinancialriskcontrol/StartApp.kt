package com.bellenia.cxmfinancialriskcontrol

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.bellenia.cxmfinancialriskcontrol.ui.activity.login.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.net.ServerSocket
import java.net.Socket
import java.time.Duration

/**
 * The start command (README): the stand-in server as a process of its own, then the launcher
 * activity under Robolectric (the host), routed as a first run routes it; the screens shown are
 * saved as PNG files under target/screenshots. Runs only when asked for: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val port = ServerSocket(0).use { it.localPort }
        val java = File(System.getProperty("java.home"), "bin/java").path
        val server = ProcessBuilder(java, "-cp", System.getProperty("stub.classpath"),
                "stub.server.StubServer", port.toString()).inheritIO().start()
        try {
            val end = System.currentTimeMillis() + 20000
            while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
                check(System.currentTimeMillis() < end) { "stand-in server did not start" }
                Thread.sleep(100)
            }
            System.setProperty("api.baseUrl", "http://127.0.0.1:$port/api/")

            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            save(splash, "1-splash.png")
            // the logo's fade, then the splash routes on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                    ?: error("the splash screen opened nothing")
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<Activity>
            val first = Robolectric.buildActivity(cls, next).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            save(first, "2-" + cls.simpleName + ".png")
        } finally {
            server.destroy()
        }
    }

    private fun save(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File(System.getProperty("screenshot.dir", "target/screenshots"), name)
        out.parentFile.mkdirs()
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: " + out)
    }
}
