/*
 * Runs a camera scanning screen that reads codes live with ZXingScannerView or decodes one from a
 * picked gallery image, and sends the decoded text for validation through AllApiOps. onCreate
 * builds the scanner view and wires the buttons, and onResume and onPause start and stop the
 * camera around it. Both the live scan path and the gallery path go through the isCallingApi flag,
 * so only one validation runs at a time. validateUpiAccount takes the response, opens the payment
 * screen or an error dialog, and clears the flag. The flash state and camera id are kept in
 * SharedOps preferences between visits.
 */
package com.zenvetra.cashcobra.Activity.Withdraw

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.hardware.Camera
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.zenvetra.cashcobra.Activity.Main.AllHistoryActivity
import com.zenvetra.cashcobra.ApiUtils.AllApiOps
import com.zenvetra.cashcobra.AppModelClass.GiveawayResponseModel
import com.zenvetra.cashcobra.AppModelClass.MainResponse
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.ActivityAppScanBinding
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.LuminanceSource
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Reader
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import java.io.IOException
import me.dm7.barcodescanner.zxing.ZXingScannerView

class AppScanActivity : AppCompatActivity() {

    lateinit var binding: ActivityAppScanBinding
    /**
     * Created in initializeScan and attached to binding.flScanner on each resume; most members
     * assert it is non-null with !!.
     */
    var zXingScannerView: ZXingScannerView? = null
    /**
     * Mirrors the "FLASH" preference; setFlash flips it and saves it back.
     */
    var isFlash = false
    var mSelectedIndices: ArrayList<Int>? = null
    /**
     * Camera index passed to startCamera; a stored -1 is replaced by rearCamId.
     */
    var camId = 0
    /**
     * Starts at 0 and stays 0 when no back-facing camera is found.
     */
    var rearCamId = 0
    var coreResponse: MainResponse? = null
    /**
     * Guard shared by the live scan and gallery paths; true from the start of a validation until
     * validateUpiAccount's finally block.
     */
    var isCallingApi = false
    var imagePickerLauncher: ActivityResultLauncher<Intent>? = null

    companion object {
        /**
         * Public entry that forwards a picker result to the private handler, so callers outside
         * the class can deliver an ActivityResult.
         */
        fun handleActivityResult(activity: AppScanActivity, result: ActivityResult) = onImagePickerResult(activity, result)

        @JvmStatic
        private fun onBackButtonClick(activity: AppScanActivity, view: View) {
            activity.onBackPressed()
        }

        @JvmStatic
        private fun onFlashButtonClick(activity: AppScanActivity, view: View) {
            activity.setFlash()
        }

        @JvmStatic
        private fun onHistoryButtonClick(activity: AppScanActivity, view: View) {
            // The network check comes before the login check, so an offline user sees the internet
            // error even when logged out.
            if (UtilityOps.isNetworkAvailable(activity)) {
                if (SharedOps(activity).getBoolean("isLogin", false)) {
                    // The extras "35" and the title tell AllHistoryActivity which history list to
                    // show.
                    activity.startActivity(
                        Intent(activity, AllHistoryActivity::class.java)
                            .putExtra("type", "35")
                            .putExtra("title", "Scan and Pay History")
                    )
                } else DialogUtilsOps.showUserLoginPrompt(activity)
            } else {
                DialogUtilsOps.showInternetError(activity, true)
            }
        }

        @JvmStatic
        private fun onChooseImageClick(activity: AppScanActivity, view: View) {
            activity.ChooseImage()
        }

        @JvmStatic
        private fun applyFlashOnScanStart(activity: AppScanActivity) {
            // Runs 1.5 s after startCamera, when the camera may still be opening, so any failure
            // is caught and only printed.
            try {
                activity.zXingScannerView!!.setFlash(activity.isFlash)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        private fun applyFlashToScanner(activity: AppScanActivity) {
            activity.zXingScannerView!!.setFlash(activity.isFlash)
        }

        @JvmStatic
        private fun onImagePickerResult(activity: AppScanActivity, result: ActivityResult) {
            // A cancelled picker or an empty result does nothing, and neither does a result
            // without a content URI.
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                result.data!!.data?.let { uri ->
                    try {
                        // getBitmap loads the full image; an IOException is only printed, with no
                        // message to the user.
                        activity.decodeQRCode(
                            MediaStore.Images.Media.getBitmap(activity.contentResolver, uri)
                        )
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        stopCamera() // Stop camera when user leaves the activity
    }

    override fun onResume() {
        super.onResume()
        scanActivation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen is fixed to portrait so the scanner preview is not rebuilt on rotation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        UtilityOps.StatusBar(this).setup()
        binding = ActivityAppScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before initializeOps, which reads coreResponse; initializeScan must run before
        // onResume, whose scanActivation needs zXingScannerView.
        manageResponse()
        initializeScan()
        initializeOps()
    }

    private fun manageResponse() {
        coreResponse = Gson().fromJson(
            SharedOps(this@AppScanActivity).getString("HomeData", ""),
            MainResponse::class.java
        )
    }

    private fun initializeOps() {
        try {
            // When coreResponse is null the !! throws, the catch absorbs it, and the provider
            // image keeps its layout visibility.
            if (!UtilityOps.isStringNullOrEmpty(coreResponse!!.scanAndImageProvider)) {
                Glide.with(this)
                    .load(coreResponse!!.scanAndImageProvider)
                    .into(binding.ivScanProvider)
                binding.ivScanProvider.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.ivHistory.setOnClickListener { onHistoryButtonClick(this, it) }
        binding.ivBack.setOnClickListener { onBackButtonClick(this, it) }
        // registerForActivityResult has to be called before the activity is started, which calling
        // it from onCreate satisfies.
        setupImagePicker()
    }

    private fun initializeScan() {
        try {
            initializeVariable()
            zXingScannerView = ZXingScannerView(this@AppScanActivity)
            setScanFormat()
            initializeConfigs()
            initializeListener()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initializeVariable() {
        // The stored flag sets both the initial torch state and, through initializeConfigs, the
        // button icon.
        isFlash = SharedOps(this@AppScanActivity).getBoolean("FLASH", false)
        camId = SharedOps(this@AppScanActivity).getInt(0, "CAM_ID")
        camId = if (camId == -1) {
            rearCamId
        } else {
            camId
        }
        loadCamera()
    }

    // Finds the id of the rear camera and stores it
    private fun loadCamera() {
        try {
            val cameraCount = Camera.getNumberOfCameras()
            // The loop keeps the last back-facing index: with cameras 0 back, 1 front, 2 back,
            // rearCamId ends as 2.
            for (i in 0 until cameraCount) {
                val cameraInfo = Camera.CameraInfo()
                Camera.getCameraInfo(i, cameraInfo)
                val facing = cameraInfo.facing
                if (facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    // front camera is not used
                } else if (facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    rearCamId = i
                }
            }
            // The found index is saved under "CAM_ID", so later calls to initializeVariable read
            // it back.
            SharedOps(this@AppScanActivity).putInt(rearCamId, "CAM_ID")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setScanFormat() {
        try {
            val formats: MutableList<BarcodeFormat> = ArrayList()
            // A null or empty selection means every format: with n entries in ALL_FORMATS, indices
            // 0 to n-1 are added in order.
            if (mSelectedIndices == null || mSelectedIndices!!.isEmpty()) {
                mSelectedIndices = ArrayList()
                for (i in ZXingScannerView.ALL_FORMATS.indices) {
                    mSelectedIndices!!.add(i)
                }
            }
            for (index in mSelectedIndices!!) {
                formats.add(ZXingScannerView.ALL_FORMATS[index])
            }
            if (zXingScannerView != null) {
                zXingScannerView!!.setFormats(formats)
            }
            zXingScannerView!!.setBorderColor(resources.getColor(R.color.blue))
            zXingScannerView!!.setBorderStrokeWidth(resources.getDimensionPixelSize(R.dimen.scan_view_border_stroke))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initializeConfigs() {
        try {
            if (isFlash) {
                binding.ivFlash.setImageResource(R.drawable.ic_flash_on_circl_button)
            } else {
                binding.ivFlash.setImageResource(R.drawable.ic_flash_off_icon_bottom)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initializeListener() {
        binding.llFlash.setOnClickListener { onFlashButtonClick(this@AppScanActivity, it) }
        binding.llGallery.setOnClickListener { onChooseImageClick(this@AppScanActivity, it) }
        // Called by the scanner for each decoded frame.
        zXingScannerView!!.setResultHandler(object : ZXingScannerView.ResultHandler {
            override fun handleResult(rawResult: Result) {
                // The preview is resumed first so scanning keeps going, which is why the same code
                // can arrive again while a request is running.
                zXingScannerView!!.resumeCameraPreview(this)
                if (!TextUtils.isEmpty(rawResult.text)) {
                    if (!isCallingApi) {
                        // Set before the request starts so that the same code, seen again in later
                        // frames or picked from the gallery, starts only one validation.
                        // validateUpiAccount clears it once the response is handled.
                        isCallingApi = true
                        AllApiOps(this@AppScanActivity).validateAsync(rawResult.text)
                    }
                }
            }
        })
    }

    private fun scanActivation() {
        try {
            if (zXingScannerView != null) {
                // A View can have only one parent, so it is detached before being added again on
                // each resume.
                if (zXingScannerView!!.parent != null) {
                    val viewGroup = zXingScannerView!!.parent as ViewGroup
                    viewGroup.removeView(zXingScannerView!!)
                }
                binding.flScanner.addView(zXingScannerView!!)
                binding.flScanner.setBackgroundColor(resources.getColor(R.color.blue))

                // Stops a running camera first so that startCamera opens camId from a clean state.
                if (zXingScannerView!!.isActivated) {
                    zXingScannerView!!.stopCamera()
                }
                zXingScannerView!!.startCamera(camId)

                // The flash is applied 500 ms x 3 = 1500 ms later, after the camera has had time
                // to open.
                zXingScannerView!!.postDelayed(
                    { applyFlashOnScanStart(this) },
                    500L * 3
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setFlash() {
        try {
            if (isFlash) {
                isFlash = false
                binding.ivFlash.setImageResource(R.drawable.ic_flash_off_icon_bottom)
            } else {
                isFlash = true
                binding.ivFlash.setImageResource(R.drawable.ic_flash_on_circl_button)
            }
            // The new state is saved right away so the next visit starts with the same torch
            // setting.
            SharedOps(this@AppScanActivity).putBoolean("FLASH", isFlash)
            // The torch itself changes 500 ms after the icon.
            zXingScannerView!!.postDelayed(
                { applyFlashToScanner(this@AppScanActivity) }, 500L
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun stopCamera() {
        try {
            if (zXingScannerView != null) {
                zXingScannerView!!.stopCamera()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun ChooseImage() {
        val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
        pickIntent.type = "image/*"
        // imagePickerLauncher is set in onCreate through initializeOps, so it exists by the time
        // the gallery button can be tapped.
        imagePickerLauncher!!.launch(pickIntent)
    }

    private fun setupImagePicker() {
        imagePickerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> onImagePickerResult(this, result) }
    }

    private fun decodeQRCode(bitmap: Bitmap?) {
        if (bitmap == null) {
            Toast.makeText(applicationContext, "Something Wrong Try Again", Toast.LENGTH_SHORT)
                .show()
            return
        }
        val width = bitmap.width
        val height = bitmap.height
        // One ARGB int per pixel, e.g. a 1080x1920 image fills 2,073,600 entries; the stride
        // equals the width because the rows are copied unpadded.
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        val source: LuminanceSource = RGBLuminanceSource(width, height, pixels)
        // RGBLuminanceSource turns the pixels into grey levels, and HybridBinarizer turns them
        // into black and white for the reader.
        val binaryBitmap = BinaryBitmap(HybridBinarizer(source))

        val reader: Reader = MultiFormatReader()
        try {
            // MultiFormatReader tries the formats it supports and throws when none match, which
            // leads to the toast below.
            val result = reader.decode(binaryBitmap)
            handleQRCodeResult(result.text)
        } catch (e: Exception) {
            Toast.makeText(applicationContext, "No QR code found in the selected image", Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun handleQRCodeResult(scannedData: String) {
        // Uses the same guard as the live scan, so a gallery pick while a validation is running is
        // ignored.
        if (!isCallingApi) {
            isCallingApi = true
            AllApiOps(this@AppScanActivity).validateAsync(scannedData)
        }
    }

    fun validateUpiAccount(responseModel: GiveawayResponseModel) {
        try {
            // Status "1" means the UPI id was found. It opens the payment screen with the details
            // and limits from the response (a missing amount or limit is 0, as the payment screen
            // takes it). Any other status shows the response in a dialog.
            if (responseModel.responseStatus.equals("1", false)) {
                UtilityOps.logEvent(
                    this,
                    "UpiVerify",
                    "Success"
                )
                startActivity(
                    Intent(this@AppScanActivity, AppScanAndPayActivity::class.java)
                        .putExtra("upiId", responseModel.upiIdentifier)
                        .putExtra("name", responseModel.payeeName)
                        .putExtra("upiImage", responseModel.upiLogoUrl)
                        .putExtra("homeNote", responseModel.homePageNote)
                        .putExtra("paymentAmount", responseModel.transactionAmount?.toIntOrNull() ?: 0)
                        .putExtra("minPayAmount", responseModel.minimumPaymentAmount?.toIntOrNull() ?: 0)
                        .putExtra("minPayAmountForCharges", responseModel.minAmountForAdditionalCharges?.toIntOrNull() ?: 0)
                        .putExtra("charges", responseModel.additionalCharge?.toIntOrNull() ?: 0)
                )
            } else {
                // The response model is passed to the dialog along with the "not found" label.
                DialogUtilsOps.showErrorMessage(
                    this@AppScanActivity,
                    getString(R.string.upi_not_found_label),
                    responseModel
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The response is handled on every path, so the next code can start a validation.
            isCallingApi = false
        }
    }
}
