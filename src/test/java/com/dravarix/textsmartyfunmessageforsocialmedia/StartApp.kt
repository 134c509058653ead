/*
 * Follows the launch path through intents rather than fixed class names: the launcher intent picks
 * the first activity, and the intent that activity starts picks the second. The second is made
 * visible so its decor view has a size, and is then drawn into a bitmap.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start: Robolectric plays the phone. The launcher's intent opens the splash, its delay
 * passes, and the screen it opens is named and saved as target/screen.png. Run it with
 * `mvn -q test -Dtest=StartApp` (the test run leaves it out).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // !! fails if the manifest has no launcher entry.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        // The same 2500 ms as SplashTest, after which the splash has started its successor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().visible().get()
        println("Showing: ${screen.javaClass.simpleName} (${screen.title})")

        val view: View = screen.window.decorView
        // ARGB_8888 at the decor view's measured size; a zero size would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        // PNG is lossless, so the quality value of 100 does not change the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.path} (${view.width}x${view.height})")
    }
}
