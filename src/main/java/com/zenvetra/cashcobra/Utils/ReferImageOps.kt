/*
 * Downloads an image from imageUrl into imageFile on a background thread, then shares it with an
 * ACTION_SEND intent. onPreExecute shows a progress dialog that cannot be cancelled,
 * doInBackground copies the bytes to the file, and onPostExecute dismisses the dialog and either
 * informs the user or starts the share. The Bitmap result is always null, so whether imageFile
 * exists is the only signal passed from the background step to the UI step. The file reaches the
 * receiving app through a FileProvider URI.
 */
package com.zenvetra.cashcobra.Utils

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.AsyncTask

import androidx.core.content.FileProvider

import com.zenvetra.cashcobra.R
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.safedk.android.utils.Logger

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URL

class ReferImageOps(
    val activity: Activity,
    val imageFile: File,
    val imageUrl: String,
    val shareMessage: String,
    val shareType: String
) : AsyncTask<String, Void, Bitmap>() {
    /**
     * Holds the dialog from onPreExecute until onPostExecute dismisses it; it stays null until the
     * task is executed.
     */
    var progressDialog: ProgressDialog? = null

    /**
     * A failed download leaves no file behind, and onPostExecute then tells the user instead of
     * sharing.
     */
    override fun doInBackground(vararg params: String?): Bitmap? {

        try {
            // Both streams are closed however the copy ends.
            FirebasePerfUrlConnection.openStream(URL(imageUrl)).use { inputStream: InputStream ->
                FileOutputStream(imageFile).use { outputStream: OutputStream ->
                    val buffer = ByteArray(2048)
                    var bytesRead: Int
                    // read returns -1 only at end of stream, and it may fill only part of the
                    // buffer. For instance, a 5000-byte image might arrive as 2048, 2048 and 904
                    // bytes.
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        // Only the bytesRead bytes from the latest read are written, so leftover
                        // bytes from an earlier, fuller read never reach the file.
                        outputStream.write(buffer, 0, bytesRead)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Deleting the partial file makes the exists check in onPostExecute fail, so a
            // truncated image is never shared.
            imageFile.delete()
        }
        return null
    }

    override fun onPostExecute(result: Bitmap?) {
        super.onPostExecute(result)
        // onPreExecute always creates the dialog before this runs, so the !! holds; its window is
        // gone once the activity is destroyed.
        if (!activity.isDestroyed) progressDialog!!.dismiss()
        if (!imageFile.exists()) {
            DialogUtilsOps.showInform(activity, activity.getString(R.string.app_name),
                "Oops! It seems that this service is experiencing a delay. Please check your internet connection and try again.", false)
            return
        }

        try {
            val intent = Intent(Intent.ACTION_SEND)
            // This empty subject is later replaced, because the second putExtra with the same key
            // overwrites it.
            intent.putExtra(Intent.EXTRA_SUBJECT, "")
            intent.type = "image/*"
            if (imageUrl.endsWith(".gif")) {
                intent.type = "image/gif"
            } else {
                intent.type = "image/*"
            }

            // Without this flag the receiving app could not open the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            // getUriForFile throws if the authority packageName + ".provider" does not cover
            // imageFile; the catch below then only logs it.
            intent.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(
                    activity.applicationContext,
                    activity.packageName + ".provider",
                    imageFile
                )
            )
            intent.putExtra(
                Intent.EXTRA_SUBJECT,
                activity.getString(R.string.app_name)
            )
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage)

            // shareType "2" targets Telegram, "1" WhatsApp, and anything else opens the chooser.
            if (shareType == "2") {
                // When a package is set and that app is not installed, startActivity throws
                // ActivityNotFoundException, which lands in the catch below.
                intent.setPackage("org.telegram.messenger")
                startActivityLogged(activity, intent)
            } else if (shareType == "1") {
                intent.setPackage("com.whatsapp")
                startActivityLogged(activity, intent)
            } else {
                startActivityLogged(activity, Intent.createChooser(intent, "Share"))
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onPreExecute() {
        super.onPreExecute()
        progressDialog = ProgressDialog(activity)
        progressDialog!!.setMessage("Please wait...")
        progressDialog!!.setCancelable(false)
        if (!activity.isFinishing) {
            progressDialog!!.show()
        }
    }

    companion object {
        // Logs the call before starting the activity; a null intent is ignored.
        @JvmStatic
        fun startActivityLogged(activity: Activity, intent: Intent?) {
            // The fixed log line is written on every call, even when the intent is null.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }
}
