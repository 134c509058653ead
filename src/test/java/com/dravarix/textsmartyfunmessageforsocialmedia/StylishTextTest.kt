/*
 * Checks the stylish-text list in each mode: how many styles it lists, sample outputs for typed
 * text, and what a row's copy and share buttons carry.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import com.dravarix.textsmartyfunmessageforsocialmedia.srfs.StylishText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StylishTextTest {

    /**
     * Reads every adapter item as a String, in list order.
     */
    private fun rows(list: ListView) = (0 until list.adapter.count).map { list.adapter.getItem(it) as String }

    @Test
    fun typedTextShowsThirtyStylesEachCopiedAndShared() {
        val screen = start(StylishText::class.java)
        val list = screen.findViewById<ListView>(R.id.stylish_list)
        screen.findViewById<EditText>(R.id.your_stylish_text).setText("Ab")
        val styles = rows(list)
        assertEquals(30, styles.size)
        assertEquals("ⓐⓑ", styles[0])
        // For "Ab", the capital A takes the same lowercase form as b in every row shown here.
        assertEquals(listOf("ａｂ", "ᴀʙ", "ᵃᵇ", "áƀ"), listOf(styles[3], styles[6], styles[7], styles[8]))

        val row = list.adapter.getView(3, null, list)
        // Copy and share on row 3 must both carry that row's text.
        row.findViewById<View>(R.id.copy_image).performClick()
        assertEquals("ａｂ", clipboardText(screen))
        row.findViewById<View>(R.id.share_image).performClick()
        assertEquals("ａｂ", nextStarted(screen)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun numberAndDecorativeModesListTheirOwnStyles() {
        val screen = start(StylishText::class.java)
        val list = screen.findViewById<ListView>(R.id.stylish_list)
        val field = screen.findViewById<EditText>(R.id.your_stylish_text)

        screen.findViewById<RadioButton>(R.id.radio_number).performClick()
        field.setText("12")
        assertEquals(25, list.adapter.count)
        assertEquals("①②", rows(list)[0])

        screen.findViewById<RadioButton>(R.id.radio_decorative).performClick()
        // Switching to decorative mode empties the field.
        assertEquals("", field.text.toString())
        assertEquals(15, list.adapter.count)
        // With the field empty, row 2 wraps the word text in its pattern.
        assertEquals("▒▒text▒▒", rows(list)[2])

        screen.findViewById<RadioButton>(R.id.radio_text).performClick()
        assertEquals(30, list.adapter.count)
        // Back in text mode with the field still empty, the styles apply to the word text.
        assertEquals("ⓣⓔⓧⓣ", rows(list)[0])
    }
}
