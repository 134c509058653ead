/*
 * Drives the about screen's buttons under Robolectric and checks the dialog or started intent each
 * one produces, then its up and back navigation.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia

import android.support.v7.app.AlertDialog
import android.webkit.WebView
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AboutPageTest {

    @Test
    fun licencesOtherAppsRateUsAndUp() {
        val about = start(AboutPage::class.java)

        about.findViewById<android.view.View>(R.id.open_source_licences).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The dialog's custom frame must hold the WebView as its first child, and that view's
        // shadow reports the last URL loaded.
        val webView = (dialog.findViewById<FrameLayout>(R.id.custom)!!).getChildAt(0) as WebView
        assertEquals("file:///android_asset/open_source_licenses.html", shadowOf(webView).lastLoadedUrl)
        // The shadow only records the URL, so the asset is read directly to prove the file exists
        // and holds licence text.
        assertTrue(about.assets.open("open_source_licenses.html").reader().readText().contains("Apache License"))

        about.findViewById<android.view.View>(R.id.check_out_my_other_apps).performClick()
        // Only the market scheme is pinned for the other-apps link, while rate us must name this
        // package exactly.
        assertEquals("market", nextStarted(about)!!.data!!.scheme)
        about.findViewById<android.view.View>(R.id.rate_us).performClick()
        assertEquals("market://details?id=com.dravarix.textsmartyfunmessageforsocialmedia", nextStarted(about)!!.dataString)

        // Up goes to the parent the manifest names; back closes the page.
        assertEquals(MainScreen::class.java.name, about.supportParentActivityIntent!!.component!!.className)
        about.onBackPressed()
        assertTrue(about.isFinishing)
    }
}
