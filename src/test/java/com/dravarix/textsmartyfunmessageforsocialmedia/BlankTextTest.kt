/*
 * Checks how the blank-text screen builds its output from the row count and the chosen mode, and
 * what share and copy do before a mode is picked.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.Spinner
import com.dravarix.textsmartyfunmessageforsocialmedia.bdtt.BlankText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BlankTextTest {

    @Test
    fun rowsByRowAndByCharacterAreSharedAndCopied() {
        val screen = start(BlankText::class.java)
        val blank = screen.getString(R.string.blank_code)
        screen.findViewById<Spinner>(R.id.num_of_row_spinner).setSelection(2) // "3"
        // Runs queued main-looper work so the new spinner selection is delivered before the
        // buttons are used.
        idle()

        screen.findViewById<RadioButton>(R.id.radioByRow).performClick()
        screen.findViewById<View>(R.id.copyButton).performClick()
        // By rows, each of the 3 blanks is preceded by a newline, so the output begins with one.
        assertEquals("\n$blank\n$blank\n$blank", clipboardText(screen))

        screen.findViewById<RadioButton>(R.id.radioByChar).performClick()
        screen.findViewById<View>(R.id.shareButton).performClick()
        val share = nextStarted(screen)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // By characters, the 3 blanks are joined with no separator.
        assertEquals("$blank$blank$blank", share.getStringExtra(Intent.EXTRA_TEXT))
        screen.findViewById<Spinner>(R.id.num_of_row_spinner).setSelection(0) // "1"
        idle()
        screen.findViewById<View>(R.id.copyButton).performClick()
        // With 1 row in character mode, the copy is a single blank.
        assertEquals(blank, clipboardText(screen))
    }

    @Test
    fun shareAndCopyAreRefusedBeforeAChoice() {
        val screen = start(BlankText::class.java)
        screen.findViewById<View>(R.id.shareButton).performClick()
        assertNull(nextStarted(screen))
        assertEquals("You need to select by Rows/Characters first..", ShadowToast.getTextOfLatestToast())
        // Clears the share toast, so the next assertion can pass only on the copy button's own
        // toast.
        ShadowToast.reset()
        screen.findViewById<View>(R.id.copyButton).performClick()
        assertEquals("You need to select by Rows/Characters first..", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun bannerGoesWhenNoAdComes() {
        val screen = start(BlankText::class.java)
        // No ad loads under the test runner, so the banner must end up GONE.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.adViewBlank).visibility)
    }
}
