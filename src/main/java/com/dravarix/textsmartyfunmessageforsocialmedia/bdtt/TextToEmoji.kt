/*
 * Draws the typed text as large block letters built from an emoji string, and redraws whenever
 * either input changes. Watchers on both fields call convertTextToEmojiFunction after each edit.
 * It checks that both fields hold text, copies them into the string fields, clears the output and
 * passes the text to capitalAlphabets, which appends one drawing per capital A to F. The output
 * TextView is the shared state: it is emptied before each redraw and by the reset button, and is
 * otherwise only appended to.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia.bdtt

import android.os.Bundle
import android.support.design.widget.TextInputEditText
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.TextView

import com.dravarix.textsmartyfunmessageforsocialmedia.R

class TextToEmoji : AppCompatActivity() {

    lateinit var mTextToEmojiInput: TextInputEditText
    lateinit var mEmojiInput: TextInputEditText
    lateinit var mResultTextToEmoji: TextView
    lateinit var mResetButton: Button
    /**
     * Holds the text that replaces each '*'. It is set to empty in onCreate, so it is initialised
     * before the first edit.
     */
    lateinit var mEmojiInString: String
    /**
     * Assigned only after both inputs pass the empty checks; as a lateinit field, reading it
     * earlier would throw.
     */
    lateinit var mResultTextInString: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_to_emoji)
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.setTitle(R.string.text_to_emoji)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        mTextToEmojiInput = findViewById(R.id.your_text_to_emoji)
        mEmojiInput = findViewById(R.id.emoji_input)
        mResultTextToEmoji = findViewById(R.id.result_text_to_emoji_op)
        mResetButton = findViewById(R.id.resetGenerateButtonTextToEmoji)
        mEmojiInString = ""
        //calls when text to emoji data input was changed
        mTextToEmojiInput.addTextChangedListener(StylishTextWatcher())
        //call when emoji data input was changed
        mEmojiInput.addTextChangedListener(StylishEmojiWatcher())
        //for reset button
        mResetButton.setOnClickListener {
            resetFunction()
        }
    }

    fun convertTextToEmojiFunction() {

        // An empty field gets an error and the method returns, so the drawing already shown stays.
        // The text field is checked first, so when both are empty only its error appears.
        if (mTextToEmojiInput.text.toString().isEmpty()) {
            mTextToEmojiInput.error = "Enter Text Here.."
            return

        }
        if (mEmojiInput.text.toString().isEmpty()) {
            mEmojiInput.error = "Enter emoji.."
            return
        }
        mResultTextInString = mTextToEmojiInput.text.toString()
        mEmojiInString = mEmojiInput.text.toString()
        // The whole input is drawn again, so the old drawing goes first.
        clearResultFunction()
        capitalAlphabets(mResultTextInString)

    }

    /**
     *  Appends a block-letter drawing of each capital A to F in the input,
     *  with every '*' replaced by the entered emoji
     */
    private fun capitalAlphabets(inputString: String) {
        // Matches only when the whole input is a single space, not spaces inside longer text. The
        // loop below draws nothing for a space, so this newline is its only output.
        if (inputString == " ") {
            mResultTextToEmoji.append("\n")
        }
        if (inputString == "") {
            mResultTextToEmoji.append("")
        }
        // Each character is tested against A to F; lowercase letters, digits, spaces and other
        // capitals match no branch and add nothing. Example: input "AxC" appends the A drawing,
        // then the C drawing, each seven rows followed by a blank line.
        for(i in 0 until inputString.length) {
            if (inputString[i] == 'A') {
                // replace matches case-sensitively and swaps every '*' for the whole emoji string.
                // With emoji "ab", each star becomes two characters, so rows grow wider than the
                // pattern.
                val stylishA = "  * * \n *     *\n*     *\n * * *\n*     *\n*     *\n*     *\n\n".replace("*", mEmojiInString, false)
                mResultTextToEmoji.append(stylishA)
            }
            if (inputString[i] == 'B') {
                val stylishB = " * * * \n*     *\n*     *\n*  *  * \n*     *\n*     *\n * * *\n\n".replace("*", mEmojiInString, false)
                mResultTextToEmoji.append(stylishB)
            }
            if (inputString[i] == 'C') {
                val stylishC = " * * * \n*     \n*     \n*     \n*     \n*     \n * * *\n\n".replace("*", mEmojiInString, false)
                mResultTextToEmoji.append(stylishC)
            }
            if (inputString[i] == 'D') {
                val stylishD = " * * * \n*     *\n*      *\n*      *\n*      *\n*     *\n * * *\n\n".replace("*", mEmojiInString, false)
                mResultTextToEmoji.append(stylishD)
            }
            if (inputString[i] == 'E') {
                val stylishE = " * * * \n*     \n*     \n* * * \n*     \n*     \n * * *\n\n".replace("*", mEmojiInString, false)
                mResultTextToEmoji.append(stylishE)
            }
            if (inputString[i] == 'F') {
                val stylishF = " * * * \n*     \n*     \n* * * \n*     \n*     \n*     \n\n".replace("*", mEmojiInString, false)
                mResultTextToEmoji.append(stylishF)
            }
        }
    }

    /**
     * getting input from text to emoji input  *
     */
    inner class StylishTextWatcher : TextWatcher {
        /**
         * Runs after every change to the text field, including each typed character, so the
         * drawing is rebuilt on each keystroke.
         */
        override fun afterTextChanged(s: Editable?) {
            convertTextToEmojiFunction()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * getting input from emoji input *
     */
    inner class StylishEmojiWatcher : TextWatcher {
        /**
         * Triggers the same full redraw, so changing the emoji restyles every letter already
         * drawn.
         */
        override fun afterTextChanged(s: Editable?) {
            convertTextToEmojiFunction()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * Empties the output so the next drawing is appended to a blank view rather than after the old
     * one.
     */
    fun clearResultFunction() {
        mResultTextToEmoji.text = ""
    }

    /**
     * reset function *
     */
    fun resetFunction() {
        // Clears the drawing; the next edit draws the whole input again.
        mResultTextToEmoji.text=""
    }

    /**
     * adding animation *
     */
    override fun finish() {
        super.finish()
        // Applied right after super.finish, so closing this screen uses these slide animations.
        overridePendingTransition(R.anim.left_in_slide, R.anim.right_out_slide);
    }

}
