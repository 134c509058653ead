/*
 * Types into the flaky-text screen and reads its first three list rows, which show the input
 * flipped, reversed, and both.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.dravarix.textsmartyfunmessageforsocialmedia.srfs.FlakyText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlakyTextTest {

    @Test
    fun flipReversedAndReversedFlipRowsAreCopiedAndShared() {
        val screen = start(FlakyText::class.java)
        screen.findViewById<EditText>(R.id.your_stylish_text).setText("hey!")
        val list = screen.findViewById<ListView>(R.id.stylish_list)
        // No idle runs between typing and reading, so the adapter already holds the new rows.
        val rows = (0 until 3).map { list.adapter.getView(it, null, list) }
        val heading = rows.map { it.findViewById<TextView>(R.id.flaky_text_heading).text.toString() }
        val text = rows.map { it.findViewById<TextView>(R.id.custom_list_text_flaky).text.toString() }
        assertEquals(listOf("Flip Text", "Reversed Text", "Reversed Flip Text"), heading)
        // For "hey!", flipping maps each character in place, reversing only reorders the
        // characters, and row 2 is row 0 read backwards.
        assertEquals(listOf("ɥǝʎ¡", "!yeh", "¡ʎǝɥ"), text)

        rows[2].findViewById<View>(R.id.copy_image_flaky).performClick()
        assertEquals("¡ʎǝɥ", clipboardText(screen))
        rows[0].findViewById<View>(R.id.share_image_flaky).performClick()
        assertEquals("ɥǝʎ¡", nextStarted(screen)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun pairedCharactersFlipOnceEach() {
        val screen = start(FlakyText::class.java)
        screen.findViewById<EditText>(R.id.your_stylish_text).setText("bq69&_")
        val list = screen.findViewById<ListView>(R.id.stylish_list)
        val text = listOf(0, 2).map { list.adapter.getView(it, null, list).findViewById<TextView>(R.id.custom_list_text_flaky).text.toString() }
        // b and q trade places, and so do 6 and 9, each mapped once and not back again; & and _
        // map to the escaped characters, and row 2 is row 0 reversed.
        assertEquals(listOf("qb96\u214b\u203e", "\u203e\u214b69bq"), text)
    }
}
