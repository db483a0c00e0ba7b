/*
 * Drives the IoT dashboard under Robolectric. The tariff server answers the setup that fills the
 * borewell list, then MQTT messages sent through the local broker update the readings text and the
 * borewell rows. A second test runs with no server and checks the setup failure.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.TariffServer
import com.example.habib.metermarkcustomer.admin.activities.boaringReport.BoringReportActivity
import com.example.habib.metermarkcustomer.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Needs the broker of stubs/mosquitto.conf running; the device is stood in for by mosquitto_pub. */
@RunWith(RobolectricTestRunner::class)
class IotDashboardActivityTest {

    @After
    fun stopServer() = TariffServer.stop()

    /**
     * Runs mosquitto_pub against the local broker on topic GPA/453 and blocks until the process
     * exits, so the message has gone out before the caller checks the views.
     */
    private fun publish(reading: String) {
        ProcessBuilder("mosquitto_pub", "-h", "127.0.0.1", "-t", "GPA/453", "-m", reading).start().waitFor()
    }

    @Test
    fun showsLiveReadingsAndOpensABorewellsReport() {
        TariffServer.start()
        val activity = Robolectric.buildActivity(IotDashboardActivity::class.java).setup().get()
        val progress = activity.findViewById<View>(R.id.progressBar)
        val readings = activity.findViewById<TextView>(R.id.tVReadings)
        val borewells = activity.findViewById<RecyclerView>(R.id.rVBorewells)
        // The two rows come from the setup response alone, and the progress bar still shows
        // because no reading has arrived yet.
        waitUntil { borewells.childCount == 2 }
        assertTrue(progress.isShown)

        // The subscription starts after the setup loads, so the reading is sent until it arrives.
        waitUntil {
            publish("""{"t1":"3.5","p1":"on","b1":"12.5","b2":"60","cl":"0.4"}""")
            !progress.isShown
        }
        assertEquals("Main Tank: 3.5\nPump 1: ON\nChlorine: 0.4", readings.text)
        val row = { i: Int -> borewells.getChildAt(i) }
        waitUntil { row(0).findViewById<TextView>(R.id.tvDepthOfBorewell).text == "37.5" }
        assertEquals("0.0", row(1).findViewById<TextView>(R.id.tvDepthOfBorewell).text)
        assertEquals("Borewell 2", row(1).findViewById<TextView>(R.id.tvName).text)

        publish("""{"t1":"n/a","p1":"off","b1":"20","b2":"10","cl":"0.2"}""")
        // An unparseable t1 such as n/a shows as 0.0, and p1 is shown upper-cased.
        waitUntil { readings.text == "Main Tank: 0.0\nPump 1: OFF\nChlorine: 0.2" }
        // Row 1 rises from 0.0 to 30.0 as b2 drops from 60 to 10, then falls to 15.0 at b2 25, one
        // for one. So b2 60 was floored at 0.0 rather than shown negative.
        waitUntil { row(1).findViewById<TextView>(R.id.tvDepthOfBorewell).text == "30.0" }

        // A null or missing key keeps its last value, and the message's other values still apply.
        publish("""{"p1":"on","b2":"25","cl":null}""")
        waitUntil { readings.text == "Main Tank: 0.0\nPump 1: ON\nChlorine: 0.2" }
        waitUntil { row(1).findViewById<TextView>(R.id.tvDepthOfBorewell).text == "15.0" }
        assertEquals("30.0", row(0).findViewById<TextView>(R.id.tvDepthOfBorewell).text)

        row(0).performClick()
        // Robolectric records the started intent instead of launching it, so nextStartedActivity
        // names the class the row click targets.
        assertEquals(BoringReportActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun setupFailureEndsLoadingWithTheError() {
        // No tariff server runs, so the setup request fails.
        val activity = Robolectric.buildActivity(IotDashboardActivity::class.java).setup().get()
        waitUntil { !activity.findViewById<View>(R.id.progressBar).isShown }
        assertEquals("Network Error", activity.findViewById<TextView>(R.id.tVReadings).text)
    }
}
