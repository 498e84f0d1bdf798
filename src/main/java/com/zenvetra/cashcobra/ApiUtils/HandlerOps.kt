/*
 * Routes the status code of a decoded reply to a statusHandle after closing the loading dialog.
 * Status "5" logs the user out and skips the handler. Any other status first runs all(), then
 * success for "1", failed for "0" or statusTwo for "2". Finally, it fires the Firebase In-App
 * Messaging event named by eventKey, if one is given. responseModel is accepted but not read.
 */
package com.zenvetra.cashcobra.ApiUtils

import android.app.Activity
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.google.firebase.inappmessaging.FirebaseInAppMessaging

object HandlerOps {
    interface statusHandle {
        fun success()
        fun failed()
        fun statusTwo()
        fun all()
    }

    /**
     * activity may be null only when status is not "5", since the logout path asserts it. A null
     * or unknown status runs only all() and the event trigger.
     */
    fun <T> onPostExecute(activity: Activity?, status: String?, eventKey: String?, responseModel: T, handle: statusHandle) {
        DialogUtilsOps.dismissWebDialog()

        when {
            // Status "5" forces the user out
            status.equals("5", ignoreCase = false) -> {
                UtilityOps.forceLogout(activity!!)
            }
            else -> {
                handle.all()
                when {
                    status.equals("1", ignoreCase = false) -> {

                        handle.success()
                    }
                    status.equals("0", ignoreCase = false) -> {
                        handle.failed()
                    }
                    status.equals("2", ignoreCase = false) -> {
                        handle.statusTwo()
                    }
                }
                if (!UtilityOps.isNullOrEmpty(eventKey)) {
                    val firebaseInAppMessaging = FirebaseInAppMessaging.getInstance()
                    firebaseInAppMessaging.triggerEvent(eventKey!!)
                }
            }
        }


    }
}
