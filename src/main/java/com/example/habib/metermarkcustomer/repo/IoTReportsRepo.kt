/*
 * Fetches the IoT device setup through ApiService. safeApiCall wraps the call, so a failure comes
 * back as an ApiResult rather than an exception.
 */
package com.example.habib.metermarkcustomer.repo

import com.example.habib.metermarkcustomer.repo.network.ApiService
import com.example.habib.metermarkcustomer.repo.network.safeApiCall
import javax.inject.Inject

class IoTReportsRepo @Inject constructor(private val apiService: ApiService) {

    suspend fun getIoTDeviceSetup() = safeApiCall { apiService.getIoTDeviceSetup() }
}
