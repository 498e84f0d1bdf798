/*
 * Completes a login once the server replies. failed() and statusTwo() show the server message in a
 * dialog. success() resets ValmeNex and writes the user details as JSON, along with the user id,
 * token, login flag and points, to SharedOps. It then opens MainActivity and closes the activities
 * in the current task. all() does nothing here.
 */
package com.zenvetra.cashcobra.ApiUtils

import android.content.Intent
import com.zenvetra.cashcobra.Activity.Main.MainActivity
import com.zenvetra.cashcobra.AppModelClass.SignUpResponseModel
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.SharedOps
import com.google.gson.Gson
import com.valmenex.ValmeNex

class LoginProcessHandle(private val apiOps: AllApiOps, private val loginResponseModel: SignUpResponseModel
) : HandlerOps.statusHandle {
    override fun all() {

    }

    override fun failed() {
        // A null responseMessage shows no dialog at all, rather than throwing as the handlers that
        // use !! do.
        loginResponseModel.responseMessage?.let {
            DialogUtilsOps.showInform(apiOps.activity,
                apiOps.activity.getString(R.string.app_name), it, false)
        }
    }

    override fun statusTwo() {
        loginResponseModel.responseMessage?.let {
            DialogUtilsOps.showInform(apiOps.activity,
                apiOps.activity.getString(R.string.app_name), it, false)
        }
    }

    override fun success() {

        // Tears down ValmeNex only if it was initialized, before the new user's session is
        // stored.
        if (ValmeNex.getInstance().isInitialized) {
            ValmeNex.getInstance().destroy()
        }

        // details is dereferenced with !! after the JSON write, so a success reply without details
        // is stored and then throws.
        SharedOps(apiOps.activity).putString("User_Details", Gson().toJson(loginResponseModel.details))
        // Each optional field is written only when present, so a missing id, token or points value
        // keeps any older stored value.
        loginResponseModel.details!!.uniqueUserId?.let { SharedOps(apiOps.activity).putString("userId", it) }
        loginResponseModel.details!!.authenticationToken?.let { SharedOps(apiOps.activity).putString("userToken", it) }

        SharedOps(apiOps.activity).putBoolean("isLogin", true)

        loginResponseModel.details!!.earnedPoints?.let { SharedOps(apiOps.activity).putString("EarnedPoints", it) }

        // MainActivity is started with "isFromLogin" set to true before finishAffinity, so the new
        // screen is launched before this task's activities are finished.
        Intent(apiOps.activity, MainActivity::class.java).also {
            it.putExtra("isFromLogin",true)
            apiOps.activity.startActivity(it)
        }
        apiOps.activity.finishAffinity()
    }

}
