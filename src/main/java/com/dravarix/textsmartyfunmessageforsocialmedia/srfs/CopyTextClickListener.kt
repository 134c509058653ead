package com.dravarix.textsmartyfunmessageforsocialmedia.srfs

import android.view.View

/**
 * Copies the string shown in the bound row; mainListView must be set and that item must be a
 * String.
 */
internal class CopyTextClickListener(private val adapter: StylishText.MyStyleAdapter, private val position: Int) : View.OnClickListener {

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        adapter.stylishText.copyText(adapter.stylishText.mainListView!!.getItemAtPosition(position) as String)
    }
}
