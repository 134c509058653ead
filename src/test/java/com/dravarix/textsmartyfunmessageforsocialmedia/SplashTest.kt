/*
 * Checks that the splash activity, once its delay runs out, opens the home screen and finishes.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Test
    fun splashOpensHomeAfterDelay() {
        val splash = Robolectric.setupActivity(MainActivity::class.java)
        // Moves the main looper's clock 2500 ms ahead so the delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainScreen::class.java.name, next.component!!.className)
        // isFinishing shows that the splash ended itself.
        assertTrue(splash.isFinishing)
    }
}
