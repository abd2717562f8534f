// Stand-in for PictureSelector v2 (not served): the gallery window's enter and exit animations.
package com.luck.picture.lib.style;

import androidx.annotation.AnimRes;

public class PictureWindowAnimationStyle {
    public int activityEnterAnimation;
    public int activityExitAnimation;

    public void ofAllAnimation(@AnimRes int enterAnimation, @AnimRes int exitAnimation) {
        activityEnterAnimation = enterAnimation;
        activityExitAnimation = exitAnimation;
    }
}
