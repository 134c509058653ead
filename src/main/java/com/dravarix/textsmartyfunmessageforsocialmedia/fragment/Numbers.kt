/*
 * Fills a grid with 71 fixed symbol strings and reports a tapped cell's string to the activity the
 * fragment is attached to. The host is captured as checkClickListenerNumbers in onAttach, the
 * array and its ArrayAdapter are built in onCreateView, and the item-click handler is installed in
 * onResume. The fragment lifecycle runs these in that order, so the lateinit fields are set before
 * any tap reads them. Reading them any earlier would throw UninitializedPropertyAccessException.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia.fragment

import android.app.Activity
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.GridView

import com.dravarix.textsmartyfunmessageforsocialmedia.R

/**
 * Grid of number forms. Tapping a cell hands that symbol's text to the host activity.
 */
class Numbers : Fragment() {

    lateinit var mGridNumbers : GridView
    internal lateinit var mCheckClickListenerNumbers : checkClickListenerNumbers
    lateinit var unicodeNumbersArray : Array<String>

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)

        // The host activity must implement checkClickListenerNumbers.
        try {
            // A host of another type fails here, when the fragment attaches rather than on the
            // first tap; the rethrown exception carries the activity's toString as its message.
            mCheckClickListenerNumbers = activity as checkClickListenerNumbers
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val myInflatedView = inflater.inflate(R.layout.fragment_numbers, container, false)

        mGridNumbers = myInflatedView.findViewById(R.id.gridNumbers)

        // Position n both shows and sends element n.
        unicodeNumbersArray = arrayOf("\u2150", "\u2151", "\u2152", "\u2153", "\u2154", "\u2155", "\u2156", "\u2157", "\u2158", "\u2159", "\u215A", "\u215B",
                "\u215C", "\u215D", "\u215E", "\u215F", "\u2160", "\u2161", "\u2162", "\u2163", "\u2164", "\u2165", "\u2166", "\u2167",
                "\u2168", "\u2169", "\u216A", "\u216B", "\u216C", "\u216D", "\u216E", "\u216F", "\u2170", "\u2171", "\u2172", "\u2173",
                "\u2174", "\u2175", "\u2176", "\u2177", "\u2178", "\u2179", "\u217A", "\u217B", "\u217C", "\u217D", "\u217E", "\u217F",
                "\u2180", "\u2181", "\u2182", "\u2460", "\u2461", "\u2462", "\u2463", "\u2464", "\u2465", "\u2466", "\u2467", "\u2468",
                "\u2469", "\u246A", "\u246B", "\u246C", "\u246D", "\u246E", "\u246F", "\u2470", "\u2471", "\u2472", "\u2473")

        // Each string appears as plain text in a simple_list_item_1 cell, and the adapter is built
        // over the same array that the tap handler indexes.
        val adapter : ArrayAdapter<String> = ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, unicodeNumbersArray)

        mGridNumbers.adapter = adapter

        return myInflatedView
    }

    override fun onResume() {
        super.onResume()

        // Installed anew on every resume, replacing any earlier listener.
        mGridNumbers.onItemClickListener = object : AdapterView.OnItemClickListener{
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position runs from 0 to 70, and the string goes to the host synchronously.
                mCheckClickListenerNumbers.someClickEventNumber(unicodeNumbersArray[position])
            }
        }
    }

    /**
     * Host activities implement this to receive the tapped symbol string.
     */
    interface checkClickListenerNumbers{
        fun someClickEventNumber(c : String)
    }
}
