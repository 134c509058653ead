/*
 * Turns animation progress into one minus a decaying cosine.
 */
package com.dravarix.textsmartyfunmessageforsocialmedia

import android.view.animation.Interpolator

/**
 * Damped bounce for the logos: overshoots and settles at 1. A smaller amplitude damps faster, a
 * larger frequency bounces more often.
 */
class LogoBounceInterpolator(private val amplitude: Double, private val frequency: Double) : Interpolator {

    override fun getInterpolation(time: Float): Float {
        // At time 0 this is -1·1·1+1 = 0; the exponential then shrinks, so the output tends to 1.
        return (-1 * Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1).toFloat()
    }
}
