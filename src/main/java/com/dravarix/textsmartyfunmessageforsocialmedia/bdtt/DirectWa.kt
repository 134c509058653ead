/*
 * Opens a chat with a typed phone number and an optional message. It first checks that the
 * com.whatsapp package is installed, then joins the picked country code and the number, encodes
 * the message and starts a view intent on the send link. onCreate binds the views, starts loading
 * the banner ad and attaches the click handler. onStart then sets the ad listener, which shows the
 * banner when an ad loads and hides it when loading fails.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia.bdtt

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.v7.widget.Toolbar
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.Toast
import com.dravarix.textsmartyfunmessageforsocialmedia.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.hbb20.CountryCodePicker
import android.support.v7.app.AppCompatActivity

class DirectWa : AppCompatActivity() {

    lateinit var mCCP : CountryCodePicker
    lateinit var mMobileNO : TextInputEditText
    lateinit var mDirectMessage : TextInputEditText
    lateinit var mSendMessageBtn : Button
    lateinit var mAdViewBannerWA : AdView
    lateinit var mAdRequestWA : AdRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_direct_wa)

        val mDirectWA_Toolbar = findViewById<Toolbar>(R.id.toolbar)
        mDirectWA_Toolbar.setTitle(R.string.send_direct_message)
        setSupportActionBar(mDirectWA_Toolbar)
        // The non-null assertion relies on setSupportActionBar, just above, having installed the
        // toolbar as the action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        //Ads for banner
        mAdViewBannerWA = findViewById(R.id.adViewWA)
        mAdRequestWA = AdRequest.Builder().build()
        mAdViewBannerWA.loadAd(mAdRequestWA)

        //CountryPicker Code
        mCCP = findViewById(R.id.hbb_ccp)
        mMobileNO = findViewById(R.id.direct_mob_no)
        mDirectMessage = findViewById(R.id.direct_message)
        mSendMessageBtn = findViewById(R.id.direct_send)

        //Button Click
        mSendMessageBtn.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                // The install check runs first and shows its own toast, so an empty number gets no
                // field error when the package is missing.
                if (checkWAisInstalledOrNot()) {
                    try {
                        // An empty number puts an inline error on the field and returns before any
                        // intent is built, while an empty message is still sent as an empty text
                        // parameter.
                        if(TextUtils.isEmpty(mMobileNO.text.toString())) {
                            mMobileNO.setError("Please Enter Mobile Number...")
                            return
                        }

                        val mMobileNo = mMobileNO.text.toString()
                        // Example: code 91 and number 9876543210 give the phone parameter
                        // 919876543210, with no separator.
                        val mMobileWithCountryCode = mCCP.selectedCountryCode + mMobileNo
                        val mDirectMessageString = mDirectMessage.text.toString()
                        val i = Intent(Intent.ACTION_VIEW)
                        // Only the message goes through Uri.encode, so spaces, ampersands or line
                        // breaks in it cannot split the query, and the number is inserted as
                        // typed.
                        i.data = Uri.parse("http://api.whatsapp.com/send?phone=$mMobileWithCountryCode&text=" + Uri.encode(mDirectMessageString))
                        startActivity(i)
                    } catch (e : Exception){
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    //For Checking whether the app is installed or not
    private fun checkWAisInstalledOrNot(): Boolean {
        try {
            // The call only tests whether the package exists, and the metadata it returns is
            // ignored.
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA)
            return true
        } catch (e : PackageManager.NameNotFoundException) {
            Toast.makeText(this, "Whatsapp not installed..", Toast.LENGTH_LONG).show()
        }
        return false
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so that this slide pair replaces the default exit transition.
        overridePendingTransition(R.anim.left_in_slide,R.anim.right_out_slide)
    }

    override fun onStart() {
        super.onStart()

        // Each start assigns a new listener, and this replaces the previous one, so listeners do
        // not pile up.
        mAdViewBannerWA.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                mAdViewBannerWA.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                // GONE, unlike INVISIBLE, frees the banner's space in the layout.
                mAdViewBannerWA.visibility = View.GONE
            }
        }
    }

}
