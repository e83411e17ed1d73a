/*
 * Lets the user place or move a pin on a field map and returns the map's centre to the caller as
 * latitude and longitude extras. onCreate attaches the injected view model to the layout and
 * lifecycle, passes it the intent extras, then reacts to three LiveData streams: one builds the
 * map, one adds a loaded map layer and one finishes the activity. The MapBuilder is created only
 * when the map is drawn, and the layer, permission, Play services and finish paths all call into
 * it afterwards. The caller gets RESULT_OK with coordinates from the check item or the view
 * model's done signal, or RESULT_CANCELED from the up button.
 */
package com.obvolia.ops.view.activities

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.obvolia.ops.R
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.model.maps.MapLayer
import com.obvolia.ops.databinding.ActivityDropPinBinding
import com.obvolia.ops.view.util.MapBuilder
import com.obvolia.ops.viewmodel.maps.DropPinViewModel
import com.google.android.gms.maps.model.LatLng
import javax.inject.Inject

class DropPinActivity : OpsAppActivity() {

    @Inject
    lateinit var mDropPinViewModel: DropPinViewModel

    private var _binding: ActivityDropPinBinding? = null
    private val activityDropPinBinding get() = _binding!!

    lateinit var mGooglePlayServicesUpdatedLauncher: ActivityResultLauncher<Intent>

    private var mCheckBtn: MenuItem? = null

    /** In edit state we get the latitude and longitude in the intents extra. This flag is flipped in this case */
    private var mEditMode: Boolean = false

    /**
     * Assigned only inside the block posted by drawMap, so onMapLayerLoaded, setLocationAndFinish,
     * the permission callback and the Play services callback all require the map to have been
     * drawn first.
     */
    private lateinit var mMapBuilder: MapBuilder

    private fun initGooglePlayServicesUpdatedLauncher() {
        // Registered from onCreate because result launchers must be registered before the activity
        // reaches STARTED. Only a RESULT_OK return reaches the map builder; any other result is
        // ignored.
        mGooglePlayServicesUpdatedLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK)
                    mMapBuilder.onGooglePlayServicesUpdated()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityDropPinBinding.inflate(layoutInflater)
        activityDropPinBinding.viewModel = mDropPinViewModel
        activityDropPinBinding.lifecycleOwner = this

        lifecycle.addObserver(mDropPinViewModel)
        initDataFromIntent()
        setupObservers()

        initGooglePlayServicesUpdatedLauncher()

        setContentView(activityDropPinBinding.root)
    }

    /**
     * Reads the field id, pin position, optional map layer id and done button flag from the intent extras
     * and hands them to the view model. A non-zero position switches the activity to edit mode.
     */
    private fun initDataFromIntent() {
        if (intent != null) {
            val extractedFieldId = intent.getStringExtra("EXTRA_FIELD_ID")
            val latitude: Double = intent.getDoubleExtra("EXTRA_LATITUDE", 0.0)
            val longitude: Double = intent.getDoubleExtra("EXTRA_LONGITUDE", 0.0)
            val mapLayerId = intent.getStringExtra("EXTRA_MAP_LAYER_ID")
            val extractDoneButtonVisibility = intent.getBooleanExtra("EXTRA_DONE_BUTTON", false)
            // Both coordinates must be non-zero for edit mode, and missing extras default to 0.0.
            // For example, a pin at latitude 0.0 and longitude 30.5 is treated as a new pin.
            if (latitude != 0.0 && longitude != 0.0) {
                mEditMode = true
            }

            // The field id is required: if EXTRA_FIELD_ID is missing, the !! throws a
            // NullPointerException.
            mDropPinViewModel.initDataFromIntent(
                extractedFieldId!!,
                extractDoneButtonVisibility,
                latitude,
                longitude,
                mapLayerId
            )
        }
    }

    private fun setupObservers() {
        mDropPinViewModel.drawMap.observe(this) {
            if (it.drawMap())
                drawMap(it.field, it.latLng)
        }

        mDropPinViewModel.mapLayerLoaded.observe(this) {
            if (it.loadedLayerWithSuccess()) {
                onMapLayerLoaded(it.mapLayer, it.layerBitmap)
            } else {
                // The map layer could not be loaded, show the user an error toast.
                displayErrorToast(getString(R.string.error_drop_pin_map_layer))
            }
        }

        mDropPinViewModel.performDoneClick.observe(this) {
            if (it) {
                setLocationAndFinish()
            }
        }
    }

    private fun drawMap(field: FieldRoom, latLng: LatLng?) {
        // Posting delays the build until the container has been laid out, so its height is a
        // measured value. The map takes the full screen width but only the container's height.
        activityDropPinBinding.globalMapContainer.post {
            val width = resources.displayMetrics.widthPixels
            val height = activityDropPinBinding.globalMapContainer.height
            mMapBuilder = MapBuilder(this)
                .setParentActivity(this)
                .setMapContainerSize(width, height)
                .setField(field)
                .enableMyLocation()
                .setMapScrollable(true)
            // The passed position is drawn as a pin only in edit mode. For a new pin, latLng is
            // ignored here.
            if (mEditMode) {
                mMapBuilder.addPin(latLng)
            }
            mMapBuilder.createMap()
        }
    }

    private fun onMapLayerLoaded(mapLayer: MapLayer, mapLayerBitmap: Bitmap?) {
        mMapBuilder.addMapLayer(mapLayer, mapLayerBitmap)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_new_observation_preview, menu)
        mCheckBtn = menu.findItem(R.id.action_check)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The check item and the view model's done button are alternatives. When
        // doneButtonVisibility is View.VISIBLE the item is hidden, and for GONE or INVISIBLE it is
        // shown. The !! relies on onCreateOptionsMenu having run first.
        mCheckBtn!!.isVisible = mDropPinViewModel.doneButtonVisibility.get() != View.VISIBLE
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up navigation returns RESULT_CANCELED with no data.
            android.R.id.home -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
                return true
            }
            R.id.action_check -> {
                setLocationAndFinish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, after onCreate has already set mEditMode from the intent.
        setTitle(if (mEditMode) R.string.edit_pin else R.string.add_pin)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(
                    ContextCompat.getDrawable(
                            this,
                            R.drawable.icon_back_header
                    )
            )
        }
    }

    private fun setLocationAndFinish() {
        val returnIntent = Intent()
        val centerLocation = mMapBuilder.centerLocation
        // When the map has no centre, the result is still RESULT_OK but carries no coordinate
        // extras.
        if (centerLocation != null) {
            returnIntent.putExtra("EXTRA_LATITUDE", centerLocation.latitude)
            returnIntent.putExtra("EXTRA_LONGITUDE", centerLocation.longitude)
        }
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 4 for fine location is handled, and only the first permission and the
        // first grant result are checked.
        if (requestCode == 4 && permissions.isNotEmpty() && permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mMapBuilder.onLocationPermissionGranted()
            } else {
                mMapBuilder.onLocationPermissionDenied()
            }
        }
    }

    private fun displayErrorToast(message: String) =
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()

    companion object {
        private val TAG: String? = DropPinActivity::class.simpleName
    }
}
