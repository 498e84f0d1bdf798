/*
 * Turns Firebase Cloud Messaging data messages into system notifications that open SplashActivity.
 * onMessageReceived passes only non-empty payloads without a "custom" key to handleDataMessage.
 * handleDataMessage may log a Firebase event, then copies the payload into a JSONObject and hands
 * its string to generateNotification. generateNotification parses it back, fills {name} and
 * {wallet} placeholders from stored data, and then either gives image messages to NotifyCustomOps
 * or builds a plain text notification itself. Per-message values live in the service's mutable
 * fields, which generateNotification writes before it reads them within the same call.
 */
package com.zenvetra.cashcobra.Utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import com.zenvetra.cashcobra.Activity.SplashActivity
import com.zenvetra.cashcobra.AppModelClass.UserDetailResponse
import com.zenvetra.cashcobra.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import java.util.Random
import org.json.JSONException
import org.json.JSONObject

/**
 * Messaging service subclass; the system creates it and calls onMessageReceived for each incoming
 * message, and the fields at the bottom carry one message's values through generateNotification.
 */
class NotifyOps : FirebaseMessagingService() {


   /**
    * Reads the known payload keys, handles the optional event-trigger flags, then normalises the
    * payload into jsonObject and builds the notification from it.
    */
   private fun handleDataMessage(data: Map<String, String>) {
            val description = data["description"]
            val title = data["title"]
            val image = data["image"]
            val screenNo = data["screenNo"]
            val matchId = data["matchId"]
            val icon = data["icon"]
            val isAutoclear = data["isAutoclear"]
            val type = data["type"]
            val url = data["url"]
            val offerId = data["offerId"]
            val taskId = data["taskId"]
            val btnName = data["btnName"]
            val btnColor = data["btnColor"]
            val points = data["points"]
            val isForceClick = data["isForceClick"]
            // The id key is read as "Notification_Id" with that exact casing, and the same key is
            // written into the JSON and read back in generateNotification.
            val notificationId = data["Notification_Id"]
            val istrigger = data["isTriggerFirebaseEvent"]
            val isTriggerEveryTime = data["isTriggerFirebaseEventEverytime"]
            val eventname = data["eventName"]


            // Logs the requested Firebase event and stores its flag
            if (!UtilityOps.isNullOrEmpty(istrigger)) {
                // Only the value "1" triggers the event; any other non-empty value skips the event
                // logic entirely.
                if (istrigger == "1") {
                    if (!UtilityOps.isNullOrEmpty(isTriggerEveryTime) && isTriggerEveryTime == "1") {
                        // The event name is passed as both the event and its parameter, and in
                        // this every-time branch the stored flag is set again after every log.
                        UtilityOps.logFirebaseEvent(ControllerOps.getContext(), eventname!!, eventname)
                        SharedOps(applicationContext).putBoolean(eventname, true)
                    } else {
                        // Otherwise the event is logged only once, while the stored flag for this
                        // event name is not yet true.
                        if (!SharedOps(applicationContext).getBoolean(eventname!!,false)) {
                            UtilityOps.logFirebaseEvent(
                                ControllerOps.getContext(),
                                eventname,
                                eventname
                            )
                            SharedOps(applicationContext).putBoolean(eventname, true)
                        }
                    }
                }

            }

            // Every key is written, with "" for a missing one, so the getString calls in
            // generateNotification find all keys present instead of throwing JSONException.
            try {
                jsonObject= JSONObject()
                if (image != null) {
                    jsonObject!!.put("image", image)
                } else {
                    jsonObject!!.put("image", "")
                }
                if (icon != null) {
                    jsonObject!!.put("icon", icon)
                } else {
                    jsonObject!!.put("icon", "")
                }

                if (points != null) {
                    jsonObject!!.put("points", points)
                } else {
                    jsonObject!!.put("points", "")
                }
                if (btnName != null) {
                    jsonObject!!.put("btnName", btnName)
                } else {
                    jsonObject!!.put("btnName", "")
                }

                if (btnColor != null) {
                    jsonObject!!.put("btnColor", btnColor)
                } else {
                    jsonObject!!.put("btnColor", "")
                }
                if (isAutoclear != null) {
                    jsonObject!!.put("isAutoclear", isAutoclear)
                } else {
                    jsonObject!!.put("isAutoclear", "")
                }
                if (type != null) {
                    jsonObject!!.put("type", type)
                } else {
                    jsonObject!!.put("type", "")
                }
                if (taskId != null) {
                  jsonObject!!.put("taskId", taskId)
                } else {
                    jsonObject!!.put("taskId", "")
                }


                if (btnName != null) {
                    jsonObject!!.put("btnName", btnName)
                } else {
                    jsonObject!!.put("btnName", "")
                }
                if (isForceClick != null) {
                    jsonObject!!.put("isForceClick", isForceClick)
                } else {
                    jsonObject!!.put("isForceClick", "")
                }
                if (offerId != null) {
                    jsonObject!!.put("offerId", offerId)
                } else {
                    jsonObject!!.put("offerId", "")
                }
                if (title != null) {
                    jsonObject!!.put("title", title)
                } else {
                    jsonObject!!.put("title", "")
                }
                if (matchId != null) {
                    jsonObject!!.put("matchId", matchId)
                } else {
                    jsonObject!!.put("matchId", "")
                }
                if (url != null) {
                    jsonObject!!.put("url", url)
                } else {
                    jsonObject!!.put("url", "")
                }
                if (screenNo != null) {
                    jsonObject!!.put("screenNo", screenNo)
                } else {
                    jsonObject!!.put("screenNo", "")
                }
                if (description != null) {
                    jsonObject!!.put("description", description)
                } else {
                    jsonObject!!.put("description", "")
                }
                if (notificationId != null) {
                    jsonObject!!.put("Notification_Id", notificationId)
                } else {
                    jsonObject!!.put("Notification_Id", "")
                }
                // A failure while building the JSON is only printed, so that message produces no
                // notification.
                generateNotification(baseContext, jsonObject.toString())

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }



    /**
     * Parses the normalised JSON string, prepares the tap intent and its id, reads the text fields
     * into the service fields, and then chooses between the image path (NotifyCustomOps) and a
     * locally built notification.
     */
    private fun generateNotification(mContext: Context, message: String) {
        try {
            val data = JSONObject(message)


            val intent = Intent(mContext, SplashActivity::class.java)
            // The whole normalised payload is attached as the "bundle" extra, so the launched
            // activity receives every field, including the ones not shown in the notification.
            intent.putExtra("bundle", message)
            // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK drops
            // any existing task so the app restarts at the splash screen.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            var contentIntent: PendingIntent? = null
            try {
                // A non-blank id becomes both the PendingIntent request code and the notification
                // id. A non-numeric id makes toInt throw NumberFormatException, which is not a
                // JSONException, so the outer catch ends the method and nothing is shown.
                if (data.getString("Notification_Id").trim { it <= ' ' }.length > 0) {

                    notificationid = data.getString("Notification_Id").toInt()
                    // CANCEL_CURRENT replaces any earlier PendingIntent with the same request
                    // code, so the new "bundle" extra is delivered. FLAG_IMMUTABLE is required for
                    // PendingIntents on Android 12 and later.
                    contentIntent = PendingIntent.getActivity(
                        mContext,
                        notificationid,
                        intent,
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    // Without an id, a random value from 0 to 499 is used. Two such messages can
                    // draw the same number, and then the later one replaces the earlier
                    // notification.
                    notificationid = Random().nextInt(500)
                    contentIntent = PendingIntent.getActivity(
                        mContext,
                        notificationid,
                        intent,
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )

                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            try {

                // The predicate trim removes leading and trailing spaces and control characters,
                // all code points up to ' '.
                image = data.getString("image").trim { it <= ' ' }
                title = data.getString("title").trim { it <= ' ' }
                // this.message is the field. The parameter named message still holds the raw JSON
                // string and is what NotifyCustomOps receives below.
                this.message = data.getString("description").trim { it <= ' ' }
                mType = data.getString("type").trim { it <= ' ' }
                isForce = data.getString("isForceClick").trim { it <= ' ' }


                // A blank title falls back to the app name string resource.
                if (title.trim { it <= ' ' }.isEmpty()) {
                    title = mContext.getString(R.string.app_name)
                }

                // Only "1" sets isForceClose, and that one flag drives both setAutoCancel and
                // setOngoing on the built notification.
                isForceClose = isForce == "1"

                var userDetails:String

               var model:UserDetailResponse?

                val gson = Gson()

                // The stored user details are JSON that Gson maps to UserDetailResponse. model is
                // nullable and is read only through ?. below.
                userDetails = SharedOps(applicationContext).getString(
                    "User_Details")

                model = gson.fromJson(userDetails, UserDetailResponse::class.java)
                // Placeholders are filled from stored data. For example, "You have {wallet}
                // points" with earned points "120" becomes "You have 120 points", and {name} takes
                // the stored first name, empty when no user is stored.
                if (title.contains("{name}")) {
                    title=title.replace("{name}",model?.userFirstName.orEmpty())
                }

                if (this.message.contains("{name}")) {
                    this.message=this.message.replace("{name}",model?.userFirstName.orEmpty())
                }

                if (title.contains("{wallet}")) {
                    title=title.replace("{wallet}",SharedOps(applicationContext).getEarnedPoints())
                }

                if (this.message.contains("{wallet}")) {
                    this.message=this.message.replace("{wallet}",SharedOps(applicationContext).getEarnedPoints())
                }

                // An image value of "0" or blank means there is no image, so the locally built
                // text notification is used instead.
                if (!image.trim { it <= ' ' }
                        .equals("0", ignoreCase = true) && !image.trim { it <= ' ' }
                        .equals("", ignoreCase = true)) {
                    // The image path is handed off completely. This method does not call notify
                    // for it and passes the raw JSON so that class can use every field.
                    NotifyCustomOps(
                        mContext,
                        mType,
                        title,
                        this.message,
                        image,
                        isForceClose,
                        message
                    ).execute()
                } else {
                    // The collapsed text is capped at 250 characters. For example, a 300-character
                    // description shows its first 250 characters, while BigTextStyle below still
                    // carries the full text when expanded. The length check uses the trimmed text,
                    // but the substring is taken from the untrimmed text.
                    contenttext = if (this.message.trim { it <= ' ' }.length > 250) {

                        this.message.substring(0, 250)
                           } else {
                        this.message
                    }


                    // Defaults used when "icon" is empty or matches none of the names below: the
                    // notify drawable as the small icon and the launcher icon as the large bitmap.
                    var smallIcon: Int = R.drawable.ic_notify
                    var bitmap =
                        BitmapFactory.decodeResource(mContext.resources, R.mipmap.ic_launcher)
                    // Each recognised icon name sets both the small icon and the large bitmap to
                    // the same drawable. The first matching name wins, and matching is exact and
                    // case-sensitive.
                    if (!UtilityOps.isNullOrEmpty(data.getString("icon")) && data.getString("icon") == "fire") {
                        smallIcon = R.drawable.ic_fire
                        bitmap = BitmapFactory.decodeResource(mContext.resources, R.drawable.ic_fire)
                    } else if (!UtilityOps.isNullOrEmpty(data.getString("icon")) && data.getString("icon") == "playtime") {
                        smallIcon = R.drawable.ic_play_time
                        bitmap = BitmapFactory.decodeResource(mContext.resources, R.drawable.ic_play_time)
                    } else if (!UtilityOps.isNullOrEmpty(data.getString("icon")) && data.getString("icon") == "upi") {
                        smallIcon = R.drawable.ic_upi
                        bitmap = BitmapFactory.decodeResource(mContext.resources, R.drawable.ic_upi)
                    } else if (!UtilityOps.isNullOrEmpty(data.getString("icon")) && data.getString("icon") == "code") {
                        smallIcon = R.drawable.ic_code
                        bitmap = BitmapFactory.decodeResource(mContext.resources, R.drawable.ic_code)
                    } else if (!UtilityOps.isNullOrEmpty(data.getString("icon")) && data.getString("icon") == "whatsapp") {
                        smallIcon = R.drawable.ic_whatsapp
                        bitmap = BitmapFactory.decodeResource(mContext.resources, R.drawable.ic_whatsapp)
                    } else if (!UtilityOps.isNullOrEmpty(data.getString("icon")) && data.getString("icon") == "success") {
                        smallIcon = R.drawable.ic_success
                        bitmap = BitmapFactory.decodeResource(mContext.resources, R.drawable.ic_success)
                    } else if (!UtilityOps.isNullOrEmpty(data.getString("icon")) && data.getString("icon") == "free") {
                        smallIcon = R.drawable.ic_free
                        bitmap = BitmapFactory.decodeResource(mContext.resources, R.drawable.ic_free)
                    } else if (!UtilityOps.isNullOrEmpty(data.getString("icon")) && data.getString("icon") == "fast_withdraw") {
                        smallIcon = R.drawable.ic_fast_withdraw
                        bitmap = BitmapFactory.decodeResource(mContext.resources, R.drawable.ic_fast_withdraw)
                    } else if (!UtilityOps.isNullOrEmpty(data.getString("icon")) && data.getString("icon") == "instant_withdraw") {
                        smallIcon = R.drawable.ic_instant_withdraw
                        bitmap = BitmapFactory.decodeResource(mContext.resources, R.drawable.ic_instant_withdraw)
                    } else if (!UtilityOps.isNullOrEmpty(data.getString("icon")) && data.getString("icon") == "loot_now") {
                        smallIcon = R.drawable.ic_loot_now
                        bitmap = BitmapFactory.decodeResource(mContext.resources, R.drawable.ic_loot_now)
                    }


                    val notificationManager =
                        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                    // From Android O, notifications need a channel. Earlier versions set sound,
                    // vibration, lights and priority on the notification itself in the else
                    // branch.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The channel id "10001" is fixed. Once the channel exists, creating it
                        // again does not change its importance, sound, lights or vibration, so
                        // later edits to these settings reach only fresh installs or a new id.
                        val notificationChannel = NotificationChannel(
                            "10001",
                            "ValmeNex_Notification",
                            NotificationManager.IMPORTANCE_HIGH
                        )

                        val builder = Notification.Builder(
                            applicationContext,
                            notificationChannel.id
                        )
                        val attributes = AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build()
                        notificationChannel.setSound(
                            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                            attributes
                        )
                        notificationChannel.enableLights(true)
                        notificationChannel.enableVibration(true)
                        notificationChannel.setAllowBubbles(true)
                        // The pattern alternates off and on durations in milliseconds: wait 1 s,
                        // vibrate 1 s, wait 1 s, vibrate 1 s.
                        notificationChannel.vibrationPattern =
                            longArrayOf(1000, 1000, 1000, 1000)
                        notificationChannel.lightColor = Color.RED
                        notificationManager.createNotificationChannel(notificationChannel)



                        // The builder was created with the channel id, so on O and later the
                        // channel's settings decide the alert behaviour, and setSound here has no
                        // effect there.
                        notification = builder
                            .setSmallIcon(smallIcon)
                            .setContentText(contenttext)
                            .setContentIntent(contentIntent)
                            .setAutoCancel(isForceClose)
                            .setOngoing(isForceClose)
                            .setLargeIcon(bitmap)
                            .setBadgeIconType(Notification.BADGE_ICON_SMALL)
                            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                            .setStyle(Notification.BigTextStyle().bigText(this.message))
                            .setContentTitle(title)
                            .build()
                    } else {

                        // The pre-O path sets per-notification priority, vibration and a red light
                        // blinking 3000 ms on and 3000 ms off, because no channel exists there.
                        notification = Notification.Builder(applicationContext)
                            .setSmallIcon(smallIcon)
                            .setContentText(contenttext)
                            .setContentIntent(contentIntent)
                            .setAutoCancel(isForceClose)
                            .setOngoing(isForceClose)
                            .setLargeIcon(bitmap)
                            .setVibrate(longArrayOf(1000, 1000, 1000, 1000))
                            .setLights(Color.RED, 3000, 3000)
                            .setPriority(Notification.PRIORITY_HIGH)
                            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                            .setStyle(Notification.BigTextStyle().bigText(this.message))
                            .setContentTitle(title)
                            .build()
                    }


                    // Posting with an id that is already shown replaces that notification rather
                    // than adding a new one.
                    notificationManager.notify(notificationid, notification)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }



    override fun onMessageReceived(message: RemoteMessage) {

        // Messages whose data contains a "custom" key, or that carry no data, are ignored here, so
        // no notification is built for them.
        if (!JSONObject(message.data).has("custom")) {
            if (message.data.isNotEmpty()) {

                handleDataMessage(message.data)
            }
        }

    }

    /**
     * Notification title after trimming, the app-name fallback and placeholder substitution; it is
     * overwritten for each message.
     */
    var title: String = ""
    /**
     * Notification body text; it is distinct from generateNotification's message parameter, which
     * is the raw JSON.
     */
    var message: String = ""
    val isAutoClose: Boolean = false
    /**
     * True only when the payload's isForceClickKey value is "1"; it sets both auto-cancel and
     * ongoing.
     */
    var isForceClose: Boolean = false
    var isForce: String = ""
    var notification: Notification? = null
    /**
     * Collapsed body text, capped at 250 characters in generateNotification.
     */
    var contenttext: String=""
    /**
     * Used as both the notify id and the PendingIntent request code; set from Notification_Id or
     * chosen at random for each message.
     */
    var notificationid: Int = 123
    var image: String = ""
    var mType: String = ""
    /**
     * Normalised payload built by handleDataMessage; every expected key is present, with "" for
     * absent values.
     */
    var jsonObject: JSONObject? = null


}
