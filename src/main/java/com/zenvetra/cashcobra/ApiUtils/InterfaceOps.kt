/*
 * Declares the single Retrofit POST behind every API call. The endpoint name fills the URL path,
 * the token and secret travel as headers, and the encrypted hex payload is the form field
 * "details"; the reply is parsed into EncryptModel.
 */
package com.zenvetra.cashcobra.ApiUtils

import com.zenvetra.cashcobra.AppModelClass.EncryptModel
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface InterfaceOps {
    @FormUrlEncoded
    @POST("{endpoint}")
    fun callEndpoint(
        @Path("endpoint") endpoint: String,
        @Header("Token") token: String,
        @Header("Secret") secret: String,
        @Field("details") details: String
    ): Call<EncryptModel>

}
