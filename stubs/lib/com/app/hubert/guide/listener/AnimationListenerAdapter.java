// Stand-in for the NewbieGuide library (com.app.hubert.guide), which no registry reached here
// serves: only the members this app calls.
package com.app.hubert.guide.listener;

import android.view.animation.Animation;

/** An Animation.AnimationListener that does nothing, for overriding only the needed callback. */
public class AnimationListenerAdapter implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
