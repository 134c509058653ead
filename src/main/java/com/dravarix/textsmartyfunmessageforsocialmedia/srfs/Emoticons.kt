/*
 * Builds a screen that shows one long list of text entries read from string resources, each paired
 * with copy and share icons, under a toolbar and above a banner ad. onCreate sets up the toolbar,
 * starts the ad request, fills the list, and only then attaches the adapter to the ListView. The
 * banner field is shared by all three overrides: onCreate assigns it, and onStart later attaches a
 * listener that shows or hides it depending on whether an ad loaded. finish adds a slide animation
 * to every exit that goes through it.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia.srfs

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ListView

import com.dravarix.textsmartyfunmessageforsocialmedia.R
import com.dravarix.textsmartyfunmessageforsocialmedia.adapter.CustomList
import com.dravarix.textsmartyfunmessageforsocialmedia.adapter.CustomListAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

import java.util.ArrayList

/**
 * Activity with no state beyond the banner view and its request; the list data is rebuilt from
 * resources each time onCreate runs.
 */
class Emoticons : AppCompatActivity() {

    /**
     * lateinit because the view exists only after setContentView; onStart and the ad callbacks
     * read it, which relies on the Activity lifecycle calling onCreate before onStart.
     */
    lateinit var mAdViewBannerEmoticons: AdView
    /**
     * Built once per onCreate and used for the single loadAd call below.
     */
    lateinit var mAdRequestEmoticons: AdRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any findViewById call, or the lookups below find no views in this
        // layout.
        setContentView(R.layout.activity_emoticons)
        val mToolbarEmoticons = findViewById<Toolbar>(R.id.toolbar)
        mToolbarEmoticons.setTitle(R.string.emoticons)
        // setSupportActionBar has to come before the next line, because supportActionBar is null
        // until a toolbar is installed and the !! would throw.
        setSupportActionBar(mToolbarEmoticons)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        mAdViewBannerEmoticons = findViewById(R.id.adViewEmoticons)
        mAdRequestEmoticons = AdRequest.Builder().build()
        // loadAd returns at once and the result arrives later through the AdListener assigned in
        // onStart, which is what toggles the banner's visibility.
        mAdViewBannerEmoticons.loadAd(mAdRequestEmoticons)

        val listViewEmoticons = findViewById<ListView>(R.id.listViewEmo)
        val emoticonsList = ArrayList<CustomList>()
        // The adapter gets the list while it is still empty; it is attached to the ListView only
        // after every entry has been added.
        val customListAdapter = CustomListAdapter(this, emoticonsList)

        // Add order is display order, and every row uses the same two mipmap icons. The forty
        // entries in this group fill positions 0 to 39, so happy_1 is position 0 and happy_40 is
        // position 39. The adds total 60 rows: 40 happy, 10 angry, 5 sad and 5 face.
        emoticonsList.add(CustomList(resources.getString(R.string.happy_1), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_2), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_3), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_4), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_5), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_6), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_7), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_8), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_9), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_10), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_11), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_12), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_13), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_14), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_15), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_16), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_17), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_18), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_19), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_20), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_21), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_22), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_23), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_24), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_25), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_26), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_27), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_28), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_29), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_30), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_31), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_32), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_33), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_34), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_35), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_36), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_37), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_38), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_39), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.happy_40), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))

        // Ten entries at positions 40 to 49; for example, angry_1 is row 40 because it follows the
        // forty entries above.
        emoticonsList.add(CustomList(resources.getString(R.string.angry_1), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.angry_2), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.angry_3), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.angry_4), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.angry_5), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.angry_6), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.angry_7), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.angry_8), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.angry_9), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.angry_10), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))

        // Five entries at positions 50 to 54.
        emoticonsList.add(CustomList(resources.getString(R.string.sad_1), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.sad_2), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.sad_3), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.sad_4), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.sad_5), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))

        // Five entries at positions 55 to 59, the last rows in the list.
        emoticonsList.add(CustomList(resources.getString(R.string.face_1), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.face_2), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.face_3), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.face_4), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))
        emoticonsList.add(CustomList(resources.getString(R.string.face_5), R.mipmap.ic_made_copy, R.mipmap.ic_made_share))

        // Attaching the adapter here, after the list is complete, means the ListView asks for rows
        // only once all 60 entries exist.
        listViewEmoticons.adapter = customListAdapter
    }

    /**
     * The default back press also ends in finish, so this animation applies to that exit as well
     * as to any explicit finish call.
     */
    override fun finish() {
        super.finish()
        // Called after super.finish so it overrides the default exit transition. The first
        // argument animates the screen coming back into view, and the second animates this one
        // leaving.
        overridePendingTransition(R.anim.left_in_slide, R.anim.right_out_slide)
    }

    /**
     * onStart runs each time the screen becomes visible again, so each run replaces the previous
     * listener with a new one; only the latest assigned listener receives callbacks.
     */
    override fun onStart() {
        super.onStart()
        mAdViewBannerEmoticons.adListener = object: AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // The banner is shown only once an ad has actually loaded.
                mAdViewBannerEmoticons.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                // GONE rather than INVISIBLE, so the banner's space is released to the rest of the
                // layout. The error code is only passed to super.
                mAdViewBannerEmoticons.visibility = View.GONE
            }
        }
    }
}
