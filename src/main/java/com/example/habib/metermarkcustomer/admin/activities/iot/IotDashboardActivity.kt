/*
 * Binds IotDashboardVM's flows to three views. The loading flow drives the progress bar, and
 * boreWells goes to BoringAdapter. The error, tank, pump and parameter flows are merged into one
 * TextView. Collection runs only while the activity is at least STARTED, and it starts again each
 * time the screen returns.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot

import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The live dashboard of the IoT device: tanks, pumps and other params as lines, borewells as rows.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class IotDashboardActivity : Hilt_IotDashboardActivity() {

    /**
     * The view model is scoped to this activity, so it outlives a rotation and is collected again
     * after the activity is recreated.
     */
    private val viewModel: IotDashboardVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_iot_dashboard)
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        val tVReadings = findViewById<TextView>(R.id.tVReadings)
        val boringAdapter = BoringAdapter()
        findViewById<RecyclerView>(R.id.rVBorewells).apply {
            layoutManager = LinearLayoutManager(this@IotDashboardActivity)
            adapter = boringAdapter
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector gets its own child coroutine, because collect suspends for as
                // long as it runs and would hold back the collectors after it.
                launch { viewModel.loading.collect { progressBar.isVisible = it } }
                launch { viewModel.boreWells.collect { boringAdapter.submitList(it) } }
                // combine emits only after all four flows have emitted once, then rebuilds the
                // whole text on any change, with a non-null error first. For example, error
                // "Timeout", tank T1 at 3.5 and pump P1 ON give three lines: "Timeout", "T1: 3.5"
                // and "P1: ON".
                combine(viewModel.error, viewModel.waterTanks, viewModel.pumpList, viewModel.otherParams) { error, tanks, pumps, params ->
                    listOfNotNull(error) + tanks.map { "${it.tankName}: ${it.current}" } +
                        pumps.map { "${it.pumpName}: ${it.status}" } +
                        params.map { "${it.paramName}: ${it.value}" }
                }.collect { tVReadings.text = it.joinToString("\n") }
            }
        }
    }
}
