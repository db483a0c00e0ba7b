/*
 * Fetches the privacy policy as HTML text, leaving the status check to the caller.
 */
package com.example.habib.metermarkcustomer.repo.network

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface ApiServicePrivacy {
    @Headers("Accept: text/html")
    @GET("privacyPolicy/453")
    suspend fun getPrivacyPolicy(): Response<String>
}
