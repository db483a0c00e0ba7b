/*
 * The NRW tab whose report comes from NRWRepo's production request for the chosen fiscal year and
 * month.
 */
package com.example.habib.metermarkcustomer.admin.activities.nrw.fragments

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(NRWReportFragment::class)
class ProductionFragment : Hilt_ProductionFragment() {

    override suspend fun loadReport(fyId: Int, monthIndex: Int) = nrwRepo.getProductionReport(fyId, monthIndex)
}
