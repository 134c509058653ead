/*
 * Taps the last cell of each of the five symbol tabs and checks that the taps accumulate in one
 * text field, then drives the copy and reset menu items.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia

import android.support.v4.view.ViewPager
import android.widget.EditText
import android.widget.GridView
import com.dravarix.textsmartyfunmessageforsocialmedia.srfs.SpecialSymbolsText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SpecialSymbolsTest {

    @Test
    fun aTapInEachTabIsAppendedThenCopiedAndReset() {
        val screen = start(SpecialSymbolsText::class.java)
        val pager = screen.findViewById<ViewPager>(R.id.viewPager)
        // Grid ids in tab order, so index i in this list is pager page i.
        val grids = listOf(R.id.gridAlphabets, R.id.gridNumbers, R.id.gridMath, R.id.gridArrows, R.id.gridCurrency)
        val expected = StringBuilder()
        for ((tab, gridId) in grids.withIndex()) {
            pager.currentItem = tab
            // Lets the pager create the new page before its grid is looked up.
            idle()
            assertEquals(tab, pager.currentItem)
            val grid = pager.findViewById<GridView>(gridId)
            val last = grid.adapter.count - 1
            // A null view is enough for performItemClick to reach the grid's item-click listener.
            grid.performItemClick(null, last, 0)
            expected.append(grid.adapter.getItem(last))
        }
        val field = screen.findViewById<EditText>(R.id.your_special_text)
        assertEquals(expected.toString(), field.text.toString())
        // The fifth grid's last item ends the text.
        assertEquals("₺", expected.substring(expected.length - 1))

        shadowOf(screen).clickMenuItem(R.id.copy_special)
        assertEquals(expected.toString(), clipboardText(screen))
        shadowOf(screen).clickMenuItem(R.id.reset_special)
        assertEquals("", field.text.toString())
    }

    @Test
    fun copyOfAnEmptyFieldCopiesNothingButSaysCopied() {
        val screen = start(SpecialSymbolsText::class.java)
        shadowOf(screen).clickMenuItem(R.id.copy_special)
        assertEquals("", clipboardText(screen))
        // An empty field still copies, putting an empty string on the clipboard, and the usual
        // toast shows.
        assertEquals("Copied to Clipboard...", ShadowToast.getTextOfLatestToast())
    }
}
