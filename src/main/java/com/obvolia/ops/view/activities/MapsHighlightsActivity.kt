/*
 * Routes into the highlights flow: after inflating the default layout, it checks the session
 * manager's intro-hidden flag and navigates to the highlights main screen with 0, or otherwise to
 * the start screen; back simply finishes.
 */
package com.obvolia.ops.view.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obvolia.ops.Fbn
import com.obvolia.ops.databinding.ActivityDefaultBinding
import com.obvolia.ops.view.util.NavigationUtils

/**
 * An activity that shows the highlights main screen when the intro is hidden,
 * else the highlights start screen.
 */
class MapsHighlightsActivity : AppCompatActivity() {

    private var _binding: ActivityDefaultBinding? = null
    /**
     * Non-null accessor that throws if read before onCreate assigns the binding or after onDestroy
     * clears it.
     */
    private val activityDefaultBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityDefaultBinding.inflate(layoutInflater)
        val view = activityDefaultBinding.root
        setContentView(view)
        if (Fbn.getSessionManager().hideInterestingSatMapsIntro()) {
            NavigationUtils.navigateToHighlightsMainScreen(this, 0)
        } else {
            NavigationUtils.navigateToHighlightsStartScreen(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onBackPressed() {
        finish()
    }
}
