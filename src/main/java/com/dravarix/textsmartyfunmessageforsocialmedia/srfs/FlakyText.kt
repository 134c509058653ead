/*
 * Shows three variants of the text typed into an edit field: flipped, reversed, and reversed then
 * flipped. styleTextFunction writes them into the three slots of strValues and rebuilds the list
 * adapter, and a text watcher reruns it on every edit. Each list row shows one slot and has copy
 * and share buttons that read the row's current string back through the list view. A banner ad is
 * requested in onCreate, and the listener set in onStart shows the banner once it loads and hides
 * it if loading fails.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia.srfs

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import com.dravarix.textsmartyfunmessageforsocialmedia.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class FlakyText : AppCompatActivity() {

    lateinit var i: Intent

    lateinit var mAdViewBannerFlakyText: AdView
    lateinit var mAdRequestFlakyText: AdRequest

    lateinit var mMainEditText: TextInputEditText
    /**
     * A character's index in this array selects the same index in the flakyValues arrays, so both
     * arrays must keep the same order and the same leading empty entry.
     */
    private var charactersArray = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890,.?!\"&_"
        .split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

    /**
     * Slot 0 holds the flipped text, slot 1 the reversed text and slot 2 the reversed flipped
     * text. getView gives each position its matching heading, so the order must not change.
     */
    internal var strValues = arrayOf("Style 1", "Style 2", "Style 3")

    internal var mainListView: ListView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flaky_text)
        // The list view and the edit field must be assigned before styleTextFunction runs, because
        // it reads the edit field's text and updateMyAdapter sets the list's adapter.
        mainListView = findViewById(R.id.stylish_list)
        mMainEditText = findViewById(R.id.your_stylish_text)
        mAdViewBannerFlakyText = findViewById(R.id.adViewFlakyText)
        mAdRequestFlakyText = AdRequest.Builder().build()
        mAdViewBannerFlakyText.loadAd(mAdRequestFlakyText)
        styleTextFunction()
        mainListView!!.adapter = MyStyleAdapter(strValues)
        // The watcher is added after the first styling, so that styling uses the empty field and
        // shows the result for "text".
        mMainEditText.addTextChangedListener(StylishTextWatcher())

        // Initialize a new instance of Toolbar
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.flaky_text) // Set the toolbar title
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        mainListView!!.adapter = MyStyleAdapter(strValues)
    }

    /**
     * An empty field is replaced by "text", so the rows never go blank while the user clears the
     * input.
     */
    fun styleTextFunction() {
        var input = mMainEditText.text.toString()
        if (input.isEmpty()) {
            input = "text"
        }

        upsideDownText(input)
        reversedText(input)
        reversedUpsideDownText(input)
        updateMyAdapter()
    }

    /**
     * Characters not in charactersArray give an index of -1 and pass through unchanged. For
     * example, in "a b" the 'a' (index 1) becomes flakyValues[1] and the space stays a space.
     */
    fun upsideDownText(myString: String) {
        val flakyValues = "\u0250q\u0254p\u01dd\u025f\u0183\u0265\u1d09\u027e\u029el\u026fuodb\u0279s\u0287n\u028c\u028dx\u028ez\u2200B\u0186D\u018e\u2132\u05e4HI\u017fK\u02e5WNO\u0500QRS\u2534\u2229\u039bMX\u2144Z\u0196\u1105\u0190\u3123\u03db9\u3125860'\u02d9\u00bf\u00a1\u02f6\u214b\u203e"
                .split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Each character is looked up once, so a flipped character is not flipped back by a later
        // pair. Index 0 is the empty entry, which no character matches.
        val str = myString.map { c -> charactersArray.indexOf(c.toString()).let { if (it > 0) flakyValues[it] else c.toString() } }.joinToString("")
        strValues[0] = str
    }

    fun reversedText(myString: String) {
        strValues[1] = StringBuffer(myString).reverse().toString()
    }

    /**
     * Reversing first and then mapping gives the same result as mapping and then reversing,
     * because the lookup maps each character on its own. For example, "ab" becomes "ba" and then
     * flakyValues[2] followed by flakyValues[1].
     */
    fun reversedUpsideDownText(myString: String) {
        var finalText = StringBuffer(myString).reverse().toString()

        val flakyValues = "\u0250q\u0254p\u01dd\u025f\u0183\u0265\u1d09\u027e\u029el\u026fuodb\u0279s\u0287n\u028c\u028dx\u028ez\u2200B\u0186D\u018e\u2132\u05e4HI\u017fK\u02e5WNO\u0500QRS\u2534\u2229\u039bMX\u2144Z\u0196\u1105\u0190\u3123\u03db9\u3125860'\u02d9\u00bf\u00a1\u02f6\u214b\u203e"
                .split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        finalText = finalText.map { c -> charactersArray.indexOf(c.toString()).let { if (it > 0) flakyValues[it] else c.toString() } }.joinToString("")

        strValues[2] = finalText
    }

    fun copyText(item: String) {
        // An empty item is ignored silently, while shareText shows a hint in that case.
        if (item.isNotEmpty()) {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("blank", item)
            clipboard.primaryClip = clip
            Toast.makeText(this, "Copied to Clipboard...", Toast.LENGTH_SHORT).show()
        }
    }

    fun shareText(item: String) {
        if (item.isNotEmpty()) {
            // The send intent is built with no chooser, and the system picks how the plain text is
            // shared.
            i = Intent()
            i.action = Intent.ACTION_SEND
            i.putExtra(Intent.EXTRA_TEXT, item)
            i.type = "text/plain"
            startActivity(i)
        } else {
            Toast.makeText(this, "Type Some Text...", Toast.LENGTH_SHORT).show()
        }
    }

    fun updateMyAdapter() {
        // A new adapter is built over the same strValues array on every call, so the list redraws
        // all three rows from the slots just written.
        mainListView = findViewById(R.id.stylish_list)
        val myStyleAdapter = MyStyleAdapter(strValues)
        mainListView!!.adapter = myStyleAdapter
        myStyleAdapter.notifyDataSetChanged()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.left_in_slide, R.anim.right_out_slide)
    }

    override fun onStart() {
        super.onStart()
        // The listener is set again on every start, replacing the previous one.
        mAdViewBannerFlakyText.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                mAdViewBannerFlakyText.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                mAdViewBannerFlakyText.visibility = View.GONE
            }
        }
    }

    /**
     * values is the activity's strValues array itself, not a copy, so the adapter sees the slots
     * exactly as styleTextFunction last wrote them.
     */
    inner class MyStyleAdapter(var values: Array<String>) : BaseAdapter() {
        private val inflater: LayoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        override fun getCount(): Int {
            return values.size
        }

        override fun getItem(position: Int): Any {
            return values[position]
        }

        override fun getItemId(position: Int): Long {
            return values.size.toLong()
        }

        @SuppressLint("ViewHolder")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // A new row is inflated on every call and convertView is never reused. The lint
            // warning about this is suppressed above.
            val holder = inflater.inflate(R.layout.cust_list_flaky_text, null)

            val headerName = holder.findViewById<TextView>(R.id.flaky_text_heading)
            val insertedText = holder.findViewById<TextView>(R.id.custom_list_text_flaky)
            val copyImage = holder.findViewById<ImageView>(R.id.copy_image_flaky)
            val shareImage = holder.findViewById<ImageView>(R.id.share_image_flaky)

            when (position) {
                0 -> headerName.text = "Flip Text"
                1 -> headerName.text = "Reversed Text"
                2 -> headerName.text = "Reversed Flip Text"
            }

            insertedText.text = values[position]
            insertedText.movementMethod = ScrollingMovementMethod()
            // The string is looked up when the button is clicked, not when the row is built, so a
            // click always copies or shares the row's current value.
            copyImage.setOnClickListener { copyText(mainListView!!.getItemAtPosition(position) as String) }
            shareImage.setOnClickListener { shareText(mainListView!!.getItemAtPosition(position) as String) }

            return holder
        }
    }

    inner class StylishTextWatcher : TextWatcher {
        /**
         * This callback runs before the edit, so it styles the old text. The two later callbacks
         * restyle with the new text, which means each keystroke runs the full styling three times.
         */
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            styleTextFunction()
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            styleTextFunction()
        }

        override fun afterTextChanged(editable: Editable?) {
            styleTextFunction()
        }
    }

    /**
     * Shares the clicked row's string through the list view's current item at that position.
     */
    inner class ShareItemListener : AdapterView.OnItemClickListener {
        override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
            shareText(mainListView!!.getItemAtPosition(position) as String)
        }
    }

    /**
     * Copies the clicked row's string to the clipboard through the list view's current item at
     * that position.
     */
    inner class CopyItemListener : AdapterView.OnItemClickListener {
        override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
            copyText(mainListView!!.getItemAtPosition(position) as String)
        }
    }
}
