/*
 * Shows the user's typed text rewritten in many styles, one per row of a ListView, and each row
 * can be copied to the clipboard or shared. A radio group picks text, number or decoration mode,
 * kept in flag as 1, 2 or 3. Both the radio handler and the TextWatcher dispatch on flag to
 * styleTextFunction, styleNumberFunction or styleDecorationFunction. Each of these reads the edit
 * box, lowercases it or falls back to a sample, and lets each styleXxxN method overwrite one fixed
 * slot of that mode's array by swapping characters position by position against a reference table;
 * it then binds a new MyStyleAdapter to the list. The three arrays are shared state rewritten in
 * place, so each needs a slot for every style method that writes to it, while a banner ad is
 * requested in onCreate and shown or hidden by the listener installed in onStart.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia.srfs

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import com.dravarix.textsmartyfunmessageforsocialmedia.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class StylishText : AppCompatActivity() {
    /**
     * Lateinit and read by every style...Function, so calling one before onCreate assigns it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mMainEditText: TextInputEditText
    lateinit var mMainRadioGroup: RadioGroup
    /**
     * Nullable and looked up again by each update...Adapter method, so the !! uses depend on the
     * layout containing stylish_list.
     */
    internal var mainListView: ListView? = null

    // Source characters; index 0 is the empty string produced by the split
    private val charactersArray = "abcdefghijklmnopqrstuvwxyz".split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    /**
     * Built by the same split as charactersArray, so its pieces pair with the decoration tables in
     * the same way; only the decoration methods read it.
     */
    private val decorationArray = "abcdefghijklmnopqrstuvwxyz".split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
    /**
     * Digits run 1 through 9 and then 0, so every number table must put its glyph for 0 last for
     * the positions to line up.
     */
    private val numbersArray = "1234567890".split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

    /**
     * One slot per styleText method, with styleTextN writing index N-1. The Style N labels are
     * only initial contents: every adapter in this class is created after the matching style
     * function has overwritten all slots.
     */
    internal var strValues = arrayOf("Style 1", "Style 2", "Style 3", "Style 4", "Style 5", "Style 6", "Style 7", "Style 8", "Style 9", "Style 10", "Style 11", "Style 12", "Style 13", "Style 14", "Style 15", "Style 16", "Style 17", "Style 18", "Style 19", "Style 20", "Style 21", "Style 22", "Style 23", "Style 24", "Style 25", "Style 26", "Style 27", "Style 28", "Style 29", "Style 30")
    /**
     * The 25 rows for number mode, written by styleNumber1 to styleNumber25 at indices 0 to 24.
     */
    internal var strNumbersValues = arrayOf("Style 1", "Style 2", "Style 3", "Style 4", "Style 5", "Style 6", "Style 7", "Style 8", "Style 9", "Style 10", "Style 11", "Style 12", "Style 13", "Style 14", "Style 15", "Style 16", "Style 17", "Style 18", "Style 19", "Style 20", "Style 21", "Style 22", "Style 23", "Style 24", "Style 25")
    /**
     * The 15 rows for decoration mode, written by styleDecoration1 to styleDecoration15; only
     * index 2 gets extra framing.
     */
    internal var strDecorationValues = arrayOf("Style 1", "Style 2", "Style 3", "Style 4", "Style 5", "Style 6", "Style 7", "Style 8", "Style 9", "Style 10", "Style 11", "Style 12", "Style 13", "Style 14", "Style 15")
    /**
     * Send intent built anew by shareText on each share; because it is lateinit, it can be read
     * only after the first share.
     */
    lateinit var i: Intent
    /**
     * Selected mode: 1 is text, 2 is numbers and 3 is decoration. Any other value makes the
     * TextWatcher do nothing. It starts at 1 to match the text rows rendered in onCreate.
     */
    var flag = 1
    /**
     * The banner and its request are both set in onCreate, and the request is built once for the
     * single loadAd call there.
     */
    lateinit var mAdViewBannerStylish: AdView
    lateinit var mAdRequestStylish: AdRequest
    /**
     * Order matters here. The layout is set before any findViewById, and the edit box is looked up
     * before styleTextFunction reads it. The radio and text listeners are attached only after that
     * first render.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Must come before the findViewById calls below, which would otherwise return null.
        setContentView(R.layout.activity_stylish_text)
        mAdViewBannerStylish = findViewById(R.id.adViewStylish)
        mAdRequestStylish = AdRequest.Builder().build()
        // The ad loads asynchronously; the AdListener set in onStart later decides whether the
        // banner stays visible.
        mAdViewBannerStylish.loadAd(mAdRequestStylish)
        mainListView = findViewById(R.id.stylish_list)
        mMainRadioGroup = findViewById(R.id.radioGroupStylish)
        mMainEditText = findViewById(R.id.your_stylish_text)

        // Fills strValues and binds it to the list before any listener exists. With an empty box
        // the screen starts in text mode showing the sample word text in all 30 styles.
        styleTextFunction()

        // Each branch sets the mode, clears the box, picks a matching keyboard and re-renders. A
        // checkedId matching none of the three leaves everything as it was.
        mMainRadioGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.radio_text -> {
                        // flag is set before setText, so any TextWatcher callbacks fired by
                        // clearing the box already dispatch to the new mode's function rather than
                        // the old one.
                        flag = 1
                        mMainEditText.setText("")
                        mMainEditText.inputType = InputType.TYPE_CLASS_TEXT
                        styleTextFunction()
                    }
                    R.id.radio_number -> {
                        flag = 2
                        mMainEditText.setText("")
                        // Numeric keyboard for digit styles. Letters that still reach number mode
                        // are not in the digit table and pass through unchanged.
                        mMainEditText.inputType = InputType.TYPE_CLASS_NUMBER
                        // Rebuilds strNumbersValues from the now empty box, so the rows show the
                        // 123 sample.
                        styleNumberFunction()
                    }
                    R.id.radio_decorative -> {
                        flag = 3
                        mMainEditText.setText("")
                        mMainEditText.inputType = InputType.TYPE_CLASS_TEXT
                        styleDecorationFunction()
                    }
                }
            }
        })

        // Shows the 30 text rows filled by the styleTextFunction call above.
        mainListView!!.adapter = MyStyleAdapter(strValues)
        // From here on, each edit reruns the style function chosen by flag.
        mMainEditText.addTextChangedListener(StylishTextWatcher())

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.stylish_text)
        setSupportActionBar(toolbar)
        // setSupportActionBar has just installed the toolbar, which makes supportActionBar
        // non-null for the !!.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Set Adapter For the ListView
        mainListView!!.adapter = MyStyleAdapter(strValues)

    }

    /**
     * Plays the slide animations when this activity closes. overridePendingTransition must follow
     * finish so the animation pair applies to this exit.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.left_in_slide, R.anim.right_out_slide)
    }

    /**
     * All three callbacks dispatch on flag, so one keystroke rebuilds the current list three times
     * and swaps in three new adapters.
     */
    inner class StylishTextWatcher : TextWatcher {

        /**
         * Runs last for each edit, so the list left on screen comes from this call and reflects
         * the final text.
         */
        override fun afterTextChanged(s: Editable?) {
            if (flag == 1) {
                styleTextFunction()
            } else if (flag == 2) {
                styleNumberFunction()
            } else if (flag == 3) {
                styleDecorationFunction()
            }
        }

        /**
         * The edit box still holds the old text here, so this rebuild renders the previous
         * contents; onTextChanged and afterTextChanged then render the new ones.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            if (flag == 1) {
                styleTextFunction()
            } else if (flag == 2) {
                styleNumberFunction()
            } else if (flag == 3) {
                styleDecorationFunction()
            }
        }

        /**
         * Runs with the new text already in place, just before afterTextChanged.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (flag == 1) {
                styleTextFunction()
            } else if (flag == 2) {
                styleNumberFunction()
            } else if (flag == 3) {
                styleDecorationFunction()
            }
        }
    }

    /**
     * Number mode reads the box and uses the sample 123 when it is empty. styleNumber1 to 25 each
     * overwrite their own slot of strNumbersValues, and then the list is rebound to that array.
     */
    fun styleNumberFunction() {
        var myString = mMainEditText.text.toString() // Get String From TextView
        // Lowercasing changes nothing for digits but keeps this mode in step with the others. An
        // empty box becomes 123, so the rows are never built from an empty string.
        myString = if (myString.length > 0) myString.toLowerCase() else "123"

        styleNumber1(myString)
        styleNumber2(myString)
        styleNumber3(myString)
        styleNumber4(myString)
        styleNumber5(myString)
        styleNumber6(myString)
        styleNumber7(myString)
        styleNumber8(myString)
        styleNumber9(myString)
        styleNumber10(myString)
        styleNumber11(myString)
        styleNumber12(myString)
        styleNumber13(myString)
        styleNumber14(myString)
        styleNumber15(myString)
        styleNumber16(myString)
        styleNumber17(myString)
        styleNumber18(myString)
        styleNumber19(myString)
        styleNumber20(myString)
        styleNumber21(myString)
        styleNumber22(myString)
        styleNumber23(myString)
        styleNumber24(myString)
        styleNumber25(myString)


        updateMyNumbersAdapter()
    }

    /**
     * Text-mode counterpart of styleNumberFunction, using the sample text for an empty box and the
     * 30 styleText methods.
     */
    fun styleTextFunction() {
        var myString = mMainEditText.text.toString() // Get String From TextView
        myString = if (myString.length > 0) myString.toLowerCase() else "text"
        styleText1(myString)
        styleText2(myString)
        styleText3(myString)
        // Running styleText5 before styleText4, and 7 before 6, has no effect on the result. Each
        // method writes only its own index of strValues from the same input.
        styleText5(myString)
        styleText4(myString)
        styleText7(myString)
        styleText6(myString)
        styleText8(myString)
        styleText9(myString)
        styleText10(myString)
        styleText11(myString)
        styleText12(myString)
        styleText13(myString)
        styleText14(myString)
        styleText15(myString)
        styleText16(myString)
        styleText17(myString)
        styleText18(myString)
        styleText19(myString)
        styleText20(myString)
        styleText21(myString)
        styleText22(myString)
        styleText23(myString)
        styleText24(myString)
        styleText25(myString)
        styleText26(myString)
        styleText27(myString)
        styleText28(myString)
        styleText29(myString)
        styleText30(myString)

        // Runs after all 30 writes, so the list is bound once the array is complete.
        updateMyAdapter()
    }

    /**
     * Decoration mode follows the same read, sample and rebind steps as the other two modes, but
     * over decorationArray and strDecorationValues.
     */
    fun styleDecorationFunction() {
        var myString = mMainEditText.text.toString() // Get String From TextView
        myString = if (myString.length > 0) myString.toLowerCase() else "text"

        styleDecoration1(myString)
        styleDecoration2(myString)
        styleDecoration3(myString)
        styleDecoration4(myString)
        styleDecoration5(myString)
        styleDecoration6(myString)
        styleDecoration7(myString)
        styleDecoration8(myString)
        styleDecoration9(myString)
        styleDecoration10(myString)
        styleDecoration11(myString)
        styleDecoration12(myString)
        styleDecoration13(myString)
        styleDecoration14(myString)
        styleDecoration15(myString)

        updateMyDecorationAdapter()
    }

    /**
     * Reference form of the letter swap. The text passes through one replace per alphabet
     * position, and each replaces every occurrence of charactersArray[i] with the piece at the
     * same position of the style table. The result goes to slot 0.
     */
    fun styleText1(myString: String) {
        val textTwo = "ⓐⓑⓒⓓⓔⓕⓖⓗⓘⓙⓚⓛⓜⓝⓞⓟⓠⓡⓢⓣⓤⓥⓦⓧⓨⓩ"
        var newTextOne = myString
        // Both strings go through the same split, so their pieces pair up position by position. A
        // table with fewer pieces than the alphabet throws ArrayIndexOutOfBoundsException. One
        // with an extra piece in the middle shifts every later mapping.
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        var i = 0
        // Example: for cab, the a step gives cⓐb, the b step gives cⓐⓑ and the c step gives ⓒⓐⓑ.
        // This chaining works only because no replacement contains a letter still waiting for its
        // turn. If index 0 is empty in both arrays, as noted on charactersArray, that step
        // replaces empty with empty and leaves the text unchanged.
        while (i < charactersArray.size) {
            newTextOne = newTextOne.replace(charactersArray[i], newTextTwo[i])
            i++
        }
        // Characters outside a to z, such as digits, spaces and punctuation, never match and reach
        // the row unchanged.
        strValues[0] = newTextOne
    }

    /**
     * Same substitution as styleText1, written with indices.forEach, writing slot 1.
     */
    fun styleText2(myString: String) {
        val textTwo = "⒜⒝⒞⒟⒠⒡⒢⒣⒤⒥⒦⒧⒨⒩⒪⒫⒬⒭⒮⒯⒰⒱⒲⒳⒴⒵"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        charactersArray.indices
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        strValues[1] = newTextOne
    }

    /**
     * An uppercase-style table applied to the lowercased input, so typed capitals and small
     * letters come out alike in slot 2.
     */
    fun styleText3(myString: String) {
        val textTwo = "ⒶⒷⒸⒹⒺⒻⒼⒽⒾⒿⓀⓁⓂⓃⓄⓅⓆⓇⓈⓉⓊⓋⓌⓍⓎⓏ"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        charactersArray.indices
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        strValues[2] = newTextOne
    }

    /**
     * Same position-by-position swap with a different table, writing slot 3.
     */
    fun styleText4(myString: String) {
        val textTwo = "ａｂｃｄｅｆｇｈｉｊｋｌｍｎｏｐｑｒｓｔｕｖｗｘｙｚ"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        charactersArray.indices
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        strValues[3] = newTextOne
    }

    fun styleText5(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        charactersArray.indices
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        strValues[4] = newTextOne
    }

    /**
     * Loops over positions 1 to 25 rather than all indices, so the index-0 step never runs; the
     * result lands in slot 5.
     */
    fun styleText6(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25)
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        strValues[5] = newTextOne
    }

    fun styleText7(myString: String) {
        // One entry here equals its source letter, which makes that step a no-op. A plain letter
        // inside a table is safe only when no later step replaces that same letter, or the
        // inserted letter would be changed again.
        val textTwo = "ᴀʙᴄᴅᴇꜰɢʜɪᴊᴋʟᴍɴᴏᴘǫʀꜱᴛᴜᴠᴡxʏᴢ"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        charactersArray.indices
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        strValues[6] = newTextOne

    }

    /**
     * Same chained swap with another table, writing slot 7.
     */
    fun styleText8(myString: String) {
        val textTwo = "ᵃᵇᶜᵈᵉᶠᵍʰᶦʲᵏˡᵐⁿᵒᵖᑫʳˢᵗᵘᵛʷˣʸᶻ"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        charactersArray.indices
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        strValues[7] = newTextOne

    }

    /**
     * Every glyph in this table must stay a single split piece for the pairing to hold. A letter
     * written as a base character plus a separate combining mark would split into two pieces and
     * shift every later mapping.
     */
    fun styleText9(myString: String) {
        val textTwo = "áƀćďéƒǵĥíĵḱĺḿńóṕɋŕśťúṽẃẍýź"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        charactersArray.indices
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        strValues[8] = newTextOne

    }

    fun styleText10(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25)
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        strValues[9] = newTextOne

    }

    fun styleText11(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25)
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        strValues[10] = newTextOne

    }

    fun styleText12(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25)
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        strValues[11] = newTextOne

    }

    fun styleText13(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25)
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        strValues[12] = newTextOne

    }

    fun styleText14(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25)
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        strValues[13] = newTextOne

    }

    fun styleText15(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25)
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        strValues[14] = newTextOne

    }

    fun styleText16(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25)
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        strValues[15] = newTextOne

    }

    fun styleText17(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25)
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        strValues[16] = newTextOne

    }

    fun styleText18(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25)
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        strValues[17] = newTextOne

    }

    fun styleText19(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25)
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        strValues[18] = newTextOne

    }

    fun styleText20(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25)
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        strValues[19] = newTextOne

    }

    fun styleText21(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25)
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        strValues[20] = newTextOne
    }

    fun styleText22(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25)
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        strValues[21] = newTextOne

    }

    fun styleText23(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25)
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        strValues[22] = newTextOne

    }

    fun styleText24(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25)
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        strValues[23] = newTextOne

    }

    fun styleText25(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25)
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        strValues[24] = newTextOne

    }

    fun styleText26(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25)
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        strValues[25] = newTextOne

    }

    fun styleText27(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25)
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        strValues[26] = newTextOne

    }

    fun styleText28(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25)
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        strValues[27] = newTextOne

    }

    fun styleText29(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25)
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        strValues[28] = newTextOne

    }

    fun styleText30(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25)
                .forEach { newTextOne = newTextOne.replace(charactersArray[it], newTextTwo[it]) }
        // Last text style; index 29 is the final slot, so a 31st method would also need a 31st
        // entry in strValues.
        strValues[29] = newTextOne

    }

    /**
     * Digit counterpart of styleText1 over all positions of numbersArray. Example: for 120, the 1
     * step, the 2 step and finally the 0 step give ①②⓪, which is written to slot 0.
     */
    fun styleNumber1(myString: String) {
        val textTwo = "①②③④⑤⑥⑦⑧⑨⓪"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        numbersArray.indices.forEach { newTextOne = newTextOne.replace(numbersArray[it], newTextTwo[it]) }
        strNumbersValues[0] = newTextOne
    }

    fun styleNumber2(myString: String) {
        // The last glyph here pairs with 0 because numbersArray ends with 0. Reordering either
        // string would give the digits the wrong glyphs.
        val textTwo = "⑴⑵⑶⑷⑸⑹⑺⑻⑼⒪"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        numbersArray.indices.forEach { newTextOne = newTextOne.replace(numbersArray[it], newTextTwo[it]) }
        strNumbersValues[1] = newTextOne
    }

    fun styleNumber3(myString: String) {
        val textTwo = "1234567890"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..10).forEach { newTextOne = newTextOne.replace(numbersArray[it], newTextTwo[it]) }
        strNumbersValues[2] = newTextOne
    }

    fun styleNumber4(myString: String) {
        val textTwo = "1234567890"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..10).forEach { newTextOne = newTextOne.replace(numbersArray[it], newTextTwo[it]) }
        strNumbersValues[3] = newTextOne
    }

    fun styleNumber5(myString: String) {
        val textTwo = "1234567890"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..10).forEach { newTextOne = newTextOne.replace(numbersArray[it], newTextTwo[it]) }
        strNumbersValues[4] = newTextOne
    }

    fun styleNumber6(myString: String) {
        val textTwo = "1234567890"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..10).forEach { newTextOne = newTextOne.replace(numbersArray[it], newTextTwo[it]) }
        strNumbersValues[5] = newTextOne
    }

    fun styleNumber7(myString: String) {
        val textTwo = "1234567890"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..10).forEach { newTextOne = newTextOne.replace(numbersArray[it], newTextTwo[it]) }
        strNumbersValues[6] = newTextOne
    }

    fun styleNumber8(myString: String) {
        val textTwo = "1234567890"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..10).forEach { newTextOne = newTextOne.replace(numbersArray[it], newTextTwo[it]) }
        strNumbersValues[7] = newTextOne
    }

    fun styleNumber9(myString: String) {
        val textTwo = "1234567890"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..10).forEach { newTextOne = newTextOne.replace(numbersArray[it], newTextTwo[it]) }
        strNumbersValues[8] = newTextOne
    }

    fun styleNumber10(myString: String) {
        val textTwo = "1234567890"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..10).forEach { newTextOne = newTextOne.replace(numbersArray[it], newTextTwo[it]) }
        strNumbersValues[9] = newTextOne
    }

    fun styleNumber11(myString: String) {
        val textTwo = "1234567890"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..10).forEach { newTextOne = newTextOne.replace(numbersArray[it], newTextTwo[it]) }
        strNumbersValues[10] = newTextOne
    }

    fun styleNumber12(myString: String) {
        val textTwo = "1234567890"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..10).forEach { newTextOne = newTextOne.replace(numbersArray[it], newTextTwo[it]) }
        strNumbersValues[11] = newTextOne
    }

    fun styleNumber13(myString: String) {
        val textTwo = "1234567890"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..10).forEach { newTextOne = newTextOne.replace(numbersArray[it], newTextTwo[it]) }
        strNumbersValues[12] = newTextOne
    }

    fun styleNumber14(myString: String) {
        val textTwo = "1234567890"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..10).forEach { newTextOne = newTextOne.replace(numbersArray[it], newTextTwo[it]) }
        strNumbersValues[13] = newTextOne
    }

    fun styleNumber15(myString: String) {
        val textTwo = "1234567890"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..10).forEach { newTextOne = newTextOne.replace(numbersArray[it], newTextTwo[it]) }
        strNumbersValues[14] = newTextOne
    }

    fun styleNumber16(myString: String) {
        val textTwo = "1234567890"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..10).forEach { newTextOne = newTextOne.replace(numbersArray[it], newTextTwo[it]) }
        strNumbersValues[15] = newTextOne
    }

    fun styleNumber17(myString: String) {
        val textTwo = "1234567890"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..10).forEach { newTextOne = newTextOne.replace(numbersArray[it], newTextTwo[it]) }
        strNumbersValues[16] = newTextOne
    }

    fun styleNumber18(myString: String) {
        val textTwo = "1234567890"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..10).forEach { newTextOne = newTextOne.replace(numbersArray[it], newTextTwo[it]) }
        strNumbersValues[17] = newTextOne
    }

    fun styleNumber19(myString: String) {
        val textTwo = "1234567890"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..10).forEach { newTextOne = newTextOne.replace(numbersArray[it], newTextTwo[it]) }
        strNumbersValues[18] = newTextOne
    }

    fun styleNumber20(myString: String) {
        val textTwo = "1234567890"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..10).forEach { newTextOne = newTextOne.replace(numbersArray[it], newTextTwo[it]) }
        strNumbersValues[19] = newTextOne
    }

    fun styleNumber21(myString: String) {
        val textTwo = "1234567890"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..10).forEach { newTextOne = newTextOne.replace(numbersArray[it], newTextTwo[it]) }
        strNumbersValues[20] = newTextOne
    }

    fun styleNumber22(myString: String) {
        val textTwo = "1234567890"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..10).forEach { newTextOne = newTextOne.replace(numbersArray[it], newTextTwo[it]) }
        strNumbersValues[21] = newTextOne
    }

    fun styleNumber23(myString: String) {
        val textTwo = "1234567890"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..10).forEach { newTextOne = newTextOne.replace(numbersArray[it], newTextTwo[it]) }
        strNumbersValues[22] = newTextOne
    }

    fun styleNumber24(myString: String) {
        val textTwo = "1234567890"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..10).forEach { newTextOne = newTextOne.replace(numbersArray[it], newTextTwo[it]) }
        strNumbersValues[23] = newTextOne
    }

    fun styleNumber25(myString: String) {
        val textTwo = "1234567890"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..10).forEach { newTextOne = newTextOne.replace(numbersArray[it], newTextTwo[it]) }
        // Last number style; slot 24 is the last of the 25 in strNumbersValues.
        strNumbersValues[24] = newTextOne
    }

    /**
     * Decoration swap over positions 1 to 25 of decorationArray, writing slot 0.
     */
    fun styleDecoration1(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25).forEach {
            newTextOne = newTextOne.replace(
                decorationArray[it],
                newTextTwo[it]
            )
        }
        strDecorationValues[0] = newTextOne
    }

    fun styleDecoration2(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25).forEach {
            newTextOne = newTextOne.replace(
                decorationArray[it],
                newTextTwo[it]
            )
        }
        strDecorationValues[1] = newTextOne
    }

    fun styleDecoration3(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25).forEach {
            newTextOne = newTextOne.replace(
                decorationArray[it],
                newTextTwo[it]
            )
        }
        // The only decoration style that adds a frame. For input Hi, the row is ▒▒, then the
        // mapped form of hi, then ▒▒.
        strDecorationValues[2] = "▒▒" + newTextOne + "▒▒"
    }

    fun styleDecoration4(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25).forEach {
            newTextOne = newTextOne.replace(
                decorationArray[it],
                newTextTwo[it]
            )
        }
        strDecorationValues[3] = newTextOne
    }

    fun styleDecoration5(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25).forEach {
            newTextOne = newTextOne.replace(
                decorationArray[it],
                newTextTwo[it]
            )
        }
        strDecorationValues[4] = newTextOne
    }

    fun styleDecoration6(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25).forEach {
            newTextOne = newTextOne.replace(
                decorationArray[it],
                newTextTwo[it]
            )
        }
        strDecorationValues[5] = newTextOne
    }

    fun styleDecoration7(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25).forEach {
            newTextOne = newTextOne.replace(
                decorationArray[it],
                newTextTwo[it]
            )
        }
        strDecorationValues[6] = newTextOne
    }

    fun styleDecoration8(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25).forEach {
            newTextOne = newTextOne.replace(
                decorationArray[it],
                newTextTwo[it]
            )
        }
        strDecorationValues[7] = newTextOne
    }

    fun styleDecoration9(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25).forEach {
            newTextOne = newTextOne.replace(
                decorationArray[it],
                newTextTwo[it]
            )
        }
        strDecorationValues[8] = newTextOne
    }

    fun styleDecoration10(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25).forEach {
            newTextOne = newTextOne.replace(
                decorationArray[it],
                newTextTwo[it]
            )
        }
        strDecorationValues[9] = newTextOne
    }

    fun styleDecoration11(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25).forEach {
            newTextOne = newTextOne.replace(
                decorationArray[it],
                newTextTwo[it]
            )
        }
        strDecorationValues[10] = newTextOne
    }

    fun styleDecoration12(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25).forEach {
            newTextOne = newTextOne.replace(
                decorationArray[it],
                newTextTwo[it]
            )
        }
        strDecorationValues[11] = newTextOne
    }

    fun styleDecoration13(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25).forEach {
            newTextOne = newTextOne.replace(
                decorationArray[it],
                newTextTwo[it]
            )
        }
        strDecorationValues[12] = newTextOne
    }

    fun styleDecoration14(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25).forEach {
            newTextOne = newTextOne.replace(
                decorationArray[it],
                newTextTwo[it]
            )
        }
        strDecorationValues[13] = newTextOne
    }

    fun styleDecoration15(myString: String) {
        val textTwo = "abcdefghijklmnopqrstuvwxyz"
        var newTextOne = myString
        val newTextTwo = textTwo.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        (1..25).forEach {
            newTextOne = newTextOne.replace(
                decorationArray[it],
                newTextTwo[it]
            )
        }
        // Slot 14 is the last of the 15 entries in strDecorationValues.
        strDecorationValues[14] = newTextOne
    }

    /**
     * Copies only non-empty text. An empty item is ignored without a message, unlike shareText,
     * which prompts the user.
     */
    fun copyText(item: String) {
        if (item.length >= 1) {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The first argument is only the clip's label; the item itself is the copied text.
            val clip = ClipData.newPlainText("blank", item)
            // Replaces whatever the clipboard held before.
            clipboard.primaryClip = clip
            Toast.makeText(this, "Copied to Clipboard...", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Hands the item to another app through an ACTION_SEND plain-text intent; empty text only
     * shows a prompt.
     */
    fun shareText(item: String) {
        if (item.length >= 1) {
            i = Intent()
            i.action = Intent.ACTION_SEND
            i.putExtra(Intent.EXTRA_TEXT, item)
            i.type = "text/plain"
            // Started directly, without a chooser, so the system's normal app resolution picks the
            // receiver.
            startActivity(i)
        } else {
            Toast.makeText(this, "Type Some Text...", Toast.LENGTH_SHORT).show()

        }

    }

    /**
     * Looks the list up again, wraps strValues in a new adapter and installs it. The adapter keeps
     * a reference to the array, so rows read its latest contents when drawn.
     */
    fun updateMyAdapter() {
        mainListView = findViewById(R.id.stylish_list)
        val adapterTwo = MyStyleAdapter(strValues)
        mainListView!!.adapter = adapterTwo
        adapterTwo.notifyDataSetChanged()
    }

    /**
     * Same rebinding for strNumbersValues, called only by styleNumberFunction.
     */
    fun updateMyNumbersAdapter() {
        mainListView = findViewById(R.id.stylish_list)
        val adapterThree = MyStyleAdapter(strNumbersValues)
        mainListView!!.adapter = adapterThree
        adapterThree.notifyDataSetChanged()
    }

    /**
     * Same rebinding for strDecorationValues, called only by styleDecorationFunction.
     */
    fun updateMyDecorationAdapter() {
        mainListView = findViewById(R.id.stylish_list)
        val decorationAdapter = MyStyleAdapter(strDecorationValues)
        mainListView!!.adapter = decorationAdapter
        decorationAdapter.notifyDataSetChanged()
    }

    /**
     * Copies the tapped row's text. getItemAtPosition returns the adapter's getItem value, which
     * MyStyleAdapter supplies as a String.
     */
    inner class CopyItemListener : AdapterView.OnItemClickListener {
        override fun onItemClick(adapter: AdapterView<*>?, v: View?, position: Int, id: Long) {
            // The cast throws ClassCastException if the bound adapter ever returns an item that is
            // not a String.
            copyText(mainListView!!.getItemAtPosition(position) as String)

        }
    }

    /**
     * Shares the tapped row's text through shareText, using the same String cast as
     * CopyItemListener.
     */
    inner class ShareItemListener : AdapterView.OnItemClickListener {
        override fun onItemClick(adapter: AdapterView<*>?, v: View?, position: Int, id: Long) {
            shareText(mainListView!!.getItemAtPosition(position) as String)
        }
    }

    // Creates the Custom Listview Adapter
    inner class MyStyleAdapter(var values: Array<String>) : BaseAdapter() {
        /**
         * Holds the row strings by reference, so in-place writes by the style functions appear on
         * the next draw. The inflater is fetched from the activity once per adapter.
         */
        private val inflater: LayoutInflater
        val stylishText = this@StylishText

        /**
         * Runs each time an update...Adapter method creates an adapter, which happens on every
         * rebuild.
         */
        init {
            inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        /**
         * One row per array slot: 30, 25 or 15, depending on the mode.
         */
        override fun getCount(): Int {
            return values.size
        }

        /**
         * Returns the raw String, which the item listeners cast back.
         */
        override fun getItem(position: Int): Any {
            return values[position]
        }

        override fun getItemId(position: Int): Long {
            return values.size.toLong()
        }

        /**
         * Builds one row: the styled text plus copy and share icons that act on this position's
         * string.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val skyMedia = inflater.inflate(R.layout.custom_listview, null)
            val sampleText = skyMedia.findViewById<TextView>(R.id.custom_list_text)
            val copyIt = skyMedia.findViewById<ImageView>(R.id.copy_image)
            val shareIt = skyMedia.findViewById<ImageView>(R.id.share_image)

            sampleText.text = values[position]

            // Lets a long styled string scroll inside its own TextView.
            sampleText.movementMethod = ScrollingMovementMethod()

            // The lambdas capture position and read values at click time, so after an in-place
            // rewrite they act on the string now in that slot.
            copyIt.setOnClickListener { copyText(values[position]) }
            shareIt.setOnClickListener { shareText(values[position]) }

            return skyMedia
        }
    }


    /**
     * Attaches the ad listener on each start, replacing any earlier one; it sets the banner's
     * visibility once loading ends.
     */
    override fun onStart() {
        super.onStart()
        mAdViewBannerStylish.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // The banner takes space only after an ad has loaded.
                mAdViewBannerStylish.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                // GONE removes the banner's space from the layout when no ad could be loaded.
                mAdViewBannerStylish.visibility = View.GONE
            }
        }
    }
}
