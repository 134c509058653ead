/*
 * Shows a grid of symbol strings and passes the one the user taps to the host activity. onAttach
 * casts the host activity to the nested listener interface and keeps it. onCreateView inflates the
 * layout, fills a hard-coded array and binds it to the GridView through an ArrayAdapter. onResume
 * installs the item-click listener, which maps the tapped position through a when to the array
 * element at that index and hands it to someClickEventMath. The three lateinit fields are set in
 * that lifecycle order, and the click handler reads two of them, so it relies on onAttach and
 * onCreateView having run before any tap.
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
 * Its only state is the three lateinit fields. A new instance starts with all of them unset, and
 * reading one before the lifecycle step that assigns it throws
 * UninitializedPropertyAccessException.
 */
class Math : Fragment() {

    /**
     * Assigned in onCreateView from the freshly inflated layout and given its click listener in
     * onResume. Each onCreateView call replaces it with the grid of the new view, so it always
     * refers to the view most recently returned.
     */
    lateinit var mGridMath: GridView
    /**
     * Set once in onAttach from the host activity and called by the click handler for every
     * handled tap. A host that does not implement the interface therefore fails when the fragment
     * attaches, not at the first tap.
     */
    internal lateinit var mCheckClickListenerMath: checkClickListenerMath
    /**
     * Rebuilt on every onCreateView call. The adapter and the click handler both index into this
     * same array, which is what keeps grid position n and array element n pointing at the same
     * string.
     */
    lateinit var unicodeMathArray: Array<String>

    // Implemented by the host activity to receive the tapped symbol.
    internal interface checkClickListenerMath {
        // Receives the exact string stored in unicodeMathArray at the tapped position; the
        // fragment does not change it on the way out.
        fun someClickEventMath(c: String)
    }

    /**
     * The fragment manager calls this before onCreateView and onResume, so the listener reference
     * exists before the grid is built or can be tapped.
     */
    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
        try {
            // The cast succeeds only when the host activity implements checkClickListenerMath; the
            // cast reference is kept for as long as this fragment instance lives.
            mCheckClickListenerMath = activity as checkClickListenerMath
        } catch (e: ClassCastException) {
            // Rethrows with the activity's toString() as the message, so the crash report names
            // the host that lacks the interface. The caught exception is not passed on as the
            // cause.
            throw ClassCastException(activity.toString())
        }

    }

    /**
     * Returns the inflated view with the grid already bound to its adapter. The click listener is
     * not set here but in onResume.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching it here as well would add it twice.
        val view = inflater.inflate(R.layout.fragment_math, container, false)

        // The layout's gridMath view must be a GridView; any other widget type throws
        // ClassCastException here.
        mGridMath = view.findViewById(R.id.gridMath)

        unicodeMathArray = arrayOf("\u0394", "\u0398", "\u03A3", "\u039B", "\u039E", "\u03A0", "\u03A6", "\u03A8", "\u03A9", "\u03B1", "\u03B2", "\u03B3", "\u03B4",
                "\u03B5", "\u03B6", "\u03B7", "\u03B8", "\u03B9", "\u03BA", "\u03BB", "\u03BC", "\u03BD", "\u03BE", "\u03BF", "\u03C0",
                "\u03C1", "\u03C2", "\u03C3", "\u03C4", "\u03C5", "\u03C6", "\u03C7", "\u03C8", "\u03C9", "\u03CA", "\u03CB", "\u03CC",
                "\u03CD", "\u03CE", "\u00AC", "\u00B1", "\u2140", "\u2142", "\u2143", "\u2144", "\u2200", "\u2202", "\u2203", "\u2204",
                "\u2205", "\u2206", "\u2207", "\u2208", "\u2209", "\u220A", "\u220B", "\u220D", "\u220E", "\u220F", "\u2210", "\u2211",
                "\u2213", "\u2214", "\u2218", "\u221A", "\u221B", "\u221C", "\u221D", "\u221E", "\u221F", "\u2220", "\u2221", "\u2222",
                "\u2224", "\u2225", "\u2226", "\u2229", "\u222A", "\u222B", "\u222C", "\u222D", "\u222E", "\u222F", "\u2230", "\u2231",
                "\u2232", "\u2233", "\u2234", "\u2235", "\u2237", "\u2238", "\u2239", "\u223A", "\u223B", "\u223C", "\u223D", "\u2245",
                "\u2246", "\u2247", "\u2248", "\u2249", "\u224A", "\u224B", "\u224C", "\u224D", "\u224E", "\u224F", "\u2250", "\u2251",
                "\u2252", "\u2253", "\u2254", "\u2255", "\u2260", "\u2263", "\u2282", "\u2283", "\u2284", "\u2285", "\u2286", "\u2287",
                "\u2288", "\u2289", "\u228A", "\u228B", "\u228C", "\u2282", "\u2295", "\u2296", "\u2297", "\u2298", "\u2299", "\u229A",
                "\u229B", "\u229C", "\u229D", "\u229E", "\u229F", "\u22A0", "\u22A1", "\u2295", "\u27C0", "\u27C1", "\u27F4", "\u2A0C",
                "\u2A0B", "\u2A68", "\u2A69")

        // simple_list_item_1 gives each cell a single TextView that shows the entry's toString(),
        // which for a String is the string itself. Because the adapter reads from
        // unicodeMathArray, the position reported for a tapped cell is the index of the string
        // shown in it.
        val adapter = ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, unicodeMathArray)
        // Once the adapter is set, the grid asks it for one cell per array entry and lays them out
        // in array order.
        mGridMath.adapter = adapter
        // The view now holds the bound grid, while mGridMath keeps a direct reference to it for
        // onResume.
        return view
    }

    /**
     * The listener is assigned again on every resume. Each assignment replaces the one before, so
     * only a single listener is active on the grid at any time.
     */
    override fun onResume() {
        super.onResume()
        // The anonymous listener reads mCheckClickListenerMath and unicodeMathArray when a tap
        // arrives, not when it is created, so it uses whatever array the latest onCreateView
        // stored.
        mGridMath.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Each branch forwards unicodeMathArray[position], and a position with no matching
                // branch does nothing. For example, tapping the third cell gives position 2, which
                // matches branch 2 and sends unicodeMathArray[2], the third escape in the array.
                when (position) {
                    // parent, view and id are not read; only position decides which string goes to
                    // the host.
                    0 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[0]);
                    1 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[1]);
                    2 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[2]);
                    3 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[3]);
                    4 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[4]);
                    5 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[5]);
                    6 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[6]);
                    7 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[7]);
                    8 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[8]);
                    9 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[9]);
                    10 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[10]);
                    11 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[11]);
                    12 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[12]);
                    13 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[13]);
                    14 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[14]);
                    15 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[15]);
                    16 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[16]);
                    17 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[17]);
                    18 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[18]);
                    19 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[19]);
                    20 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[20]);
                    21 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[21]);
                    22 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[22]);
                    23 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[23]);
                    24 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[24]);
                    25 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[25]);
                    26 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[26]);
                    27 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[27]);
                    28 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[28]);
                    29 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[29]);
                    30 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[30]);
                    31 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[31]);
                    32 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[32]);
                    // Position 33 falls in the second row of escapes in the array literal, which
                    // starts at index 25, so it sends the ninth escape of that row.
                    33 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[33]);
                    34 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[34]);
                    35 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[35]);
                    36 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[36]);
                    37 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[37]);
                    38 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[38]);
                    39 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[39]);
                    40 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[40]);
                    41 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[41]);
                    42 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[42]);
                    43 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[43]);
                    44 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[44]);
                    45 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[45]);
                    46 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[46]);
                    47 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[47]);
                    48 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[48]);
                    49 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[49]);
                    50 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[50]);
                    51 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[51]);
                    52 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[52]);
                    53 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[53]);
                    54 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[54]);
                    55 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[55]);
                    56 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[56]);
                    57 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[57]);
                    58 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[58]);
                    59 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[59]);
                    60 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[60]);
                    61 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[61]);
                    62 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[62]);
                    63 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[63]);
                    64 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[64]);
                    65 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[65]);
                    66 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[66]);
                    67 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[67]);
                    68 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[68]);
                    69 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[69]);
                    70 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[70]);
                    71 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[71]);
                    72 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[72]);
                    73 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[73]);
                    74 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[74]);
                    75 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[75]);
                    76 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[76]);
                    77 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[77]);
                    78 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[78]);
                    79 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[79]);
                    80 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[80]);
                    81 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[81]);
                    82 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[82]);
                    83 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[83]);
                    84 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[84]);
                    85 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[85]);
                    86 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[86]);
                    87 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[87]);
                    88 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[88]);
                    89 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[89]);
                    90 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[90]);
                    91 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[91]);
                    92 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[92]);
                    93 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[93]);
                    94 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[94]);
                    95 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[95]);
                    96 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[96]);
                    97 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[97]);
                    98 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[98]);
                    99 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[99]);
                    100 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[100]);
                    101 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[101]);
                    102 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[102]);
                    103 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[103]);
                    104 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[104]);
                    105 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[105]);
                    106 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[106]);
                    107 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[107]);
                    108 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[108]);
                    109 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[109]);
                    110 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[110]);
                    111 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[111]);
                    112 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[112]);
                    113 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[113]);
                    114 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[114]);
                    115 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[115]);
                    116 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[116]);
                    117 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[117]);
                    118 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[118]);
                    119 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[119]);
                    120 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[120]);
                    121 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[121]);
                    122 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[122]);
                    123 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[123]);
                    124 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[124]);
                    125 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[125]);
                    // Position 126 repeats the escape stored at position 115, so a tap here
                    // produces the same callback argument as a tap on that earlier cell.
                    126 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[126]);
                    127 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[127]);
                    128 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[128]);
                    129 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[129]);
                    130 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[130]);
                    131 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[131]);
                    132 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[132]);
                    133 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[133]);
                    134 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[134]);
                    135 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[135]);
                    136 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[136]);
                    137 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[137]);
                    138 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[138]);
                    139 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[139]);
                    140 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[140]);
                    141 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[141]);
                    142 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[142]);
                    143 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[143]);
                    144 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[144]);
                    145 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[145]);
                    146 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[146]);
                    // Index 147 is the last of the 148 entries in unicodeMathArray and belongs to
                    // the final cell of the grid.
                    147 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[147]);
                    148 -> mCheckClickListenerMath.someClickEventMath(unicodeMathArray[148]);
                }
            }
        }
    }
}
