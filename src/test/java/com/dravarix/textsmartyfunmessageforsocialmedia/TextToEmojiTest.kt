/*
 * Robolectric tests that reach the text-to-emoji screen as a user would: they click the
 * random_text_linear tile on MainScreen and start TextToEmoji from what nextStarted gives for it.
 * They check that typed capitals become emoji block letters, that reset empties the output, and
 * that a missing emoji is flagged.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia

import android.widget.EditText
import android.widget.TextView
import com.dravarix.textsmartyfunmessageforsocialmedia.bdtt.TextToEmoji
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextToEmojiTest {

    private fun openFromTile(): TextToEmoji {
        val home = start(MainScreen::class.java)
        home.findViewById<android.view.View>(R.id.random_text_linear).performClick()
        return start(TextToEmoji::class.java, nextStarted(home))
    }

    @Test
    fun capitalsAreDrawnWithTheEmojiAndResetClears() {
        val screen = openFromTile()
        screen.findViewById<EditText>(R.id.emoji_input).setText("\uD83D\uDE42")
        val text = screen.findViewById<EditText>(R.id.your_text_to_emoji)
        "aC1F".forEach { text.append(it.toString()) } // typed a key at a time
        // Only C and F are expected, so the lower-case a and the digit 1 draw nothing. Each letter
        // is seven rows with a blank line after, and every star is swapped for the chosen emoji.
        val c = " * * * \n*     \n*     \n*     \n*     \n*     \n * * *\n\n"
        val f = " * * * \n*     \n*     \n* * * \n*     \n*     \n*     \n\n"
        val result = screen.findViewById<TextView>(R.id.result_text_to_emoji_op)
        assertEquals((c + f).replace("*", "\uD83D\uDE42"), result.text.toString())

        screen.findViewById<android.view.View>(R.id.resetGenerateButtonTextToEmoji).performClick()
        assertEquals("", result.text.toString())
    }

    @Test
    fun anEmptyEmojiFieldIsAskedFor() {
        val screen = openFromTile()
        screen.findViewById<EditText>(R.id.your_text_to_emoji).setText("A")
        assertEquals("Enter emoji..", screen.findViewById<EditText>(R.id.emoji_input).error.toString())
        assertEquals("", screen.findViewById<TextView>(R.id.result_text_to_emoji_op).text.toString())
    }
}
