/*
 * Provides the pager's pages by position. totalTabs sets the page count, and positions 0, 1 and 2
 * each map to their own fragment, with any other position falling back to ProductionFragment.
 */
package com.example.habib.metermarkcustomer.admin.activities.nrw.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.ConsumptionFragment
import com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.ProductionFragment
import com.example.habib.metermarkcustomer.admin.activities.nrw.fragments.SupplyFragment

class NRWAdapter(
    myContext: FragmentActivity,
    private var totalTabs: Int
) : FragmentStateAdapter(myContext) {

    override fun getItemCount(): Int = totalTabs

    /**
     * Each call builds a new fragment instance, which FragmentStateAdapter requires because it
     * manages and restores the fragments itself.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ProductionFragment()
            1 -> SupplyFragment()
            2 -> ConsumptionFragment()
            else -> ProductionFragment()
        }
    }
}
