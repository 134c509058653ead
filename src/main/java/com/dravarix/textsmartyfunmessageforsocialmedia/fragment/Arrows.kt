/*
 * Shows a grid of arrow symbols and reports the one the user taps to the hosting activity.
 * onAttach casts the host to the nested callback interface and keeps it. onCreateView inflates the
 * layout, builds the symbol array and binds it to the GridView through an ArrayAdapter. onResume
 * installs a click listener that maps the tapped position back to the same array and passes that
 * string to the host. The three lateinit fields are state shared by these lifecycle steps, so a
 * tap only works after the fragment has been attached and its view created, which the framework's
 * order of onAttach, onCreateView and onResume provides.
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
 * The fragment never changes or stores the chosen symbol; it only passes the tapped string to its
 * host.
 */
class Arrows : Fragment() {

    /**
     * Holds the host activity seen through the callback interface. It is set only in onAttach and
     * read only inside the click listener. Being internal, it is also reachable from other code in
     * the same module.
     */
    internal lateinit var mCheckClickListenerArrows: checkClickListenerArrows
    /**
     * Assigned in onCreateView and dereferenced in onResume. If onResume ran before a view
     * existed, reading this lateinit field would throw UninitializedPropertyAccessException.
     */
    lateinit var mGridArrows: GridView
    /**
     * Serves as both the adapter's data and the click lookup table. Because the adapter's item at
     * position n is element n of this array, the listener can index the array with the clicked
     * position without asking the adapter.
     */
    lateinit var unicodeArrowsArray: Array<String>

    /**
     * The framework calls this before onCreateView, so the callback reference is in place before
     * any grid exists that could be tapped.
     */
    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)

        // The hosting activity must implement checkClickListenerArrows
        try {
            // A checked cast. If the host does not implement the interface, it throws
            // ClassCastException, which is caught just below.
            mCheckClickListenerArrows = activity as checkClickListenerArrows
        } catch (e: ClassCastException) {
            // Rethrows with the host's string form as the message. A host that lacks the interface
            // therefore fails when it attaches the fragment rather than at the first tap.
            throw ClassCastException(activity.toString())
        }
    }

    /**
     * Runs again whenever the view is recreated. The array and adapter are rebuilt each time, so
     * the fields always refer to the newest grid and array.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false uses the container only for layout parameters. The fragment machinery adds
        // the returned view to the container itself, so attaching it here as well would give the
        // view a parent twice.
        val rootView = inflater.inflate(R.layout.fragment_arrows, container, false)

        // The id must belong to a GridView in the fragment_arrows layout, because the rest of the
        // class treats this field as that grid.
        mGridArrows = rootView.findViewById<GridView>(R.id.gridArrows)

        // Holds 150 strings with indices 0 to 149, each a single arrow symbol sent to the host
        // unchanged. Array order is display order: the grid fills left to right, row by row, so
        // index 0 is the top-left cell. Inserting or reordering entries moves the displayed cell
        // and the string sent for that cell together, because both read this array. Any index the
        // click branches below do not cover makes no call.
        unicodeArrowsArray = arrayOf("←", "↑", "→", "↓", "↔", "↕", "↖", "↗", "↘", "↙", "↚", "↛", "↜", "↝", "↞", "↟", "↠",
                "↡", "↢", "↣", "↤", "↥", "↦", "↧", "↨", "↩", "↪", "↫", "↬", "↭", "↮", "↯", "↰", "↱", "↲", "↳", "↴", "↵"
                , "↶", "↷", "↸", "↹", "↺", "↻", "↼", "↽", "↾", "↿", "⇀", "⇁", "⇂", "⇃", "⇄", "⇅", "⇆", "⇇", "⇈", "⇉",
                "⇊", "⇋", "⇌", "⇍", "⇎", "⇏", "⇐", "⇑", "⇒", "⇓", "⇔", "⇕", "⇖", "⇗", "⇘", "⇙", "⇚", "⇛", "⇜", "⇝",
                "⇞", "⇟", "⇠", "⇡", "⇢", "⇣", "⇤", "⇥", "⇦", "⇧", "⇨", "⇩", "⇪", "⇫", "⇬", "⇭", "⇮", "⇯", "⇰", "⇱", "⇲",
                "⇳", "⇴", "⇵", "⇶", "⇷", "⇸", "⇹", "⇺", "⇻", "⇼", "⇽", "⇾", "⇿", "➘", "➙", "➚", "➛"
                , "➜", "➝", "➞", "➟", "➠", "➡", "➢", "➣", "➤", "➥", "➦", "➧", "➨", "➩", "➪", "➫", "➬", "➭", "➮", "➯"
                , "➱", "➲", "➳", "➴", "➵", "➶", "➷", "➸", "➺", "➻", "➼", "➽", "➾", "➔")

        // Here activity is the fragment's host, which is attached while onCreateView runs.
        // simple_list_item_1 supplies one text view per cell, showing the string at that position.
        val adapter = ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, unicodeArrowsArray)
        // Setting the adapter makes the grid's item count equal the array's length, so clicked
        // positions stay within 0 to 149.
        mGridArrows.adapter = adapter

        return rootView
    }

    /**
     * Runs each time the fragment returns to the foreground. A fresh listener is created on every
     * resume and replaces the previous one, so the grid has a single listener at any time.
     */
    override fun onResume() {
        super.onResume()

        // The anonymous listener reads the fragment's fields when a click happens, not when it is
        // created. It therefore sees the array and callback current at that moment, including
        // those from a later onCreateView.
        mGridArrows.onItemClickListener = object : AdapterView.OnItemClickListener {
            // Of the parameters, only position is used. It is the adapter index, which equals the
            // array index; parent, view and id are ignored.
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Each branch forwards the array element whose index equals the matched position.
                // Because the when has no else branch, a position with no matching branch produces
                // no callback.
                when (position) {
                    // Example: tapping the top-left cell gives position 0, so the host receives
                    // "←", the first string in the array.
                    0 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[0])
                    1 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[1])
                    2 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[2])
                    3 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[3])
                    4 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[4])
                    5 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[5])
                    6 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[6])
                    7 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[7])
                    8 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[8])
                    9 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[9])
                    10 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[10])
                    11 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[11])
                    12 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[12])
                    13 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[13])
                    14 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[14])
                    15 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[15])
                    16 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[16])
                    17 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[17])
                    18 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[18])
                    19 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[19])
                    20 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[20])
                    21 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[21])
                    22 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[22])
                    23 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[23])
                    24 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[24])
                    25 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[25])
                    26 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[26])
                    27 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[27])
                    28 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[28])
                    29 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[29])
                    30 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[30])
                    31 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[31])
                    32 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[32])
                    33 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[33])
                    34 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[34])
                    35 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[35])
                    36 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[36])
                    37 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[37])
                    38 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[38])
                    39 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[39])
                    40 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[40])
                    41 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[41])
                    42 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[42])
                    43 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[43])
                    44 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[44])
                    45 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[45])
                    46 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[46])
                    47 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[47])
                    48 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[48])
                    // Example: tapping the fiftieth cell gives position 49, which sends
                    // unicodeArrowsArray[49]. Counting from the start of the array, that is the
                    // twelfth symbol on its third source line.
                    49 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[49])
                    50 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[50])
                    51 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[51])
                    52 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[52])
                    53 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[53])
                    54 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[54])
                    55 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[55])
                    56 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[56])
                    57 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[57])
                    58 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[58])
                    59 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[59])
                    60 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[60])
                    61 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[61])
                    62 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[62])
                    63 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[63])
                    64 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[64])
                    65 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[65])
                    66 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[66])
                    67 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[67])
                    68 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[68])
                    69 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[69])
                    70 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[70])
                    71 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[71])
                    72 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[72])
                    73 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[73])
                    74 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[74])
                    75 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[75])
                    76 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[76])
                    77 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[77])
                    78 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[78])
                    79 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[79])
                    80 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[80])
                    81 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[81])
                    82 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[82])
                    83 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[83])
                    84 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[84])
                    85 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[85])
                    86 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[86])
                    87 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[87])
                    88 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[88])
                    89 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[89])
                    90 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[90])
                    91 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[91])
                    92 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[92])
                    93 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[93])
                    94 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[94])
                    95 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[95])
                    96 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[96])
                    97 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[97])
                    98 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[98])
                    99 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[99])
                    100 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[100])
                    101 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[101])
                    102 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[102])
                    103 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[103])
                    104 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[104])
                    105 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[105])
                    106 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[106])
                    107 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[107])
                    108 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[108])
                    109 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[109])
                    110 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[110])
                    111 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[111])
                    112 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[112])
                    113 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[113])
                    114 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[114])
                    115 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[115])
                    116 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[116])
                    117 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[117])
                    118 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[118])
                    119 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[119])
                    120 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[120])
                    121 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[121])
                    122 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[122])
                    123 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[123])
                    124 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[124])
                    125 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[125])
                    126 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[126])
                    127 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[127])
                    128 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[128])
                    129 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[129])
                    130 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[130])
                    131 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[131])
                    132 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[132])
                    133 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[133])
                    134 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[134])
                    135 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[135])
                    136 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[136])
                    137 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[137])
                    138 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[138])
                    139 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[139])
                    140 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[140])
                    141 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[141])
                    142 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[142])
                    143 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[143])
                    144 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[144])
                    145 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[145])
                    146 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[146])
                    147 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[147])
                    148 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[148])
                    // Position 149 is the last index of the 150-entry array, so this branch sends
                    // "➔", the final cell in the grid.
                    149 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[149])
                    150 -> mCheckClickListenerArrows.someClickEventArrows(unicodeArrowsArray[150])
                }
            }
        }
    }

    /**
     * The contract the host activity must implement. Because it is nested, outside code names it
     * as Arrows.checkClickListenerArrows.
     */
    interface checkClickListenerArrows {
        /**
         * Receives exactly one of the array's strings, never a modified one. Item clicks arrive on
         * the main thread, so implementations run on the UI thread.
         */
        fun someClickEventArrows(c: String)
    }
}
