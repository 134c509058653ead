/*
 * An activity that builds a string of blank characters for pasting into messages, then shares or
 * copies it. A spinner supplies a count, and a radio group decides whether each unit is a line
 * break plus the blank code or the blank code alone. Both generator methods overwrite
 * mBlankTextResult using the count held in the companion field mNumOfRowSelected. Share and copy
 * read that string only while a radio button is checked. onStop clears the choice, and onStart
 * attaches the listener that shows or hides the ad banner.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia.bdtt

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import com.dravarix.textsmartyfunmessageforsocialmedia.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class BlankText : AppCompatActivity() {
    lateinit var mNumRowSpinner:Spinner
    lateinit var mNumRowsArray: ArrayAdapter<String>
    lateinit var mAdViewBanner: AdView
    /**
     * Because this is lateinit, reading it before either generator has run throws, which is why
     * share and copy first check the radio group.
     */
    lateinit var mBlankTextResult: String
    lateinit var i: Intent
    lateinit var mAdRequestBlank: AdRequest
    lateinit var mShareButton: Button
    lateinit var mCopyButton: Button
    lateinit var mCheckRadioGroup: RadioGroup
    lateinit var mTextHeading: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blank_text)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.blank_text)
        setSupportActionBar(toolbar)
        // The !! cannot fail here because setSupportActionBar was called on the line above.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        mAdViewBanner = findViewById<AdView>(R.id.adViewBlank)
        mAdRequestBlank = AdRequest.Builder().build()
        mAdViewBanner.loadAd(mAdRequestBlank)

        mNumRowSpinner = findViewById<Spinner>(R.id.num_of_row_spinner)
        mShareButton = findViewById<Button>(R.id.shareButton)
        mCopyButton = findViewById<Button>(R.id.copyButton)
        mCheckRadioGroup = findViewById<RadioGroup>(R.id.radioGroup)
        mTextHeading = findViewById<TextView>(R.id.textHeading)

        // Every entry in this string array must parse as an integer, since the selection handlers
        // call Integer.parseInt on the selected item and would otherwise throw
        // NumberFormatException.
        mNumRowsArray = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, resources.getStringArray(R.array.blank_message_row_limit))
        mNumRowSpinner.setAdapter(mNumRowsArray)

        mNumRowSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(parent: AdapterView<*>?) {
                Toast.makeText(this@BlankText,"You need to select number of rows first..", Toast.LENGTH_SHORT).show()
            }
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Text is built when a radio button becomes checked, reading the spinner's value at
                // that moment, and built again here when a new count is picked with one checked.
                mCheckRadioGroup.setOnCheckedChangeListener { group, checkedId ->
                    when(checkedId){
                        R.id.radioByRow -> {
                            mTextHeading.text = resources.getString(R.string.num_row)
                            mNumOfRowSelected = Integer.parseInt(mNumRowSpinner.selectedItem.toString())
                            generateBlankTextNewline()
                        }
                        R.id.radioByChar -> {
                            mTextHeading.text = resources.getString(R.string.num_char)
                            mNumOfRowSelected = Integer.parseInt(mNumRowSpinner.selectedItem.toString())
                            generateBlankTextSpace()
                        }
                    }
                }
                // The count is refreshed before either generator runs, because both generators
                // read only the companion field and never the spinner itself.
                mNumOfRowSelected = Integer.parseInt(mNumRowSpinner.selectedItem.toString())
                when (mCheckRadioGroup.checkedRadioButtonId) {
                    R.id.radioByRow -> generateBlankTextNewline()
                    R.id.radioByChar -> generateBlankTextSpace()
                }
            }
        })

        mShareButton.setOnClickListener {
            // NO_ID means no radio button is checked, so mBlankTextResult may never have been
            // built.
            if (mCheckRadioGroup.checkedRadioButtonId == View.NO_ID){
                Toast.makeText(this, "You need to select by Rows/Characters first..", Toast.LENGTH_LONG).show()
            }else{
                i = Intent()
                i.action = Intent.ACTION_SEND
                i.putExtra(Intent.EXTRA_TEXT,mBlankTextResult)
                i.type = "text/plain"
                startActivity(i)
            }
        }

        mCopyButton.setOnClickListener {
            if (mCheckRadioGroup.checkedRadioButtonId == View.NO_ID){
                Toast.makeText(this, "You need to select by Rows/Characters first..", Toast.LENGTH_LONG).show()
            }else{
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("blank", mBlankTextResult)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this, "Copied to Clipboard...", Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Appends a newline and then the blank code once per unit. For example, a count of 3 gives
     * "\n"+b+"\n"+b+"\n"+b, so the result starts with a line break. A count of 0 or less leaves an
     * empty string.
     */
    fun generateBlankTextNewline(){
        mBlankTextResult = ""
        for (i in 0 until mNumOfRowSelected){
            mBlankTextResult += "\n" +resources.getString(R.string.blank_code)
        }
    }

    /**
     * Works the same way as the row version but without line breaks, so a count of 3 gives the
     * blank code repeated three times back to back.
     */
    fun generateBlankTextSpace(){
        mBlankTextResult = ""
        for (i in 0 until mNumOfRowSelected){
            mBlankTextResult += resources.getString(R.string.blank_code)
        }
    }

    override fun onStop() {
        super.onStop()
        // clearCheck reports -1 to the listener, which matches no branch. mBlankTextResult keeps
        // its old text, but share and copy are refused until a button is checked again.
        mCheckRadioGroup.clearCheck()
        mTextHeading.text = resources.getString(R.string.num_row_or_char)
    }


    override fun finish() {
        super.finish()
        // Called after super.finish so these slide animations replace the default exit transition.
        overridePendingTransition(R.anim.left_in_slide, R.anim.right_out_slide)

    }

    override fun onStart() {
        super.onStart()
        // Sets the banner's visibility from the latest load result: a successful load shows it,
        // and a failed load removes it from the layout with GONE. The listener is installed again
        // on every start.
        mAdViewBanner.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                mAdViewBanner.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                mAdViewBanner.visibility = View.GONE
            }
        })
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by every instance of this activity and keeps its
         * value across recreation within the same process. It starts at 1.
         */
        var mNumOfRowSelected = 1
    }


}
