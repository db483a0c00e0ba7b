/*
 * Checks the NRW report screen. Its title comes from the intentData extra, and each of its three
 * tabs pages a report fetched from the tariff server. Each page's fiscal-year and month spinners
 * fetch that report again when changed. Reports and errors load asynchronously, so every check
 * waits on the shown page's text. The second test covers a server with no data for organization
 * 453, and then no server at all.
 */
package com.example.habib.metermarkcustomer.admin.activities.nrw

import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.TariffServer
import com.example.habib.metermarkcustomer.admin.activities.nrw.activities.NRWActivity
import com.example.habib.metermarkcustomer.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NRWActivityTest {

    @After
    fun stopServer() = TariffServer.stop()

    /**
     * setup() takes the activity through create, start and resume, so the first page has begun
     * loading before this returns.
     */
    private fun open() = Robolectric.buildActivity(
        NRWActivity::class.java, Intent().putExtra("intentData", "NRW Report")
    ).setup().get()

    /** The shown page's view with [id] once its report (or error) text is [text]. */
    private fun NRWActivity.awaitText(id: Int, text: String): View {
        var page: View? = null
        waitUntil {
            // ViewPager2 keeps its pages in an internal RecyclerView, its first child, so the
            // shown page is found by the current item's position. That lookup gives null until the
            // page is laid out, and the safe calls then yield text that does not match.
            page = findViewById<ViewPager2>(R.id.viewPager).let { (it.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).layoutManager!!.findViewByPosition(it.currentItem) }
            page?.findViewById<TextView>(id)?.text.toString() == text
        }
        return page!!
    }

    @Test
    fun showsFiscalYearsMonthsAndEachTabsReport() {
        TariffServer.start()
        val activity = open()
        assertEquals("NRW Report", activity.supportActionBar!!.title)
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayoutTitle)
        assertEquals(listOf("Production", "Leakage", "Consumption"), (0..2).map { tabs.getTabAt(it)!!.text })

        val page = activity.awaitText(R.id.tVReport, "Deep Boring 1: 523910.0\nSpring Source: 215510.0")
        val years = page.findViewById<Spinner>(R.id.spFiscalYear)
        val months = page.findViewById<Spinner>(R.id.spMonth)
        assertEquals(listOf("2082/83", "2081/82"), (0 until years.count).map { years.getItemAtPosition(it) })
        // Thirteen entries with Baisakh at position 1 means one entry sits ahead of Baisakh, and
        // the report first shown is for that entry.
        assertEquals(13, months.count)
        assertEquals("Baisakh", months.getItemAtPosition(1))

        months.setSelection(1)
        activity.awaitText(R.id.tVReport, "Deep Boring 1: 41200.0\nSpring Source: 18400.0")
        // The month stays at Baisakh, so these are Baisakh's figures for 2081/82, which shows the
        // report depends on both spinners.
        years.setSelection(1)
        activity.awaitText(R.id.tVReport, "Deep Boring 1: 39800.0\nSpring Source: 17900.0")

        activity.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        activity.awaitText(R.id.tVReport, "Zone A: 30400.0\nZone B: 21300.0")
        activity.findViewById<ViewPager2>(R.id.viewPager).currentItem = 2
        activity.awaitText(R.id.tVReport, "Domestic: 36900.0\nInstitutional: 4150.0\nCommercial: 6710.0")
    }

    @Test
    fun showsTheServersMessageOrNetworkErrorInPlaceOfThePickers() {
        // The served data lacks the entry for 453, and the server's message then takes the place
        // of the pickers on the page.
        TariffServer.start(TariffServer.dataWith { it.remove("453") })
        val page = open().awaitText(R.id.tVError, "No fiscal year found for organization 453")
        assertFalse(page.findViewById<View>(R.id.lLPickers).isShown)

        // A fresh activity opened after the server stops shows Network Error in the same error
        // view.
        TariffServer.stop()
        open().awaitText(R.id.tVError, "Network Error")
    }
}
