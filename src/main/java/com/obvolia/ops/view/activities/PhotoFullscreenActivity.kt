/*
 * Shows one photo full screen by hosting a photo fragment under a toolbar with a back arrow. The
 * launching intent must carry a non-empty photo path extra, or the activity finishes at once; when
 * the path is present, the whole extras bundle becomes the fragment's arguments.
 */
package com.obvolia.ops.view.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.obvolia.ops.R
import com.obvolia.ops.view.fragments.analyze.PhotoFragment

class PhotoFullscreenActivity : OpsAppActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_photo_fullscreen)
        initToolbar()

        // isNullOrEmpty treats a missing extra and an empty string alike, so both finish the
        // activity.
        if (intent.getStringExtra("EXTRA_PHOTO_PATH").isNullOrEmpty()) finish()
        else initPhotoFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                finish()
                // Passing 0 for both animations closes the screen without a transition.
                overridePendingTransition(0, 0)
            }
        }

        return super.onOptionsItemSelected(item)

    }

    private fun initToolbar() {
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.icon_back_header))
            it.title = getString(R.string.record)
        }
        title = ""
    }

    private fun initPhotoFragment() {
        val fragment = PhotoFragment()
        fragment.arguments = intent.extras

        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment, "").commit()
    }
}
