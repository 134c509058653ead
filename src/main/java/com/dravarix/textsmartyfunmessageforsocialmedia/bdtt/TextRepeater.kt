/*
 * Repeats the entered text a chosen number of times, optionally ending each copy with a line
 * break, shows the result and lets the user share or copy it. generateRepeatText, shareTextRepeat
 * and copyTextRepeat take a View and are attached to no view in this code, which fits the form
 * that a layout onClick attribute calls. The three share mStringResult: generate writes it, and
 * share and copy read it and refuse while it is empty. The banner ad loads in onCreate, and the
 * listener set in onStart shows it or hides it depending on the outcome.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia.bdtt

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import com.dravarix.textsmartyfunmessageforsocialmedia.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import android.support.v7.app.AppCompatActivity

class TextRepeater : AppCompatActivity() {

    lateinit var mAdViewBannerTextRepeater : AdView
    lateinit var mAdRequestTextRepeater : AdRequest

    lateinit var mYourText : TextInputEditText
    lateinit var mRepetitionLimits : TextInputEditText
    lateinit var mNewLineCheckBox : CheckBox
    lateinit var mResultText : TextView
    lateinit var mShareButton : Button
    lateinit var mCopyButton : Button

    /**
     * Assigned only inside shareTextRepeat, and being lateinit it must not be read before the
     * first share.
     */
    lateinit var i : Intent
    /**
     * Starts empty and is rebuilt by each accepted generation.
     */
    var mStringResult : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_repeater)

        val mTextRepeater_Toolbar = findViewById<Toolbar>(R.id.toolbar)
        mTextRepeater_Toolbar.setTitle(R.string.text_repeater)
        setSupportActionBar(mTextRepeater_Toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        //Ads for banner
        mAdViewBannerTextRepeater = findViewById(R.id.adViewTextRepeater)
        mAdRequestTextRepeater = AdRequest.Builder().build()
        mAdViewBannerTextRepeater.loadAd(mAdRequestTextRepeater)

        //TextRepeater Code
        mYourText = findViewById(R.id.your_text_repeat)
        mRepetitionLimits = findViewById(R.id.repeat_input)
        mNewLineCheckBox = findViewById(R.id.chooseNewLineCheckBox)
        mResultText = findViewById(R.id.resultTextRepeat)
        mShareButton = findViewById(R.id.shareButtonRepeat)
        mCopyButton = findViewById(R.id.copyButtonRepeat)
    }

    fun shareTextRepeat(view: View) {
        // The check is isEmpty, not isBlank, so a result made only of spaces or line breaks is
        // still shared.
        if(!mStringResult.isEmpty()) {
            i = Intent()
            i.action = Intent.ACTION_SEND
            i.putExtra(Intent.EXTRA_TEXT, mStringResult)
            // A text/plain type with EXTRA_TEXT lets any app that accepts plain text receive the
            // result.
            i.type = "text/plain"
            startActivity(i)
        } else {
            Toast.makeText(this, "Enter some value first..", Toast.LENGTH_SHORT).show()
        }
    }

    fun copyTextRepeat(view: View) {
        if(!mStringResult.isEmpty()) {
            val mClipBoard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The first argument is the clip's label, and the copied content is mStringResult.
            val mClip = ClipData.newPlainText("blank", mStringResult)
            // Replaces whatever was on the clipboard before.
            mClipBoard.primaryClip = mClip
            Toast.makeText(this, "Copied to Clipboard...", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "Enter some value first..", Toast.LENGTH_SHORT).show()
        }
    }

    fun generateRepeatText(view: View) {
        // Only empty input is rejected, so text made of spaces passes and is repeated as it is.
        if (TextUtils.isEmpty(mYourText.text.toString())) {
            mYourText.error = "Enter Text first.."
            return
        }
        if (TextUtils.isEmpty(mRepetitionLimits.text.toString())) {
            mRepetitionLimits.error = "Enter Repetition Limit.."
            return
        }

        val mText = mYourText.text.toString()
        // A limit that is not an Int, such as one past the Int range, is asked for again. Zero or a
        // negative number runs no loop and leaves an empty result, which share and copy then treat
        // as nothing generated.
        val mRepeatLimit = mRepetitionLimits.text.toString().toIntOrNull()
        if (mRepeatLimit == null) {
            mRepetitionLimits.error = "Enter Repetition Limit.."
            return
        }
        // The reset happens after validation, so a rejected input leaves the previous result in
        // place for share and copy. It also makes each accepted press build from scratch instead
        // of appending to the last result.
        mStringResult = ""

        // Example: text hi with limit 3 gives hi, hi, hi each followed by a line break, trailing
        // break included, when checked, and hihihi when not.
        if(mNewLineCheckBox.isChecked) {
            for(i in 0 until mRepeatLimit) {
                mStringResult += "$mText\n"
            }
            // The visible text and mStringResult are set together, so what share and copy use
            // always matches the screen after a generation.
            mResultText.text = mStringResult
        } else {
            for (i in 0 until mRepeatLimit) {
                mStringResult += mText
            }
            mResultText.text = mStringResult
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so that this slide pair replaces the default exit transition.
        overridePendingTransition(R.anim.left_in_slide,R.anim.right_out_slide)
    }

    override fun onStart() {
        super.onStart()
        // Reassigned on every start, replacing the earlier listener rather than adding another.
        mAdViewBannerTextRepeater.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                mAdViewBannerTextRepeater.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                // GONE collapses the banner's space when no ad arrives.
                mAdViewBannerTextRepeater.visibility = View.GONE
            }
        }
    }
}
