/*
 * The NRW tab whose report comes from NRWRepo's consumption request for the chosen fiscal year and
 * month.
 */
package com.example.habib.metermarkcustomer.admin.activities.nrw.fragments

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(NRWReportFragment::class)
class ConsumptionFragment : Hilt_ConsumptionFragment() {

    override suspend fun loadReport(fyId: Int, monthIndex: Int) = nrwRepo.getConsumptionReport(fyId, monthIndex)
}
