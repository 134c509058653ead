/*
 * Shows a grid of 31 single-character strings and hands whichever one the user taps to the hosting
 * activity. onAttach casts the activity to the nested callback interface. onCreateView inflates
 * the layout and binds the array to the grid through an ArrayAdapter. onResume installs the tap
 * handler, which reads from that same array. The fragment lifecycle runs attach, then create view,
 * then resume, so both lateinit fields the handler uses are set before any tap can arrive.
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

class Currency : Fragment() {

    lateinit var mGridCurrency : GridView
    /**
     * Host activity seen through the callback interface; assigned in onAttach and used on every
     * tap.
     */
    internal lateinit var mCheckClickListenerCurrency : checkClickListenerCurrency
    lateinit var unicodeCurrencyArray : Array<String>

    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)

        // The host must implement checkClickListenerCurrency; otherwise attaching fails with a
        // ClassCastException carrying the activity's toString, so a wrong host shows up at attach
        // time rather than on the first tap.
        try {
            mCheckClickListenerCurrency = activity as checkClickListenerCurrency
        } catch (e: ClassCastException) {
            throw ClassCastException(activity.toString())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        val myInflatedView = inflater.inflate(R.layout.fragment_currency, container, false)

        mGridCurrency = myInflatedView.findViewById(R.id.gridCurrency)

        // Rebuilt on every onCreateView with 31 entries, so grid positions run 0 to 30 and index
        // straight into this array.
        unicodeCurrencyArray = arrayOf("\u0024",
                "\u00A2",
                "\u00A3",
                "\u00A5",
                "\u20A0",
                "\u20A1",
                "\u20A2",
                "\u20A3",
                "\u20A4",
                "\u20A5",
                "\u20A6",
                "\u20A7",
                "\u20A8",
                "\u20A9",
                "\u20AA",
                "\u20AB",
                "\u20AC",
                "\u20AD",
                "\u20AE",
                "\u20AF",
                "\u20B0",
                "\u20B1",
                "\u20B2",
                "\u20B3",
                "\u20B4",
                "\u20B5",
                "\u20B6",
                "\u20B7",
                "\u20B8",
                "\u20B9",
                "\u20BA")

        // simple_list_item_1 gives each cell one TextView, into which ArrayAdapter writes the
        // item's toString, so a cell shows exactly the string that a tap later forwards.
        val adapter : ArrayAdapter<String> = ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, unicodeCurrencyArray)

        mGridCurrency.adapter = adapter

        return myInflatedView
    }

    override fun onResume() {
        super.onResume()

        // Set here rather than in onCreateView, so it is assigned again on each resume, replacing
        // the previous listener on the same grid.
        mGridCurrency.onItemClickListener = object : AdapterView.OnItemClickListener{
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Each branch passes the string at the index equal to the tapped position, e.g.
                // tapping the third cell (position 2) sends unicodeCurrencyArray[2]; a position
                // with no branch does nothing.
                when (position){
                    0 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[0]) }
                    1 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[1]) }
                    2 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[2]) }
                    3 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[3]) }
                    4 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[4]) }
                    5 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[5]) }
                    6 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[6]) }
                    7 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[7]) }
                    8 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[8]) }
                    9 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[9]) }
                    10 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[10]) }
                    11 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[11]) }
                    12 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[12]) }
                    13 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[13]) }
                    14 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[14]) }
                    15 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[15]) }
                    16 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[16]) }
                    17 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[17]) }
                    18 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[18]) }
                    19 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[19]) }
                    20 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[20]) }
                    21 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[21]) }
                    22 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[22]) }
                    23 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[23]) }
                    24 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[24]) }
                    25 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[25]) }
                    26 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[26]) }
                    27 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[27]) }
                    28 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[28]) }
                    29 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[29]) }
                    30 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[30]) }
                    31 -> { mCheckClickListenerCurrency.someClickEventCurrency(unicodeCurrencyArray[31]) }
                }
            }
        }
    }

    /**
     * Contract the host activity must implement; someClickEventCurrency receives the tapped cell's
     * string.
     */
    interface checkClickListenerCurrency{
        fun someClickEventCurrency(c : String)
    }
}
