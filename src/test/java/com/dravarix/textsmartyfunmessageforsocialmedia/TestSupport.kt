/*
 * Helpers the screen tests share for starting screens, draining the main looper, reading the
 * clipboard and started intents, and finding views.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts a screen as the phone does (create, start, resume, shown) and lets posted work run. */
fun <T : Activity> start(screen: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(screen, intent).setup().get().also { idle() }

/**
 * Runs the tasks already due, and the clock stays put.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun clipboardText(activity: Activity): String =
        (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

/**
 * Each call removes what it returns, so repeated calls walk through the starts in order and then
 * return null.
 */
fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

/** The view whose text reads [text], as a user finds a button. */
fun viewWithText(root: View, text: String): View? {
    if (root is TextView && root.text.toString() == text) return root
    // Searches depth-first and the first match wins; Buttons are TextViews, so their labels find
    // them.
    if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
    return null
}
