/*
 * Checks the direct-chat screen: the link it opens for a country code, number and message, the
 * field error for an empty number, and the toast shown when the chat app is absent.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia

import android.content.pm.PackageInfo
import android.widget.EditText
import com.dravarix.textsmartyfunmessageforsocialmedia.bdtt.DirectWa
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DirectWaTest {

    /**
     * Registers the chat app's package with the shadow package manager, so the screen finds it
     * installed.
     */
    private fun installChatApp() {
        val pm = RuntimeEnvironment.getApplication().packageManager
        shadowOf(pm).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
    }

    @Test
    fun sendOpensTheChatLinkWithCodeNumberAndEncodedMessage() {
        installChatApp()
        val screen = start(DirectWa::class.java)
        screen.mCCP.setCountryForPhoneCode(44)
        screen.findViewById<EditText>(R.id.direct_mob_no).setText("7700900123")
        screen.findViewById<EditText>(R.id.direct_message).setText("Hi there & #1")
        screen.findViewById<android.view.View>(R.id.direct_send).performClick()
        // Code 44 and 7700900123 join into phone=447700900123, and the message is percent-encoded,
        // with spaces as %20, & as %26 and # as %23.
        assertEquals("http://api.whatsapp.com/send?phone=447700900123&text=Hi%20there%20%26%20%231", nextStarted(screen)!!.dataString)
    }

    @Test
    fun emptyNumberGetsAFieldError() {
        installChatApp()
        val screen = start(DirectWa::class.java)
        screen.findViewById<android.view.View>(R.id.direct_send).performClick()
        assertEquals("Please Enter Mobile Number...", screen.findViewById<EditText>(R.id.direct_mob_no).error.toString())
        // An empty number is refused with an error on its field, and no activity starts.
        assertNull(nextStarted(screen))
    }

    @Test
    fun withoutTheChatAppOnlyAToastShows() {
        // installChatApp is skipped, so even a valid number yields only a toast.
        val screen = start(DirectWa::class.java)
        screen.findViewById<EditText>(R.id.direct_mob_no).setText("7700900123")
        screen.findViewById<android.view.View>(R.id.direct_send).performClick()
        assertEquals("Whatsapp not installed..", ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted(screen))
    }
}
