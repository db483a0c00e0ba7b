/*
 * Shows a titled screen with three swipeable pages linked to a tab strip, and starts loading
 * fiscal years through NRWVM. onCreate sets the layout, reads the title from the launching intent,
 * configures the toolbar, builds the pager and tabs, and then starts the load. Because the load
 * runs in every onCreate, a recreated activity fetches again even though the ViewModel survives.
 */
package com.example.habib.metermarkcustomer.admin.activities.nrw.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.activities.nrw.adapters.NRWAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import androidx.viewpager2.widget.ViewPager2

@AndroidEntryPoint(AppCompatActivity::class)
class NRWActivity : Hilt_NRWActivity() {

    private var intentData:String? = null
    /**
     * viewModels() scopes NRWVM to this activity, so its state outlives configuration changes such
     * as rotation.
     */
    private val viewModel:NRWVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nrwactivity)
        // Must run before initToolbar, which uses intentData as the title; a missing extra leaves
        // the title null.
        getIntentData()
        initToolbar()
        initTabs()
        viewModel.getFiscalYear()

    }
    private fun getIntentData() {
        intentData = intent.getStringExtra("intentData")
    }
    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.apply {
            title = intentData
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * The tab count comes from this list's size, and each tab's label is looked up by the same
     * position, so the order here must match NRWAdapter's position mapping.
     */
    private fun initTabs() {
        val tabs = arrayListOf(
            R.string.production,
            R.string.leakage,
            R.string.consumption
        )
        val adapter = NRWAdapter(this, tabs.size)
        val viewPager = findViewById<ViewPager2>(R.id.viewPager)
        viewPager!!.adapter = adapter
        // The mediator needs the pager's adapter already set, which is why the adapter is assigned
        // on the line above.
        TabLayoutMediator(
            findViewById(R.id.tabLayoutTitle), findViewById(R.id.viewPager)
        ) { tab, position -> tab.text = this@NRWActivity.getString(tabs[position]) }.attach()
    }

    /**
     * Returns true for every item, so all selections count as handled; only the home (up) button
     * acts, by going back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return true
    }
}
