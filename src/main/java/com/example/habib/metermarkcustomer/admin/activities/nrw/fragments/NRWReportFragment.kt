/*
 * Base class of the NRW tabs. A subclass supplies only loadReport, and this class ties NRWVM's
 * uiState to the two picker spinners and writes the loaded report into one TextView. The year and
 * month picks live in the activity-scoped view model, so every tab shows the same selection. Each
 * Success state rebuilds both spinners, restores their selections and then suspends in loadReport
 * until the reply comes.
 */
package com.example.habib.metermarkcustomer.admin.activities.nrw.fragments

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.activities.iot.FiscalListState
import com.example.habib.metermarkcustomer.admin.activities.nrw.activities.NRWVM
import com.example.habib.metermarkcustomer.repo.NRWRepo
import com.example.habib.metermarkcustomer.repo.network.ApiResult
import com.example.habib.metermarkcustomer.repo.network.dto.NRWReport
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * One NRW tab: the activity's fiscal-year and month picks, and this tab's report for them.
 */
abstract class NRWReportFragment : Fragment(R.layout.fragment_nrw) {

    @Inject
    lateinit var nrwRepo: NRWRepo

    /**
     * Every tab of the host activity shares this view model, which keeps their picks in step.
     */
    private val viewModel: NRWVM by activityViewModels()

    /** The report of the fiscal year [fyId] for the month [monthIndex], 0 for all months. */
    abstract suspend fun loadReport(fyId: Int, monthIndex: Int): ApiResult<NRWReport>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)
        val tVError = view.findViewById<TextView>(R.id.tVError)
        val lLPickers = view.findViewById<View>(R.id.lLPickers)
        val spFiscalYear = view.findViewById<Spinner>(R.id.spFiscalYear)
        val spMonth = view.findViewById<Spinner>(R.id.spMonth)
        val tVReport = view.findViewById<TextView>(R.id.tVReport)

        // Spinners also report the selection that the state collector sets, so only a change is passed on.
        spFiscalYear.onItemSelectedListener = onPick { position ->
            val state = viewModel.uiState.value as? FiscalListState.Success ?: return@onPick
            // The year is compared by its position in fiscalYearList. With no year selected,
            // indexOf gives -1, so any position counts as a change.
            if (position != state.fiscalYearList.indexOf(state.selectedFiscalYear)) viewModel.setSelectedFY(position)
        }
        spMonth.onItemSelectedListener = onPick { position ->
            val state = viewModel.uiState.value as? FiscalListState.Success ?: return@onPick
            // selectedMonth is also the spinner position, so it must be a valid index into
            // monthsList.
            if (position != state.selectedMonth) viewModel.setSelectedMonth(position)
        }

        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed and
        // never touches views from an older view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the running block when uiState emits again, even while a
                // load is still suspended. A slow reply for an older pick therefore never
                // overwrites the text for a newer one.
                viewModel.uiState.collectLatest { state ->
                    progressBar.isVisible = state is FiscalListState.Loading
                    tVError.isVisible = state is FiscalListState.Error
                    lLPickers.isVisible = state is FiscalListState.Success
                    // Cleared first, so the previous selection's report is not left on screen
                    // while a new one loads or after an error.
                    tVReport.text = ""
                    if (state is FiscalListState.Error) tVError.text = state.message
                    if (state !is FiscalListState.Success) return@collectLatest

                    // Adapters are rebuilt on every Success. A new adapter moves a spinner back to
                    // its first item, so both selections are set again below.
                    spFiscalYear.adapter = ArrayAdapter(
                        view.context, android.R.layout.simple_spinner_dropdown_item, state.fiscalYearList.map { it.name }
                    )
                    spMonth.adapter = ArrayAdapter(
                        view.context, android.R.layout.simple_spinner_dropdown_item, state.monthsList.map { getString(it) }
                    )
                    spMonth.setSelection(state.selectedMonth)
                    // Until a year is picked, the pickers show but no report is requested.
                    val fiscalYear = state.selectedFiscalYear ?: return@collectLatest
                    spFiscalYear.setSelection(state.fiscalYearList.indexOf(fiscalYear))

                    tVReport.text = when (val result = loadReport(fiscalYear.id, state.selectedMonth)) {
                        is ApiResult.Success -> if (result.data.code == "1") {
                            result.data.reportList.joinToString("\n") { "${it.name}: ${it.quantity}" }
                        } else result.data.message
                        is ApiResult.GenericError -> result.error ?: "Something wrong"
                        // safeApiCall returns this for an IOException, such as when the server
                        // cannot be reached.
                        ApiResult.NetworkError -> "Network Error"
                    }
                }
            }
        }
    }

    /**
     * Turns a position callback into a selection listener; when the selection is cleared, nothing
     * happens.
     */
    private fun onPick(pick: (Int) -> Unit) = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = pick(position)

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}
