/*
 * Shows a tractor in a ConstraintLayout and spins its big and little wheels with view animations
 * loaded from anim resources. Each of the three constructors calls init, which inflates the
 * layout, finds both wheel images and starts their rotation at once. startMotion is public, so
 * callers can restart the spin later.
 */
package com.obvolia.ops.view.util.animations;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvolia.ops.R;

public class TractorBigView extends ConstraintLayout {

    private AppCompatImageView mBigWheel;
    private AppCompatImageView mLittleWheel;

    public TractorBigView(Context context) {
        super(context);
        init();
    }

    public TractorBigView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TractorBigView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_tractor_big, this);
        mBigWheel = findViewById(R.id.big_wheel);
        mLittleWheel = findViewById(R.id.little_wheel);

        startMotion();
    }

    /**
     * Loads a new Animation for each wheel on every call. The big wheel gets the slow rotation,
     * and findViewById yields null when the layout has no such id, so each wheel is checked first.
     */
    public void startMotion() {
        //Set rotation for the tractor's wheels
        if (mBigWheel != null)
            mBigWheel.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate_wheel_slow));

        // The little wheel gets the rotate_wheel animation rather than the slow one, so the two
        // wheels turn at different rates.
        if (mLittleWheel != null)
            mLittleWheel.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.rotate_wheel));
    }
}
