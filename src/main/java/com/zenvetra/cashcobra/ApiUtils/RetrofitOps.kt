/*
 * Creates the OkHttp client, the Retrofit instance and the InterfaceOps service on first use, then
 * hands unexecuted calls to CallApiOps. initApiCall goes through getService, which builds the
 * service once per instance via initClient, and initClient creates the client first. These cached
 * objects live only as long as the RetrofitOps instance, and CallApiOps creates a new one for each
 * request.
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.AppModelClass.EncryptModel
import com.zenvetra.cashcobra.Utils.UtilityOps
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitOps {

    private var okHttpClient: OkHttpClient? = null
    private var retrofit: Retrofit? = null
    private var apiService: InterfaceOps? = null

    fun initApiCall(
        endpoint: String,
        token: String,
        secret: String,
        details: String
    ): Call<EncryptModel> {
        // Only builds the Call; CallApiOps is the one that enqueues it.
        return getService().callEndpoint(endpoint, token, secret, details)
    }

    private fun getService(): InterfaceOps {
        if (apiService == null) {
            apiService = initClient().create(InterfaceOps::class.java)
        }
        return apiService!!
    }

    private fun initClient(): Retrofit {
        // The client must exist before the builder below reads okHttpClient!!.
        if (okHttpClient == null)
            initOKHttp()
        if (retrofit == null)
            // Gson maps the JSON reply onto EncryptModel. Retrofit rejects a base URL that does
            // not end with "/".
            retrofit = retrofit2.Retrofit.Builder().client(okHttpClient!!)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(UtilityOps.AsyncDetail.CCURl())
                .build()
        return retrofit!!
    }

    private fun initOKHttp() {

        // It waits up to three minutes to connect or between reads, and one minute between writes,
        // before the call reaches onFailure.
        okHttpClient = OkHttpClient.Builder()
            .connectTimeout(3, TimeUnit.MINUTES)
            .readTimeout(3, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .build()
    }


}
