/*
 * Hosts a symbol-picker screen: a tabbed pager of symbol pages sits below a text field, and each
 * symbol picked on a page arrives through one of five listener callbacks that append it to the end
 * of that field. onCreate must run first, because it binds the lateinit views, connects the pager
 * to its adapter and tabs, and starts the banner ad request. onStart then attaches the listener
 * that shows or hides the banner once loading succeeds or fails. The options menu copies the
 * field's whole text to the clipboard or clears it, and finish adds a slide-out animation.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia.srfs

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.design.widget.TextInputEditText
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import com.dravarix.textsmartyfunmessageforsocialmedia.R
import com.dravarix.textsmartyfunmessageforsocialmedia.fragment.Alphabets
import com.dravarix.textsmartyfunmessageforsocialmedia.fragment.Arrows
import com.dravarix.textsmartyfunmessageforsocialmedia.fragment.Currency
import com.dravarix.textsmartyfunmessageforsocialmedia.fragment.FragmentAdapter
import com.dravarix.textsmartyfunmessageforsocialmedia.fragment.Math
import com.dravarix.textsmartyfunmessageforsocialmedia.fragment.Numbers
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

/**
 * Implements each symbol fragment's click interface so those pages can hand picked symbols back to
 * this activity.
 */
class SpecialSymbolsText : AppCompatActivity(),
    Alphabets.checkClickListener, Numbers.checkClickListenerNumbers,
    Math.checkClickListenerMath, Currency.checkClickListenerCurrency,
    Arrows.checkClickListenerArrows {

    /**
     * These are set only in onCreate; reading any of them before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager
    lateinit var mEditTextMain: TextInputEditText
    lateinit var mAdViewBannerSpecial: AdView
    lateinit var mAdRequestSpecial: AdRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_special_symbols_text)
        mAdViewBannerSpecial = findViewById(R.id.adViewSpecial)
        mAdRequestSpecial = AdRequest.Builder().build()
        // Loading starts here, before onStart installs the listener that controls the banner's
        // visibility.
        mAdViewBannerSpecial.loadAd(mAdRequestSpecial)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.special_symbols)
        setSupportActionBar(toolbar)
        // The non-null assertion holds because setSupportActionBar was just called with this
        // toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        tabLayout = findViewById(R.id.tabLayout)
        viewPager = findViewById(R.id.viewPager)
        mEditTextMain = findViewById(R.id.your_special_text)
        val myFragmentAdapter = FragmentAdapter(supportFragmentManager)
        viewPager.adapter = myFragmentAdapter
        // setupWithViewPager titles the tabs from the adapter and keeps them in step with swipes.
        // The listener below also moves the pager to a tapped tab's position, so tapping the third
        // tab sets currentItem to 2.
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                viewPager.currentItem = tab!!.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * All five callbacks append at the end of the text, not at the cursor. Picking "a" and then
     * "b" gives "ab" whatever the selection is.
     */
    override fun someClickEvent(c: String) {
        mEditTextMain.append(c)
    }

    override fun someClickEventNumber(c: String) {
        mEditTextMain.append(c)
    }

    override fun someClickEventMath(c: String) {
        mEditTextMain.append(c)
    }

    override fun someClickEventCurrency(c: String) {
        mEditTextMain.append(c)
    }

    override fun someClickEventArrows(c: String) {
        mEditTextMain.append(c)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.special_symbol_copy_reset, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.copy_special -> {
                // Copies the whole field, even when it is empty. The label "blank" is only clip
                // metadata; the pasted text is c.
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val c = mEditTextMain.text.toString()
                val clip = ClipData.newPlainText("blank", c)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this, "Copied to Clipboard...", Toast.LENGTH_SHORT).show()
                return true
            }
            R.id.reset_special -> {
                // Clears only the field; anything already copied stays on the clipboard.
                mEditTextMain.setText("")
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the slide animation applies to this activity's exit
        // transition.
        this.overridePendingTransition(R.anim.left_in_slide, R.anim.right_out_slide)
    }

    override fun onStart() {
        super.onStart()
        // A new listener is assigned on every onStart. A loaded ad makes the banner visible, and a
        // failed load sets it to GONE so it takes no layout space.
        mAdViewBannerSpecial.adListener = object :AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                mAdViewBannerSpecial.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                mAdViewBannerSpecial.visibility = View.GONE
            }
        }
    }

}
