/*
 * Supplies five pages to a ViewPager, with data giving both the page count and the page titles.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia.fragment

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

class FragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm){

    /**
     * Order must match the getItem branches, since the title at index i labels the fragment built
     * for position i.
     */
    internal var data = arrayOf("Alphabets","Numbers","Math","Arrows","Currency")

    /**
     * Creates a new fragment for positions 0 to 4; FragmentPagerAdapter calls this only when that
     * page is not already held by the FragmentManager.
     */
    override fun getItem(position: Int): Fragment? {

        if (position == 0){
            return Alphabets()
        }else if (position == 1){
            return Numbers()
        }else if (position == 2){
            return Math()
        }else if (position == 3){
            return Arrows()
        }else if (position == 4){
            return Currency()
        }else{
            return null
        }
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return data[position]
    }
}
