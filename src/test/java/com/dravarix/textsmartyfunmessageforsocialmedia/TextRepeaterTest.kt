/*
 * Drives the text repeater through its buttons, found by their visible labels, and checks the
 * generated text, its share and copy, and the errors for missing or oversized input.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia

import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.dravarix.textsmartyfunmessageforsocialmedia.bdtt.TextRepeater
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TextRepeaterTest {

    /**
     * Finds the button by its label anywhere under the decor view; !! fails if no view reads
     * exactly that text.
     */
    private fun tap(screen: TextRepeater, label: String) = viewWithText(screen.window.decorView, label)!!.performClick()

    @Test
    fun generateThenShareAndCopy() {
        val screen = start(TextRepeater::class.java)
        screen.findViewById<EditText>(R.id.your_text_repeat).setText("hi")
        screen.findViewById<EditText>(R.id.repeat_input).setText("3")
        tap(screen, "Generate")
        // hi is repeated 3 times with nothing between the copies.
        assertEquals("hihihi", screen.findViewById<TextView>(R.id.resultTextRepeat).text.toString())

        screen.findViewById<CheckBox>(R.id.chooseNewLineCheckBox).isChecked = true
        tap(screen, "Generate")
        // With the box checked, each copy is followed by a newline, the last one included.
        assertEquals("hi\nhi\nhi\n", screen.findViewById<TextView>(R.id.resultTextRepeat).text.toString())
        tap(screen, "Share")
        assertEquals("hi\nhi\nhi\n", nextStarted(screen)!!.getStringExtra(Intent.EXTRA_TEXT))
        tap(screen, "Copy")
        assertEquals("hi\nhi\nhi\n", clipboardText(screen))
    }

    @Test
    fun emptyOrTooLargeFieldsGetErrorsAndNothingGeneratedIsRefused() {
        val screen = start(TextRepeater::class.java)
        val text = screen.findViewById<EditText>(R.id.your_text_repeat)
        val count = screen.findViewById<EditText>(R.id.repeat_input)
        tap(screen, "Generate")
        assertEquals("Enter Text first..", text.error.toString())
        text.setText("hi")
        tap(screen, "Generate")
        assertEquals("Enter Repetition Limit..", count.error.toString())
        // 11 digits exceed Int's maximum of 2147483647, and the screen gives the same error as for
        // an empty count.
        count.setText("99999999999")
        // Cleared first, so the next check proves that Generate set the error again.
        count.error = null
        tap(screen, "Generate")
        assertEquals("Enter Repetition Limit..", count.error.toString())

        // Nothing has been generated, so share starts nothing and shows a toast instead.
        tap(screen, "Share")
        assertNull(nextStarted(screen))
        assertEquals("Enter some value first..", ShadowToast.getTextOfLatestToast())
        // Reset so the check after copy sees only copy's toast.
        ShadowToast.reset()
        tap(screen, "Copy")
        assertEquals("Enter some value first..", ShadowToast.getTextOfLatestToast())
    }
}
