/*
 * The task runs in two stages. doInBackground fetches the picture off the main thread, then
 * onPostExecute, on the main thread, makes sure the channel exists, picks an id, builds the tap
 * intent and posts the notification. The caller starts it with execute(), and the bitmap is the
 * only value passed between the stages.
 */
package com.zenvetra.cashcobra.Utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Build

import androidx.core.app.NotificationCompat

import com.bumptech.glide.Glide
import com.zenvetra.cashcobra.Activity.SplashActivity
import com.zenvetra.cashcobra.R

import org.json.JSONObject

import java.util.Random

/**
 * Posts a notification with a picture: the image is fetched in the background, then shown under
 * title and message on channel "10001". A tap opens SplashActivity with the raw payload as
 * "bundle", as NotifyOps' plain notification does. A picture that fails to load is left out.
 */
class NotifyCustomOps(
    private val mContext: Context,
    mType: String,
    private val title: String,
    private val message: String,
    private val image: String,
    private val isForceClose: Boolean,
    private val rawJson: String
) : AsyncTask<Void, Void, Bitmap?>() {

    override fun doInBackground(vararg params: Void?): Bitmap? = try {
        // submit().get() blocks until Glide finishes, which is why this runs in the background.
        // Any failure, such as a bad address or no network, is logged and gives null.
        Glide.with(mContext).asBitmap().load(image).submit().get()
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    override fun onPostExecute(bitmap: Bitmap?) {
        val manager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel("10001", "Notifications", NotificationManager.IMPORTANCE_HIGH))
        }
        // A Notification_Id of " 42 " gives 42, while a missing or non-numeric value gives a
        // random id from 0 to 499. A repeated id replaces the earlier notification. rawJson must
        // parse as a JSON object, or JSONObject throws.
        val notificationId = JSONObject(rawJson).optString("Notification_Id").trim().toIntOrNull() ?: Random().nextInt(500)
        val intent = Intent(mContext, SplashActivity::class.java).putExtra("bundle", rawJson)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val notification = NotificationCompat.Builder(mContext, "10001")
            .setSmallIcon(R.drawable.ic_notify)
            .setContentTitle(title)
            .setContentText(message)
            .setLargeIcon(bitmap)
            .setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
            .setContentIntent(PendingIntent.getActivity(mContext, notificationId, intent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .setAutoCancel(isForceClose)
            .setOngoing(isForceClose)
            .build()
        manager.notify(notificationId, notification)
    }
}
