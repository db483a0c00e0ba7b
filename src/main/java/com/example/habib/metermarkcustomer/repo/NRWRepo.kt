/*
 * Fetches the fiscal-year list and the three NRW reports for one fixed organization. Each call is
 * wrapped in safeApiCall, so failures come back as ApiResult values.
 */
package com.example.habib.metermarkcustomer.repo

import com.example.habib.metermarkcustomer.repo.network.ApiService
import com.example.habib.metermarkcustomer.repo.network.safeApiCall
import javax.inject.Inject

/**
 * Every request of this repository sends this same id as a string, and callers never choose the
 * organization.
 */
private const val ORG_ID = "453"

class NRWRepo @Inject constructor(private val apiService: ApiService) {

    suspend fun getFiscalYear() = safeApiCall { apiService.getFiscalYearList(ORG_ID) }

    suspend fun getProductionReport(fyId: Int, monthIndex: Int) =
        safeApiCall { apiService.getProductionReport(ORG_ID, fyId, monthIndex) }

    suspend fun getSupplyReport(fyId: Int, monthIndex: Int) =
        safeApiCall { apiService.getSupplyReport(ORG_ID, fyId, monthIndex) }

    suspend fun getConsumptionReport(fyId: Int, monthIndex: Int) =
        safeApiCall { apiService.getConsumptionReport(ORG_ID, fyId, monthIndex) }
}
