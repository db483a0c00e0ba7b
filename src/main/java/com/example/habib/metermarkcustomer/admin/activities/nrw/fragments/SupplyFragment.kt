/*
 * The NRW tab whose report comes from NRWRepo's supply request for the chosen fiscal year and
 * month.
 */
package com.example.habib.metermarkcustomer.admin.activities.nrw.fragments

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(NRWReportFragment::class)
class SupplyFragment : Hilt_SupplyFragment() {

    override suspend fun loadReport(fyId: Int, monthIndex: Int) = nrwRepo.getSupplyReport(fyId, monthIndex)
}
