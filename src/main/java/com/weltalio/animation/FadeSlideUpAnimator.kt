/*
 * Fades a view in while sliding it up to its resting place. The slide starts lower by 40% of the
 * gap between the view's top and its parent's bottom.
 */
package com.weltalio.animation

import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import com.daimajia.androidanimations.library.BaseViewAnimator

class FadeSlideUpAnimator : BaseViewAnimator() {
    override fun prepare(target: View) {
        val parent = target.parent as ViewGroup
        // Example: parent height 1000 and top 600 give 400, so the slide starts 160 pixels lower.
        val dist = parent.height - target.top
        animatorAgent.playTogether(
                ObjectAnimator.ofFloat(target, "alpha", 0f, 1f),
                ObjectAnimator.ofFloat(target, "translationY", dist * 0.4f, 0f)
        )
    }
}
