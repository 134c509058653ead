/*
 * Exercises the home screen's entry points under Robolectric: the tiles, drawer items, options
 * menu, store fallback and back key. Each check clicks something and then pops the next started
 * intent with nextStarted. Every click must therefore start exactly one activity, or a later
 * assertion reads a leftover intent. Drawer closing is animated, so those tests step the main
 * looper's clock and call computeScroll until the slide ends. Back either closes an open drawer or
 * asks before finishing.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.support.design.widget.NavigationView
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.AlertDialog
import android.content.ComponentName
import android.view.KeyEvent
import com.dravarix.textsmartyfunmessageforsocialmedia.bdtt.BlankText
import com.dravarix.textsmartyfunmessageforsocialmedia.bdtt.DirectWa
import com.dravarix.textsmartyfunmessageforsocialmedia.bdtt.TextRepeater
import com.dravarix.textsmartyfunmessageforsocialmedia.bdtt.TextToEmoji
import com.dravarix.textsmartyfunmessageforsocialmedia.srfs.Emoticons
import com.dravarix.textsmartyfunmessageforsocialmedia.srfs.FlakyText
import com.dravarix.textsmartyfunmessageforsocialmedia.srfs.SpecialSymbolsText
import com.dravarix.textsmartyfunmessageforsocialmedia.srfs.StylishText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Both rate us and feedback are expected to open this store link.
     */
    private val store = "market://details?id=com.dravarix.textsmartyfunmessageforsocialmedia"

    @Test
    fun eachTileOpensItsTool() {
        val home = start(MainScreen::class.java)
        // Maps each tile's view id to the activity it must start.
        val tiles = mapOf(R.id.blank_text_linear to BlankText::class.java, R.id.direct_wa_linear to DirectWa::class.java,
                R.id.text_repeater_linear to TextRepeater::class.java, R.id.stylish_text_linear to StylishText::class.java,
                R.id.random_text_linear to TextToEmoji::class.java, R.id.flaky_text_linear to FlakyText::class.java,
                R.id.special_symbols_linear to SpecialSymbolsText::class.java, R.id.emoticons_linear to Emoticons::class.java)
        for ((tile, screen) in tiles) {
            home.findViewById<android.view.View>(tile).performClick()
            val intent = nextStarted(home)!!
            assertEquals(screen.name, intent.component!!.className)
            // Launches the target with the very intent the tile sent, so each tool must also start
            // without error.
            start(screen, intent)
        }
    }

    @Test
    fun drawerItemsOpenTheirTargetsAndCloseTheDrawer() {
        val home = start(MainScreen::class.java)
        val drawer = home.findViewById<DrawerLayout>(R.id.drawer_layout)
        val menu = home.findViewById<NavigationView>(R.id.nav_view).menu
        fun pick(item: Int): Intent {
            // Opens the drawer without animation, so the item can be picked at once.
            drawer.openDrawer(GravityCompat.START, false)
            menu.performIdentifierAction(item, 0)
            // Frames, as the phone draws them while the drawer slides shut.
            repeat(20) {
                // 20 steps of 50 ms make 1 s; idleFor moves the clock forward, and computeScroll
                // lets the drawer advance its slide to that time.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                drawer.computeScroll()
            }
            assertFalse(drawer.isDrawerOpen(GravityCompat.START))
            return nextStarted(home)!!
        }
        assertEquals(DirectWa::class.java.name, pick(R.id.nav_send_direct).component!!.className)
        val chooser = pick(R.id.nav_share)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share text sits inside the chooser, as its EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id=com.dravarix.textsmartyfunmessageforsocialmedia"))
        assertEquals(store, pick(R.id.nav_rate_us).dataString)
        assertEquals(store, pick(R.id.nav_feedback).dataString)
        assertEquals(AboutPage::class.java.name, pick(R.id.nav_about_app).component!!.className)
        // Only the https scheme of the privacy link is checked.
        assertEquals("https", pick(R.id.nav_privacy_policy).data!!.scheme)
    }

    @Test
    fun rateUsFallsBackToTheWebStoreWithoutAStoreApp() {
        val home = start(MainScreen::class.java)
        // With checks on, starting an intent that no activity matches throws
        // ActivityNotFoundException, so the market link cannot open and the screen must fall back.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        val browser = ComponentName("org.browser", "org.browser.Main")
        // The filter accepts VIEW on https; DEFAULT is required because implicit starts only match
        // filters that carry that category.
        val filter = IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("https"); addCategory(Intent.CATEGORY_DEFAULT) }
        shadowOf(home.packageManager).addActivityIfNotPresent(browser)
        shadowOf(home.packageManager).addIntentFilterForActivity(browser, filter)
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_rate_us, 0)
        // The fallback must carry the same details query on the https store host.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.dravarix.textsmartyfunmessageforsocialmedia"),
                nextStarted(home)!!.data)
    }

    @Test
    fun optionsMenuOpensAboutAndRateUs() {
        val home = start(MainScreen::class.java)
        // clickMenuItem returns true only if the activity handled the item.
        assertTrue(shadowOf(home).clickMenuItem(R.id.action_about_app))
        assertEquals(AboutPage::class.java.name, nextStarted(home)!!.component!!.className)
        assertTrue(shadowOf(home).clickMenuItem(R.id.action_rate_us))
        assertEquals(store, nextStarted(home)!!.dataString)
    }

    @Test
    fun backAsksBeforeExiting() {
        val home = start(MainScreen::class.java)
        // Sends a back press straight to onKeyDown, expects the exit question, presses the given
        // button and lets the dismissal run.
        fun answer(button: Int) {
            home.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("Do you want to exit ?", (dialog.findViewById<android.widget.TextView>(android.R.id.message))!!.text.toString())
            dialog.getButton(button).performClick()
            idle()
        }
        // No comes first, because Yes finishes the activity.
        answer(AlertDialog.BUTTON_NEGATIVE)
        assertFalse(home.isFinishing)
        answer(AlertDialog.BUTTON_POSITIVE)
        assertTrue(home.isFinishing)
    }

    @Test
    fun backClosesAnOpenDrawerAndOtherKeysPassOn() {
        val home = start(MainScreen::class.java)
        val drawer = home.findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.openDrawer(GravityCompat.START, false)
        // A full down and up pair goes through dispatchKeyEvent, the path a real back press takes.
        home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            drawer.computeScroll()
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        // Back only closed the drawer, and no exit question was shown.
        assertNull(ShadowDialog.getLatestDialog())
        // Keys other than back are left unhandled, so onKeyDown returns false.
        assertFalse(home.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)))
    }
}
