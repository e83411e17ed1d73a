/*
 * Titles the screen with the field name and a maps subtitle, and navigates to the on-device layers
 * content for the field id from the intent only on first creation. Back and up both end in finish.
 * The two error methods let the hosted content show or hide the no-connection error layout.
 */
package com.obvolia.ops.view.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.obvolia.ops.R
import com.obvolia.ops.databinding.ActivityMapLayersBinding
import com.obvolia.ops.view.util.NavigationUtils

/**
 * Holder activity for the On-Device Layers of a field.
 */
class MapLayersActivity : BaseActivity() {

    private var _binding: ActivityMapLayersBinding? = null
    private val activityBinding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityMapLayersBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)
        setupToolbar()

        // On recreation the saved state is non-null, so navigation runs only on first creation and
        // restored content is left as it is.
        if (savedInstanceState != null) return

        val mapFieldId = intent.getStringExtra("EXTRA_FIELD_ID")
        NavigationUtils.navigateToOnDeviceLayers(this, mapFieldId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        // The field name extra is required; if it is missing, the !! throws.
        val fieldName: String = intent.getStringExtra("EXTRA_FIELD_NAME")!!
        title = fieldName
        subtitle = getString(R.string.maps_tag)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(
                ContextCompat.getDrawable(this, R.drawable.icon_back_header)
            )
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finish runs even when super only popped a back-stack entry, so back always closes the
        // activity.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this point activityBinding throws, so the error methods must not be called once
        // the activity is destroyed.
        _binding = null
    }

    fun showNoInternetError() {
        activityBinding.errorLayout.visibility = View.VISIBLE
        activityBinding.errorLayout.displayNoConnectionError()
    }

    fun hideNoInternetError() {
        activityBinding.errorLayout.visibility = View.GONE
    }
}
