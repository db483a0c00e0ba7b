/*
 * Loads fiscal years from NRWRepo, keeps the chosen fiscal year and month, and publishes them as
 * FiscalListState through a read-only StateFlow. getFiscalYear fills the list that setSelectedFY
 * later indexes, so selections only find a year after a successful load. Each setter sends a
 * complete Success snapshot, so collectors receive the list, the selected year, the month labels
 * and the month index together.
 */
package com.example.habib.metermarkcustomer.admin.activities.nrw.activities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.activities.iot.FiscalListState
import com.example.habib.metermarkcustomer.repo.NRWRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.dto.FicalDetail
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NRWVM @Inject constructor(
    private val fiscalYearRepo: NRWRepo,
) : ViewModel() {

    private val fiscalYearList: MutableList<FicalDetail> = mutableListOf()

    private val _uiState = MutableStateFlow<FiscalListState>(FiscalListState.Init)
    val uiState: StateFlow<FiscalListState> = _uiState

    private var selectedFY: FicalDetail? = null
    /**
     * Index into months, where 0 is the "all" entry.
     */
    private var selectedMonth:Int = 0

    /**
     * Thirteen labels: index 0 is "all" and indices 1 to 12 are the months in order.
     */
    val months = arrayListOf(
        R.string.all,
        R.string.baisakh,
        R.string.jestha,
        R.string.asadh,
        R.string.shrawn,
        R.string.bhadra,
        R.string.ashoj,
        R.string.kartik,
        R.string.magsir,
        R.string.paush,
        R.string.magh,
        R.string.falgun,
        R.string.chaitra
    )

    fun getFiscalYear() {
        viewModelScope.launch {
            // Loading is sent before the suspending repo call, so observers can show progress.
            _uiState.value = FiscalListState.Loading

            val res = fiscalYearRepo.getFiscalYear()

            // Only GenericError, NetworkError and Success are handled; any other ApiResult leaves
            // the state at Loading.
            if (res is ApiResult.GenericError)
                _uiState.value = FiscalListState.Error("Something wrong")

            else if (res == ApiResult.NetworkError)
                _uiState.value = FiscalListState.Error("Network Error")

            else if (res is ApiResult.Success) {
                val result = res.data
                // A Success response whose code is anything other than "1" is shown as an error
                // using the server's message.
                if (result.code == "1") {
                    fiscalYearList.run {
                        clear()
                        addAll(result.ficalDetailList)
                    }
                    // The first entry becomes the default. An empty list keeps the previous
                    // selectedFY, because it is not reset here.
                    if(fiscalYearList.isNotEmpty()) selectedFY = fiscalYearList[0]
                    _uiState.value = FiscalListState.Success(fiscalYearList, selectedFY, months, selectedMonth)
                }
                else _uiState.value = FiscalListState.Error(result.message)
            }
        }
    }

    fun setSelectedFY(position: Int){
        // getOrNull turns an out-of-range position, for example 5 on a three-item list, into null
        // rather than throwing.
        selectedFY = fiscalYearList.getOrNull(position)
        _uiState.value = FiscalListState.Success(fiscalYearList, selectedFY, months, selectedMonth)
        println("selected::::" + "$fiscalYearList - $selectedFY - $months - $selectedMonth")
    }

    fun setSelectedMonth(position: Int){
        // The position is not range-checked, so callers must pass 0 to 12 to match months.
        selectedMonth = position
        _uiState.value = FiscalListState.Success(fiscalYearList, selectedFY, months, selectedMonth)
        println("selectedMonth:::" + "$selectedMonth")
    }
}
