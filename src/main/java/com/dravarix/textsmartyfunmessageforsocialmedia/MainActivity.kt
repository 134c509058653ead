/*
 * Runs a full-screen splash that bounces the logo, then after a fixed delay opens MainScreen with
 * a slide transition and closes itself. The delayed task goes through a handler field, and
 * onDestroy clears everything still queued on it, so a splash closed early never launches the next
 * screen.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class MainActivity : AppCompatActivity() {

    lateinit var mLogoImage: ImageView
    lateinit var mMainBack: LinearLayout
    lateinit var mAppMainText: TextView
    lateinit var mAppMainDescription: TextView

    /**
     * The delay is in milliseconds (2500 ms) and is converted to Long for postDelayed.
     */
    private val SPLASH_TIME_OUT = 2500

    /**
     * It is kept as a field so onDestroy can cancel work on the same handler that posted it.
     */
    private val mSplashHandler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        //hide the statusbar
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        mLogoImage = findViewById(R.id.logo_image)
        mMainBack = findViewById(R.id.main_back)
        mAppMainText = findViewById(R.id.app_name_main)
        mAppMainDescription = findViewById(R.id.app_main_description)

        val bounceAnimation: Animation = AnimationUtils.loadAnimation(applicationContext, R.anim.bounce_anim)
        val interpolator = LogoBounceInterpolator(0.2, 20.0)
        bounceAnimation.interpolator = interpolator
        mLogoImage.animation = bounceAnimation

        // Handler() binds to this thread's looper, so the runnable runs on the main thread after
        // the delay, unless the splash is closed first.
        mSplashHandler.postDelayed({
            val mainIntent = Intent(this@MainActivity, MainScreen::class.java)
            startActivity(mainIntent)
            overridePendingTransition(R.anim.right_in_slide, R.anim.left_out_slide)
            // finish() takes the splash off the back stack, so pressing back on MainScreen does
            // not return to it.
            finish()
        }, SPLASH_TIME_OUT.toLong())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null removes every callback and message this handler has queued, including the
        // pending launch; without it, leaving during the delay would still start MainScreen later.
        mSplashHandler.removeCallbacksAndMessages(null)
    }
}
