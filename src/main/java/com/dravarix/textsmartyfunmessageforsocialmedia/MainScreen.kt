/*
 * Serves as the app's home screen. Eight tiles, the toolbar menu and the navigation drawer each
 * start another activity with the same slide transition, while the share, rate and privacy entries
 * send implicit intents to other apps. onCreate has to run first, because it binds every lateinit
 * field and starts loading one interstitial ad, which is shown once its listener reports the load.
 * The drawer is looked up by id in onBackPressed, onKeyDown and onNavigationItemSelected, which
 * check whether it is open or close it. With the drawer closed, the back key asks for confirmation
 * before the screen finishes.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.design.widget.NavigationView
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.widget.LinearLayout

import com.dravarix.textsmartyfunmessageforsocialmedia.bdtt.BlankText
import com.dravarix.textsmartyfunmessageforsocialmedia.bdtt.DirectWa
import com.dravarix.textsmartyfunmessageforsocialmedia.bdtt.TextRepeater
import com.dravarix.textsmartyfunmessageforsocialmedia.bdtt.TextToEmoji
import com.dravarix.textsmartyfunmessageforsocialmedia.srfs.Emoticons
import com.dravarix.textsmartyfunmessageforsocialmedia.srfs.FlakyText
import com.dravarix.textsmartyfunmessageforsocialmedia.srfs.SpecialSymbolsText
import com.dravarix.textsmartyfunmessageforsocialmedia.srfs.StylishText
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

class MainScreen : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * The ad and its request are assigned only in onCreate; reading either before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMainInterstitialAd: InterstitialAd
    lateinit var mAdRequestInterstitialAd: AdRequest
    /**
     * These tiles are bound in onCreate, and each one's click listener starts a single activity.
     */
    lateinit var mBlankText: LinearLayout
    lateinit var mDirectWA: LinearLayout
    lateinit var mTextRepeater: LinearLayout
    lateinit var mStylishText: LinearLayout
    lateinit var mRandomText: LinearLayout
    lateinit var mFlakyText: LinearLayout
    lateinit var mSpecialSymbols: LinearLayout
    lateinit var mEmoticons: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_screen)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.app_name_only)
        setSupportActionBar(toolbar)

        mBlankText = findViewById(R.id.blank_text_linear)
        mDirectWA = findViewById(R.id.direct_wa_linear)
        mTextRepeater = findViewById(R.id.text_repeater_linear)
        mStylishText = findViewById(R.id.stylish_text_linear)
        mRandomText = findViewById(R.id.random_text_linear)
        mFlakyText = findViewById(R.id.flaky_text_linear)
        mSpecialSymbols = findViewById(R.id.special_symbols_linear)
        mEmoticons = findViewById(R.id.emoticons_linear)

        // The ad unit id has to be set before loadAd runs, because the request is tied to that
        // unit.
        mMainInterstitialAd = InterstitialAd(this)
        mMainInterstitialAd.adUnitId = resources.getString(R.string.main_interstitial)
        mAdRequestInterstitialAd = AdRequest.Builder().build()
        mMainInterstitialAd.loadAd(mAdRequestInterstitialAd)
        // Loading runs in the background, so this listener shows the ad as soon as loading
        // completes, without waiting for any user action.
        mMainInterstitialAd.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                showInterstitialAds()
            }
        }

        mBlankText.setOnClickListener {
            startActivity(Intent(this@MainScreen, BlankText::class.java))
            overridePendingTransition(R.anim.right_in_slide, R.anim.left_out_slide)
        }
        mDirectWA.setOnClickListener {
            startActivity(Intent(this@MainScreen, DirectWa::class.java))
            overridePendingTransition(R.anim.right_in_slide, R.anim.left_out_slide)
        }
        mTextRepeater.setOnClickListener {
            startActivity(Intent(this@MainScreen, TextRepeater::class.java))
            overridePendingTransition(R.anim.right_in_slide, R.anim.left_out_slide)
        }
        mStylishText.setOnClickListener {
            startActivity(Intent(this@MainScreen, StylishText::class.java))
            overridePendingTransition(R.anim.right_in_slide, R.anim.left_out_slide)
        }
        // The tile held in mRandomText opens TextToEmoji rather than an activity matching its
        // field name.
        mRandomText.setOnClickListener {
            startActivity(Intent(this@MainScreen, TextToEmoji::class.java))
            overridePendingTransition(R.anim.right_in_slide, R.anim.left_out_slide)
        }
        mFlakyText.setOnClickListener {
            startActivity(Intent(this@MainScreen, FlakyText::class.java))
            overridePendingTransition(R.anim.right_in_slide, R.anim.left_out_slide)
        }
        mSpecialSymbols.setOnClickListener {
            startActivity(Intent(this@MainScreen, SpecialSymbolsText::class.java))
            overridePendingTransition(R.anim.right_in_slide, R.anim.left_out_slide)
        }
        mEmoticons.setOnClickListener {
            startActivity(Intent(this@MainScreen, Emoticons::class.java))
            overridePendingTransition(R.anim.right_in_slide, R.anim.left_out_slide)
        }

        // The toggle links the toolbar's navigation icon to the drawer, so tapping the icon opens
        // or closes it.
        val toggle = ActionBarDrawerToggle(
                this, findViewById(R.id.drawer_layout), toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        findViewById<DrawerLayout>(R.id.drawer_layout).addDrawerListener(toggle)
        // syncState makes the icon match the drawer's current open or closed state.
        toggle.syncState()

        val navigationView = findViewById<NavigationView>(R.id.nav_view)
        navigationView.setNavigationItemSelectedListener(this)

    }

    /**
     * Showing an ad that is not loaded would do nothing useful, so the isLoaded check only lets a
     * ready ad reach the screen.
     */
    private fun showInterstitialAds() {
        if (mMainInterstitialAd.isLoaded) {
            mMainInterstitialAd.show()
        }
    }

    /**
     * This handles back presses that reach the activity with the drawer open, which then closes
     * the drawer and keeps the screen. onKeyDown catches the back key itself when the drawer is
     * closed.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main_screen, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        return when (item.itemId) {
            // Both handled items return true to mark the click as consumed. Other ids go to the
            // superclass, which handles items such as home/up.
            R.id.action_about_app -> {
                startActivity(Intent(this@MainScreen, AboutPage::class.java))
                overridePendingTransition(R.anim.right_in_slide, R.anim.left_out_slide)
                true
            }
            R.id.action_rate_us -> {
                rateUs()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Any id not listed here does nothing, but the drawer still closes and true is returned, so
     * the item is shown as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_send_direct -> {
                startActivity(Intent(this@MainScreen, DirectWa::class.java))
                overridePendingTransition(R.anim.right_in_slide, R.anim.left_out_slide)
            }
            R.id.nav_share -> shareApp()
            R.id.nav_rate_us -> rateUs()
            R.id.nav_about_app -> {
                startActivity(Intent(this@MainScreen, AboutPage::class.java))
                overridePendingTransition(R.anim.right_in_slide, R.anim.left_out_slide)
            }
            // Feedback and rate-us lead to the same store page.
            R.id.nav_feedback -> rateUs()
            R.id.nav_privacy_policy -> startActivity(
                    Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://privacy.example/2018/11/text-smarty-fun-message-for-social-media.html")
                    )
            )
        }

        // The drawer is closed after every selection, so it is already shut when the user comes
        // back from a started activity.
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * The chooser lets the user pick the target app each time. Any exception while building or
     * starting it is only printed, and the screen stays as it is.
     */
    private fun shareApp() {
        val appPackageName = packageName // getPackageName() from Context or Activity object
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share this via..")
            // The link is built from this app's own package name, so the store page named in the
            // text is this app's listing.
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Text Smarty : Fun Message for Social Media\n\nDownload " +
                    "Text Smarty app from following link https://play.google.com/store/apps/details?id=$appPackageName\n")
            startActivity(Intent.createChooser(shareIntent, "Share this via.."))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The market: scheme is handled only when a store app is installed. Without one, startActivity
     * throws ActivityNotFoundException and the catch opens the same listing as a web page instead.
     */
    private fun rateUs() {
        val appPackageName = packageName // getPackageName() from Context or Activity object
        try {
            val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
            )
            startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            // No market app installed, fall back to the web store page
            val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            )
            startActivity(intent)
        }

    }

    // The back key asks before closing the app, unless it closes the open drawer; other keys go on
    // as usual
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true here consumes the key, so the normal back handling does not run and the
        // exit dialog appears instead. When the drawer is open, the key falls through to super,
        // and the default handling closes the drawer through onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK && !findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.START)) {
            exitBackMethod()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Only "Yes" calls finish(). "No" has an empty handler, so the dialog simply closes and the
     * screen remains.
     */
    private fun exitBackMethod() {
        AlertDialog.Builder(this).setMessage("Do you want to exit ?")
                .setPositiveButton("Yes") { _, _ -> finish() }
                .setNegativeButton("No") { _, _ -> }
                .show()
    }

}
