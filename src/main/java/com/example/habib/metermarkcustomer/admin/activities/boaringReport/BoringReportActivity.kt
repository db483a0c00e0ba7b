/*
 * A screen that shows the activity_boring_report layout under its own toolbar, titled with the
 * boring_report string, with an up arrow that closes it.
 */
package com.example.habib.metermarkcustomer.admin.activities.boaringReport

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.habib.metermarkcustomer.R

class BoringReportActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_boring_report)
        setSupportActionBar(findViewById(R.id.toolbar))
        // The !! holds because the toolbar became the action bar on the line above.
        supportActionBar!!.apply {
            setTitle(R.string.boring_report)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up only finishes this screen, which goes back to whatever was below it.
        finish()
        return true
    }
}
