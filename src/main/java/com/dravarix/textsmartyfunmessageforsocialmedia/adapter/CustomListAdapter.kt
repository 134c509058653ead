/*
 * Turns each CustomList entry into a row inflated from custom_listview that shows its text and two
 * icons. Tapping the copy icon puts the row's text on the system clipboard and shows a toast.
 * Tapping the share icon sends the text as plain text through an ACTION_SEND intent. Inflated rows
 * are reused through a ViewHolder kept in each view's tag, so the child views are looked up only
 * once per inflated row.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia.adapter

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.dravarix.textsmartyfunmessageforsocialmedia.R

/**
 * The layout id 0 passed to ArrayAdapter plays no part here, because getView inflates its own
 * layout.
 */
class CustomListAdapter(private val activityContext: Context, private val customListItem: ArrayList<CustomList>) : ArrayAdapter<CustomList>(activityContext, 0, customListItem) {

    class ViewHolder {
        internal var mStringTextHolder: TextView? = null
        internal var mCopyImageHolder: ImageView? = null
        internal var mShareImageHolder: ImageView? = null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val holder: ViewHolder
        if (convertView == null) {
            // activityContext must be an Activity; any other Context makes this cast throw.
            view = (activityContext as Activity).layoutInflater.inflate(R.layout.custom_listview, parent, false)
            holder = ViewHolder()
            holder.mStringTextHolder = view.findViewById<TextView>(R.id.custom_list_text)
            holder.mCopyImageHolder = view.findViewById<ImageView>(R.id.copy_image)
            holder.mShareImageHolder = view.findViewById<ImageView>(R.id.share_image)
            // Keeping the holder in the tag lets a reused row skip findViewById; the else branch
            // below depends on every convertView having been tagged here.
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        val listItem: CustomList = customListItem.get(position)

        holder.mStringTextHolder!!.text = listItem.mStringText
        holder.mCopyImageHolder!!.setImageResource(listItem.mCopyImage)
        holder.mShareImageHolder!!.setImageResource(listItem.mShareImage)


        // Listeners are set again on every bind, so a reused row copies and shares its current
        // item's text rather than the text of the item it showed before.
        holder.mCopyImageHolder!!.setOnClickListener {

            val clipboard: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("blank", listItem.mStringText)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, "Copied to Clipboard...\n" + listItem.mStringText , Toast.LENGTH_SHORT).show()
        }

        holder.mShareImageHolder!!.setOnClickListener {
            val i = Intent()
            i.action = Intent.ACTION_SEND
            i.putExtra(Intent.EXTRA_TEXT, listItem.mStringText)
            i.type = "text/plain"
            // The context here is the Activity passed in, so the share intent can start without a
            // new-task flag.
            context.startActivity(i)
        }

        return view
    }
}
