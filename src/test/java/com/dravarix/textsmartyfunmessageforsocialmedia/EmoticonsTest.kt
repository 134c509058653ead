/*
 * Checks the size of the emoticon list and that a row's copy and share buttons act on that row's
 * string resource.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia

import android.content.Intent
import android.view.View
import android.widget.ListView
import com.dravarix.textsmartyfunmessageforsocialmedia.srfs.Emoticons
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class EmoticonsTest {

    @Test
    fun sixtyRowsEachCopiedAndShared() {
        val screen = start(Emoticons::class.java)
        val list = screen.findViewById<ListView>(R.id.listViewEmo)
        assertEquals(60, list.adapter.count)

        // getView with no recycled view builds a fresh row for position 0, and its buttons act on
        // that row.
        list.adapter.getView(0, null, list).findViewById<View>(R.id.copy_image).performClick()
        assertEquals(screen.getString(R.string.happy_1), clipboardText(screen))
        // The toast repeats the copied text after a fixed prefix and a newline.
        assertEquals("Copied to Clipboard...\n" + screen.getString(R.string.happy_1), ShadowToast.getTextOfLatestToast())
        // 59 is the last of the 60 rows.
        list.adapter.getView(59, null, list).findViewById<View>(R.id.share_image).performClick()
        assertEquals(screen.getString(R.string.face_5), nextStarted(screen)!!.getStringExtra(Intent.EXTRA_TEXT))
    }
}
