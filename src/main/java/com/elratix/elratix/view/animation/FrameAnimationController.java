/*
 * Starts and stops the frame animation set as an ImageView's background. start reads the
 * background again on each call, and it must be an AnimationDrawable or the cast throws; stop does
 * nothing until start has found a drawable.
 */
package com.elratix.elratix.view.animation;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

public class FrameAnimationController {
    private AnimationDrawable animationDrawable;
    private ImageView imageView;

    public FrameAnimationController(ImageView imageView) {

        this.imageView = imageView;

    }
    public void start(){
        if(imageView != null){
            animationDrawable = (AnimationDrawable) imageView.getBackground();
            if(animationDrawable != null){
                animationDrawable.start();
            }

        }
    }

    public void stop(){
        if(imageView != null && animationDrawable != null){
            animationDrawable.stop();
        }
    }
}
