/*
 * Shows the about screen: a toolbar with an up arrow, a banner ad, a bouncing logo and three
 * tappable text links. Two links open a store page, first through a market: URI and then through a
 * web URL if no installed app can handle that URI. The third link shows the licences from a
 * bundled HTML asset in a WebView inside a dialog. onStart adds an ad listener that shows the
 * banner when an ad loads and hides it when loading fails, and closing the screen plays a slide
 * transition.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class AboutPage : AppCompatActivity() {

    lateinit var mAboutImg: ImageView
    lateinit var mOpenSourceLicenses: TextView
    lateinit var mCheckOutOtherApps: TextView
    lateinit var mRateUs: TextView

    lateinit var mAdViewBannerAbout: AdView
    lateinit var mAdRequestAbout: AdRequest
    lateinit var mAlertDialog: AlertDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_page)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.setTitle(R.string.about_page)
        setSupportActionBar(toolbar)
        // The !! depends on setSupportActionBar just above; without that call supportActionBar
        // would be null and this line would throw.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        mAdViewBannerAbout = findViewById(R.id.adViewAbout)
        mAdRequestAbout = AdRequest.Builder().build()
        mAdViewBannerAbout.loadAd(mAdRequestAbout)

        mAboutImg = findViewById(R.id.about_img)
        mOpenSourceLicenses = findViewById(R.id.open_source_licences)
        mCheckOutOtherApps = findViewById(R.id.check_out_my_other_apps)
        mRateUs = findViewById(R.id.rate_us)

        val bounceAnimation: Animation = AnimationUtils.loadAnimation(applicationContext, R.anim.bounce_anim)
        // This is the same animation and interpolator setup as the splash logo in MainActivity, so
        // both logos move the same way.
        val interpolator = LogoBounceInterpolator(0.2, 20.0)
        bounceAnimation.interpolator = interpolator
        mAboutImg.animation = bounceAnimation

        mOpenSourceLicenses.setOnClickListener(View.OnClickListener {
            displayLicensesDialog()
        })
        mCheckOutOtherApps.setOnClickListener(View.OnClickListener {
            checkOtherApp()
        })
        mRateUs.setOnClickListener {
            rateUs()
        }

    }

    /**
     * If no installed app handles the market: scheme, startActivity throws
     * ActivityNotFoundException, and the same publisher search then opens as an https URL in
     * whatever app handles web links.
     */
    private fun checkOtherApp() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Alex+Morgan")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Alex+Morgan")))
        }
    }

    /**
     * The listing is built from this app's own package name, so the link always points at the
     * installed build's id, with the same market-then-web fallback as checkOtherApp.
     */
    private fun rateUs() {
        val appPackageName: String = packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: android.content.ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }
    }

    /**
     * A new WebView is inflated with a null parent on every tap and handed to the dialog as its
     * content view; the OK button has a null listener, which just dismisses the dialog.
     */
    private fun displayLicensesDialog() {
        val webView: WebView = LayoutInflater.from(this)
                .inflate(R.layout.licenses_webview, null) as WebView
        webView.loadUrl("file:///android_asset/open_source_licenses.html")
        // show() returns the dialog already on screen, and the field is overwritten on each tap,
        // so it refers only to the latest dialog.
        mAlertDialog = AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(getString(R.string.opensource_licenses))
                .setView(webView)
                .setPositiveButton(android.R.string.ok, null)
                .show()
    }

    /**
     * The transition is set after super.finish() so it applies to this closing screen, and back
     * presses get it too, because they also end in finish().
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.left_in_slide, R.anim.right_out_slide)
    }

    override fun onStart() {
        super.onStart()
        // Assigning a new listener on each start replaces the old one, so only one is attached at
        // a time; banner visibility follows the latest result, and the error code is only passed
        // on to super.
        mAdViewBannerAbout.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                mAdViewBannerAbout.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(error: Int) {
                super.onAdFailedToLoad(error)
                mAdViewBannerAbout.visibility = View.GONE
            }
        }
    }
}
