/*
 * Wraps a TractorView and a check-mark image in a RelativeLayout and flips between them with two
 * animator sets loaded from resources. Both constructors run init, which inflates the layout,
 * looks up the two children, aims the out animation at the check mark and the in animation at the
 * tractor, and adds a listener to the out animation. flipViews with status 0 shows the tractor,
 * starts its wheel motion and runs both animations together; any other status does nothing. When
 * the out animation ends, the listener restores the check mark's rotation and alpha and hides the
 * tractor.
 */
package com.obvolia.ops.view.util.animations;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obvolia.ops.R;

public class FlipTractorView extends RelativeLayout {

    /**
     * Found in init by the loading_progress id. flipViews shows it and starts its motion, and the
     * end of the out animation hides it again.
     */
    private TractorView mTractorView;
    private ImageView mCheckMark;

    /**
     * Cast to AnimatorSet because the animator resources are expected to have a set at their root.
     * A different root type makes the cast throw when the view is built.
     */
    private AnimatorSet outAnimation;
    private AnimatorSet inAnimation;


    public FlipTractorView(Context context) {
        super(context);
        init();
    }

    public FlipTractorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_flip_tractor_view, this);

        mTractorView = findViewById(R.id.loading_progress);
        mCheckMark = findViewById(R.id.imageView);

        //When the state changes, flip the views to show the desired view
        outAnimation = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.out_animation);
        inAnimation = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.in_animation);

        // Targets are set once here, so each later start animates these same two child views.
        outAnimation.setTarget(mCheckMark);
        inAnimation.setTarget(mTractorView);

        //When the flip animation is over, reset the views, without flipping them back
        outAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The flip leaves the check mark rotated and possibly faded. Restoring rotationY 0
                // and alpha 1 returns it to its resting look before the next flip.
                mCheckMark.setRotationY(0);
                mCheckMark.setAlpha(1f);

                mTractorView.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Static, but it reads the private fields of the passed instance. The view must be fully built
     * by a constructor, and a null argument throws NullPointerException.
     */
    public static void flipViews(FlipTractorView flipTractorView, int status) {
        if (status == 0) {
            flipTractorView.mTractorView.setVisibility(View.VISIBLE);
            flipTractorView.mTractorView.startMotion();
            flipTractorView.outAnimation.start();
            // Both sets start in the same frame, so the check mark turns out while the tractor
            // turns in.
            flipTractorView.inAnimation.start();
        }
    }
}
