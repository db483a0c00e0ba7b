/*
 * Models the steps of loading the fiscal-year list: initial, loading, an error message, or a
 * result with the chosen year and month.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot

import com.example.habib.metermarkcustomer.repo.network.dto.FicalDetail

sealed class FiscalListState {
    object Init:FiscalListState()
    object Loading:FiscalListState()
    /**
     * selectedFiscalYear may be left null, but selectedMonth must always be given.
     */
    class Success(
        val fiscalYearList: List<FicalDetail>,
        val selectedFiscalYear: FicalDetail? = null,
        val monthsList: List<Int>,
        val selectedMonth: Int
    ) : FiscalListState()
    class Error(val message:String) : FiscalListState()
}
