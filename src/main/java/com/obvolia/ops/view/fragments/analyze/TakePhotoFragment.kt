/*
 * Runs a Camera2 still-capture screen that previews on a TextureView and saves one JPEG per tap.
 * onResume starts a background HandlerThread, then either sets up the camera at once or waits for
 * surfaceTextureListener to report the texture. setupCamera picks a camera and an ImageReader
 * sized to the largest JPEG output, and openCamera leads through cameraStateOpened and
 * setupCameraCaptureSession to a repeating preview. A tap sends a still request to the reader, and
 * its listener copies the bytes, works out a rotation and hands both to SaveImageUseCase, whose
 * path opens PreviewPhotoFragment. cameraId, cameraFacing, previewSize, flashEnabled and
 * captureRequestBuilder are shared by these steps, and onPause closes everything the next onResume
 * rebuilds.
 */
package com.obvolia.ops.view.fragments.analyze

import android.content.Context.CAMERA_SERVICE
import android.graphics.ImageFormat.JPEG
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraDevice.TEMPLATE_STILL_CAPTURE
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.Image
import android.media.ImageReader
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.Size
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat.getDrawable

import com.obvolia.ops.R
import com.obvolia.ops.data.sync.rx.ActionObserver
import com.obvolia.ops.databinding.FragmentTakePhotoEventBinding
import com.obvolia.ops.presenter.interactor.SaveImageUseCase
import com.obvolia.ops.view.activities.TakePhotoActivity
import com.obvolia.ops.view.fragments.BaseFragment

import javax.inject.Inject

class TakePhotoFragment : BaseFragment() {

    private lateinit var surfaceTextureListener: TextureView.SurfaceTextureListener
    private lateinit var cameraId: String
    /**
     * Largest JPEG output size of the chosen camera; it sizes both the ImageReader and the preview
     * buffer.
     */
    private lateinit var previewSize: Size
    private lateinit var cameraDevice: CameraDevice
    private lateinit var cameraManager: CameraManager
    private lateinit var captureSession: CameraCaptureSession
    /**
     * Shared by preview and still capture: cameraStateOpened stores a preview builder here, and
     * takePhoto overwrites it with a still-capture builder.
     */
    private lateinit var captureRequestBuilder: CaptureRequest.Builder
    private lateinit var imageReader: ImageReader
    private lateinit var backgroundHandlerThread: HandlerThread
    private lateinit var backgroundHandler: Handler

    @Inject
    lateinit var mSaveImageUseCase: SaveImageUseCase

    private lateinit var captureCallback: CameraCaptureSession.CaptureCallback
    private lateinit var cameraStateCallback: CameraDevice.StateCallback
    private lateinit var captureStateCallback: CameraCaptureSession.StateCallback
    private lateinit var onImageAvailableListener: ImageReader.OnImageAvailableListener

    private lateinit var mTakePhotoContainer: TextureView
    private lateinit var imgTakePhoto: ImageView
    /**
     * Lens direction that setCameraId avoids; 0 equals CameraCharacteristics.LENS_FACING_FRONT, so
     * the first setup prefers a camera that is not front-facing.
     */
    private var cameraFacing: Int = 0
    /**
     * Null until initCameraListenersAndCallbacks sets it from isInvoiceUpload(); takePhoto treats
     * null like false.
     */
    private var flashEnabled: Boolean? = null
    private var _binding: FragmentTakePhotoEventBinding? = null
    private val fragmentBinding get() = _binding!!

    private var shouldProceedWithOnResume = true
    val lock = Object()
    /**
     * Maps Surface.ROTATION_* indices to degrees for JPEG_ORIENTATION; SparseIntArray.get returns
     * 0 for any other key.
     */
    private val orientations = SparseIntArray(4).apply {
        append(Surface.ROTATION_0, 0)
        append(Surface.ROTATION_90, 90)
        append(Surface.ROTATION_180, 180)
        append(Surface.ROTATION_270, 270)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTakePhotoEventBinding.inflate(inflater, container, false)
        return fragmentBinding.root
    }

    /**
     * Layout must come first, because the callbacks and the camera steps read mTakePhotoContainer
     * and cameraManager set there.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initiateLayout()
        initCameraListenersAndCallbacks()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Clears items already added to the menu before this fragment inflates its own.
        menu.clear()
        inflater.inflate(R.menu.menu_take_photo, menu)
        // The switch-camera action is shown only for note uploads.
        menu.findItem(R.id.action_switch).isVisible =
            (requireActivity() as TakePhotoActivity).isNoteUpload()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_switch) {
            switchCamera()
        }
        // super still runs for every item, including the switch action.
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()

        setupToolbar()
    }

    private fun startBackgroundThread() {
        // A new thread is created on each onResume, because onPause quits the previous one.
        backgroundHandlerThread = HandlerThread(CAMERA_THREAD)
        backgroundHandlerThread.start()
        backgroundHandler = Handler(backgroundHandlerThread.looper)
    }

    override fun onPause() {
        // The isInitialized guards cover a pause that comes before the surface or camera was ever
        // ready.
        if (::captureSession.isInitialized) captureSession.close()
        if (::cameraDevice.isInitialized) cameraDevice.close()
        if (::imageReader.isInitialized) imageReader.close()
        // quitSafely lets messages already queued on the camera thread finish before the looper
        // stops.
        backgroundHandlerThread.quitSafely()
        super.onPause()
    }

    override fun onDestroyView() {
        mSaveImageUseCase.clear()
        super.onDestroyView()
    }

    private fun setupCamera() {
        setCameraId()
        val cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
        val streamConfigurationMap = cameraCharacteristics
            .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
        if (streamConfigurationMap != null) {
            // Picks the output size with the largest pixel area, e.g. 4032x3024 (12,192,768) over
            // 3840x2160 (8,294,400).
            val sizes = streamConfigurationMap.getOutputSizes(JPEG)
            previewSize =
                sizes.maxByOrNull { size -> size.height * size.width }!!
            val width = previewSize.width
            val height = previewSize.height

            // maxImages is 1, so each Image must be closed before the next capture can be
            // acquired; decodeImage does that in its finally block.
            imageReader =
                ImageReader.newInstance(width, height, JPEG, 1)
            // The listener runs on backgroundHandler, so decoding and the save call stay off the
            // main thread.
            imageReader.setOnImageAvailableListener(onImageAvailableListener, backgroundHandler)
        }
    }

    override fun onResume() {
        super.onResume()
        startBackgroundThread()

        // If the texture already exists, setupCamera and connectCamera run now; otherwise
        // surfaceTextureListener runs them once the texture becomes available.
        if (mTakePhotoContainer.isAvailable) {
            setupCamera()
            connectCamera()
        } else if (!mTakePhotoContainer.isAvailable) {
            mTakePhotoContainer.surfaceTextureListener = surfaceTextureListener
        }
        // Flips on every resume, whichever branch ran.
        shouldProceedWithOnResume = !shouldProceedWithOnResume

    }

    /**
     * The still request targets only the ImageReader surface, which cameraStateOpened included
     * when it created the session; otherwise the capture would be rejected.
     */
    private fun takePhoto() {
        captureRequestBuilder = cameraDevice.createCaptureRequest(
            TEMPLATE_STILL_CAPTURE
        )
        captureRequestBuilder.addTarget(
            imageReader.surface
        )

        val rotation: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().display!!.rotation
        } else {
            @Suppress("DEPRECATION") requireActivity().windowManager.defaultDisplay.rotation
        }
        // Writes the display rotation in degrees, e.g. ROTATION_90 gives 90; saveImageAndContinue
        // separately passes a sensor-based value to the use case.
        captureRequestBuilder.set(
            CaptureRequest.JPEG_ORIENTATION,
            orientations.get(rotation)
        )

        // FLASH_MODE_SINGLE fires for this one capture only; a null flashEnabled gives
        // FLASH_MODE_OFF.
        if (flashEnabled == true) captureRequestBuilder.set(
            CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_SINGLE
        )
        else captureRequestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)

        val captureRequest = captureRequestBuilder.build()
        captureSession.capture(
            captureRequest,
            captureCallback,
            null
        )
    }

    private fun connectCamera() {
        Log.d("connectCamera", cameraId)
        // cameraStateCallback receives the result on backgroundHandler; onOpened continues the
        // setup in cameraStateOpened.
        cameraManager.openCamera(cameraId, cameraStateCallback, backgroundHandler)
    }

    /**
     * Records the current camera's facing as cameraFacing, so setCameraId then chooses a camera
     * facing elsewhere; a lens of another type leaves cameraFacing unchanged.
     */
    private fun switchCamera() {
        val cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
        val lensFacing = cameraCharacteristics[CameraCharacteristics.LENS_FACING]
        if (lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
            cameraFacing = CameraCharacteristics.LENS_FACING_BACK
        }

        if (cameraCharacteristics[CameraCharacteristics.LENS_FACING] != null && cameraCharacteristics[CameraCharacteristics.LENS_FACING] == CameraCharacteristics.LENS_FACING_FRONT) {
            cameraFacing = CameraCharacteristics.LENS_FACING_FRONT
        }

        cameraDevice.close()
        captureSession.close()
        reopenCamera()

    }

    /**
     * Reopens with a new cameraId but keeps the ImageReader and previewSize from the last
     * setupCamera call.
     */
    private fun reopenCamera() {

        if (mTakePhotoContainer.isAvailable) {
            setCameraId()
            connectCamera()

        } else {
            mTakePhotoContainer.surfaceTextureListener = surfaceTextureListener
        }
    }

    private fun initiateLayout() {
        mTakePhotoContainer = fragmentBinding.captureImageTexture

        imgTakePhoto = fragmentBinding.takePhoto

        imgTakePhoto.setOnClickListener { takePhoto() }

        setupPhotoScreenDetails()
        // cameraManager is needed by setupCamera, switchCamera and processRotationValue, all of
        // which run after this.
        cameraManager = requireActivity().getSystemService(CAMERA_SERVICE) as CameraManager
    }

    /**
     * Runs on each onStart, so the close icon and gallery button are applied again after the
     * fragment returns from the back stack.
     */
    private fun setupToolbar() {
        val activity: TakePhotoActivity? = activity as TakePhotoActivity?
        if (activity != null && activity.supportActionBar != null) {
            activity.title = ""
            activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar!!.setHomeAsUpIndicator(
                getDrawable(
                    requireActivity(),
                    R.drawable.icon_close_obs_grey
                )
            )
            activity.showGalleryButton()
        }
    }



    private fun initCameraListenersAndCallbacks() {
        // Invoice uploads start with flash on until the toggle in setupPhotoScreenDetails changes
        // it.
        flashEnabled = (requireActivity() as TakePhotoActivity).isInvoiceUpload()
        surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surfaceTexture: SurfaceTexture,
                width: Int, height: Int
            ) {
                setupCamera()
                connectCamera()
            }

            override fun onSurfaceTextureSizeChanged(
                surfaceTexture: SurfaceTexture,
                width: Int, height: Int
            ) {
                //not implemented
            }

            // Returning true lets the TextureView release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                return true
            }

            override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {
                //not implemented
            }
        }

        cameraStateCallback = object : CameraDevice.StateCallback() {
            override fun onOpened(cameraDevice: CameraDevice) {
                // The parameter shadows the field, so the qualified name is needed to store the
                // opened device.
                this@TakePhotoFragment.cameraDevice = cameraDevice
                cameraStateOpened()
            }

            override fun onDisconnected(cameraDevice: CameraDevice) {
                // Closes the disconnected device only; the session and reader stay until onPause.
                cameraDevice.close()
            }

            override fun onError(cameraDevice: CameraDevice, error: Int) {
                cameraStateError(error)
            }
        }

        captureStateCallback = object : CameraCaptureSession.StateCallback() {
            override fun onConfigured(session: CameraCaptureSession) {
                setupCameraCaptureSession(session)
            }

            override fun onConfigureFailed(session: CameraCaptureSession) {
                //not implemented
            }
        }

        captureCallback = object : CameraCaptureSession.CaptureCallback() {}

        // Null data from decodeImage is passed on, and saveImageAndContinue then does nothing.
        onImageAvailableListener = ImageReader.OnImageAvailableListener { imageReader ->
            val imageData = decodeImage(imageReader)
            saveImageAndContinue(imageData)
        }
    }

    private fun cameraStateOpened() {
        val surfaceTexture: SurfaceTexture? = mTakePhotoContainer.surfaceTexture
        // Preview buffers take the largest JPEG size chosen in setupCamera; previewSize must be
        // set before the camera opens.
        surfaceTexture?.setDefaultBufferSize(previewSize.width, previewSize.height)
        val previewSurface = Surface(surfaceTexture)
        captureRequestBuilder =
            cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
        captureRequestBuilder.addTarget(previewSurface)

        // Both surfaces go into the session, since a capture request may only target surfaces the
        // session was configured with. With a null handler the callback uses the calling thread's
        // looper, here the camera thread.
        @Suppress("DEPRECATION")
        cameraDevice.createCaptureSession(
            listOf(
                previewSurface,
                imageReader.surface
            ), captureStateCallback, null
        )
    }

    private fun cameraStateError(error: Int) {
        val description: String = when (error) {
            CameraDevice.StateCallback.ERROR_CAMERA_DEVICE -> "Fatal (device)"
            CameraDevice.StateCallback.ERROR_CAMERA_DISABLED -> "Device policy"
            CameraDevice.StateCallback.ERROR_CAMERA_IN_USE -> "Camera in use"
            CameraDevice.StateCallback.ERROR_CAMERA_SERVICE -> "Fatal (service)"
            CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE -> "Maximum cameras in use"
            else -> "Unknown"
        }
        // The error is only logged; the device is neither closed nor reopened here.
        Log.e(TAG, "Error when trying to connect camera $description")
    }

    private fun setupCameraCaptureSession(session: CameraCaptureSession) {
        captureSession = session

        // Builds from the preview builder stored by cameraStateOpened; the session is configured
        // before any takePhoto call can overwrite it.
        val captureRequest = captureRequestBuilder.build()

        @Suppress("DEPRECATION")
        captureSession.setRepeatingRequest(
            captureRequest,
            null,
            backgroundHandler
        )
    }

    private fun decodeImage(imageReader: ImageReader): ByteArray? {
        // A JPEG Image has a single plane that holds the whole compressed file.
        val image: Image = imageReader.acquireLatestImage()
        try {
            val buffer = image.planes[0].buffer
            // rewind resets the position to 0 so the copy starts at the first byte.
            buffer.rewind()
            // The copy length is the buffer's capacity, not its remaining bytes.
            val data = ByteArray(buffer.capacity())
            buffer.get(data)
            return data
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs on success and failure alike, so the one-image reader is freed for the next
            // capture.
            image.close()
        }
        return null
    }

    /**
     * Returns a Surface.ROTATION_* index (0 to 3), not degrees; processRotationValue converts it.
     */
    private fun rotationAngle(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            requireActivity().display?.rotation!!
        else
            @Suppress("DEPRECATION")
            requireActivity().windowManager.defaultDisplay.rotation
    }

    /**
     * Combines the display rotation with the current camera's sensor orientation, and uses a
     * different formula for front and back lenses. A camera whose facing is null goes to the
     * back-camera formula.
     */
    private fun processRotationValue(deviceOrientation: Int): Int {

        val characteristics: CameraCharacteristics =
            cameraManager.getCameraCharacteristics(cameraId)

        val degrees = degreesFromRotation(deviceOrientation)

        val cameraOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!
        val facing = characteristics.get(CameraCharacteristics.LENS_FACING)

        return if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
            frontCameraValue(degrees, deviceOrientation, cameraOrientation)
        }
        else backCameraValue(degrees, cameraOrientation)
    }

    /**
     * deviceOrientation is a Surface.ROTATION_* index, while degrees is the same rotation in
     * degrees. For ROTATION_0 with a sensor at 270: (360 - 270) % 360 + 180 = 270. Other rotations
     * add the display angle to the sensor angle: a sensor at 270 gives 0 for ROTATION_90.
     */
    private fun frontCameraValue(degrees: Int, deviceOrientation: Int, cameraOrientation: Int) =
        if (deviceOrientation == 0) {
            (360 - ((cameraOrientation + degrees) % 360)) % 360 + 180
        } else {
            (cameraOrientation + degrees) % 360
        }

    /**
     * E.g. a sensor at 90 gives 90 for ROTATION_0 ((90 - 0 + 360) % 360) and 0 for ROTATION_90;
     * adding 360 keeps the result non-negative.
     */
    private fun backCameraValue(degrees: Int, cameraOrientation: Int) =
        (cameraOrientation - degrees + 360) % 360

    /**
     * Runs on the camera thread; when the bytes are null, nothing is saved and no message is
     * shown.
     */
    private fun saveImageAndContinue(imageByteArray: ByteArray?) {
        if (imageByteArray != null) {
            mSaveImageUseCase.execute(object : ActionObserver<String>() {
                override fun onNext(imagePath: String) {
                    super.onNext(imagePath)
                    gotoPreviewScreen(imagePath)
                }
            }, imageByteArray, processRotationValue(rotationAngle()))
        }
    }

    private fun gotoPreviewScreen(photoPath: String?) {
        if (photoPath != null) {
            // The preview screen receives "UPLOAD" for invoice uploads and "NOTE_EVENT" for all
            // others.
            val imageType =
                if ((requireActivity() as TakePhotoActivity).isInvoiceUpload()) "UPLOAD" else "NOTE_EVENT"

            val bundle = Bundle().apply {
                putString("EXTRA_PHOTO_PATH", photoPath)
                putString("PHOTO_PREVIEW_EVENT", imageType)
            }
            val previewPhotoFragment = PreviewPhotoFragment().apply {
                arguments = bundle
            }
            // Added to the back stack, so pressing back returns to this capture screen, whose
            // onResume reopens the camera.
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.base_container, previewPhotoFragment, "PreviewPhotoFragment")
                .addToBackStack("PreviewPhotoFragment")
                .commit()
        } else {
            Toast.makeText(
                activity, getString(R.string.error_capturing_photo),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Checks every camera, and the last one whose facing differs from cameraFacing, or is unknown,
     * wins. cameraId stays unset when no camera qualifies.
     */
    private fun setCameraId() {
        for (cameraId in cameraManager.cameraIdList) {
            val cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
            val lensFacing = cameraCharacteristics[CameraCharacteristics.LENS_FACING]
            if (lensFacing == null || lensFacing != cameraFacing) {
                this.cameraId = cameraId
            }
        }
    }

    //region flash logic
    private fun setupPhotoScreenDetails() {
        // The flash toggle exists only for invoice uploads; other uploads hide it and keep
        // flashEnabled false.
        if ((requireActivity() as TakePhotoActivity).isInvoiceUpload()) {
            fragmentBinding.flash.visibility = View.VISIBLE
            fragmentBinding.flash.setOnCheckedChangeListener { _, isChecked ->
                run {
                    switchFlash(isChecked)
                }
            }
        } else {
            fragmentBinding.flash.visibility = View.GONE
        }
    }

    private fun switchFlash(flashState: Boolean) {
        flashEnabled = flashState
    }

    /**
     * Any value outside the four Surface rotations counts as 0 degrees.
     */
    private fun degreesFromRotation(rotation: Int): Int {
        return when (rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
    }

    //endregion

    companion object {
        /**
         * Tag used by cameraStateError when it logs.
         */
        var TAG: String = TakePhotoFragment::class.java.simpleName
        /**
         * Name given to the HandlerThread that startBackgroundThread creates.
         */
        var CAMERA_THREAD = "CameraThread"
    }
}
