/*
 * Shows a fixed array of 50 symbol strings in a grid and passes a tapped one to the host activity.
 * onAttach binds the host as the listener, onCreateView builds the array and an adapter over it,
 * and onResume installs the tap handler. The fragment lifecycle runs these in that order, so both
 * lateinit fields are set before any tap can read them. The tap handler indexes the same array the
 * adapter displays.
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
 * Grid of letter-like symbols. Tapping a cell hands that symbol's text to the host activity.
 */
class Alphabets : Fragment() {

    lateinit var mGridAlphabets : GridView
    internal lateinit var mCheckClickListener : checkClickListener
    lateinit var unicodeAlphabetsArray : Array<String>

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)

        // The host activity must implement checkClickListener.
        try {
            // A host of the wrong type fails here, at attach time, and the rethrown exception's
            // message is the activity's toString, naming the host that lacks the interface.
            mCheckClickListener = activity as checkClickListener
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val myInflatedView = inflater.inflate(R.layout.fragment_alphabets, container, false)

        mGridAlphabets = myInflatedView.findViewById(R.id.gridAlphabets)

        // Position n both shows and sends element n.
        unicodeAlphabetsArray = arrayOf("\u2102", "\u2107", "\u210A", "\u210B", "\u210C", "\u210D", "\u210E", "\u210F", "\u2110", "\u2111", "\u2112", "\u2113",
                "\u2115", "\u2116", "\u2118", "\u2119", "\u211A", "\u211B", "\u211C", "\u211D", "\u2124", "\u2126", "\u2127", "\u2128",
                "\u212A", "\u212B", "\u212C", "\u212D", "\u212E", "\u212F", "\u2130", "\u2131", "\u2132", "\u2133", "\u2134", "\u2135",
                "\u2136", "\u2137", "\u2138", "\u2139", "\u213C", "\u213D", "\u213E", "\u213F", "\u2145", "\u2146", "\u2147", "\u2148",
                "\u2149", "\u214E")

        // simple_list_item_1 gives each of the 50 cells a single text view showing its string.
        val adapter : ArrayAdapter<String> = ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, unicodeAlphabetsArray)

        mGridAlphabets.adapter = adapter

        return myInflatedView
    }

    override fun onResume() {
        super.onResume()

        // Reassigned on every resume, so only the newest listener stays on the grid.
        mGridAlphabets.onItemClickListener = object : AdapterView.OnItemClickListener{
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Calls the host synchronously on each tap; the array read here is the one
                // onCreateView last built.
                mCheckClickListener.someClickEvent(unicodeAlphabetsArray[position])
            }
        }
    }

    /**
     * Host activities implement this to receive the tapped symbol string.
     */
    interface checkClickListener{
        fun someClickEvent(c : String)
    }
}
