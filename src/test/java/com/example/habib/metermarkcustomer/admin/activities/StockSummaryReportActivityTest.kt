/*
 * Tests StockSummaryReportActivity against the stub server. Each test writes its own stock data
 * for organization 453 and opens the activity. It waits for the progress overlay to go away, then
 * checks the listed rows, the search toggle and the up button. It also checks the error alert and
 * the empty-list view.
 */
package com.example.habib.metermarkcustomer.admin.activities

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.TariffServer
import com.example.habib.metermarkcustomer.waitUntil
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StockSummaryReportActivityTest {

    @After
    fun stopServer() = TariffServer.stop()

    /**
     * With null, the organization is removed, so the server sends its error reply; otherwise the
     * JSON replaces that organization's stock list.
     */
    private fun open(stock: String?): StockSummaryReportActivity {
        TariffServer.start(TariffServer.dataWith { orgs ->
            if (stock == null) orgs.remove("453") else orgs.getJSONObject("453").put("stock", JSONArray(stock))
        })
        val activity = Robolectric.buildActivity(StockSummaryReportActivity::class.java).setup().get()
        waitUntil { activity.findViewById<View>(R.id.progressOverlay).visibility == View.GONE }
        return activity
    }

    private fun rows(list: RecyclerView): List<String> {
        // A fresh measure and a 320 by 480 layout make the RecyclerView bind rows for its current
        // data before the children are read; rows below 480 px are not counted.
        list.measure(0, 0)
        list.layout(0, 0, 320, 480)
        return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun listsTodaysClosingStockAndFiltersIt() {
        // Alum has a movement of 40 dated 2020 and one of 5 dated 2099. The expected 40.0 shows
        // that the future movement is left out of today's closing stock.
        val activity = open(
            """[{"itemName":"Alum","unit":"kg","movements":[{"date":"2020-1-05","quantity":40},{"date":"2099-1-01","quantity":5}]},
               {"itemName":"PVC Pipe","unit":"pcs","movements":[{"date":"2020-3-01","quantity":7}]}]"""
        )
        val list = activity.findViewById<RecyclerView>(R.id.rVStockSummary)
        assertEquals(listOf("Alum: 40.0 kg", "PVC Pipe: 7.0 pcs"), rows(list))

        val title = activity.findViewById<View>(R.id.tVToolbarTitle)
        val search = activity.findViewById<TextView>(R.id.eTSearch)
        activity.findViewById<View>(R.id.iVSearch).performClick()
        assertTrue(search.isShown && !title.isShown)
        search.text = "pvc"
        // The filter publishes its result later, so the test polls instead of checking at once.
        waitUntil { rows(list).size == 1 }
        assertEquals(listOf("PVC Pipe: 7.0 pcs"), rows(list))

        val up = RoboMenuItem(android.R.id.home)
        // The first up press only closes the search field and shows the title again; the second
        // press finishes the activity.
        activity.onOptionsItemSelected(up)
        assertTrue(title.isShown && !search.isShown && !activity.isFinishing)
        activity.onOptionsItemSelected(up)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun errorReplyShowsAlertAndEmptyListShowsNoData() {
        // With organization 453 removed, the server's error message appears in an alert dialog.
        open(null)
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(alert.isShowing)
        assertEquals("No record found for organization 453", alert.findViewById<TextView>(android.R.id.message).text)

        val activity = open("[]")
        assertTrue(activity.findViewById<View>(R.id.lLNoData).isShown)
        // With an empty stock list, the no-data view shows and the list gets no adapter.
        assertFalse(activity.findViewById<View>(R.id.rVStockSummary).let { it is RecyclerView && it.adapter != null })
    }
}
