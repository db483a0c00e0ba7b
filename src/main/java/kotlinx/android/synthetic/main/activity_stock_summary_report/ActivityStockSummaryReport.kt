// The view accessors that the retired Kotlin Android Extensions plugin made for
// activity_stock_summary_report, written by hand.
package kotlinx.android.synthetic.main.activity_stock_summary_report

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R

/**
 * These accessors search the view tree again on every read rather than caching. They extend any
 * Activity, so they find their views only while activity_stock_summary_report is that activity's
 * content.
 */
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.tVToolbarTitle: TextView get() = findViewById(R.id.tVToolbarTitle)
val Activity.eTSearch: EditText get() = findViewById(R.id.eTSearch)
val Activity.iVSearch: ImageView get() = findViewById(R.id.iVSearch)
val Activity.rVStockSummary: RecyclerView get() = findViewById(R.id.rVStockSummary)
val Activity.lLNoData: LinearLayout get() = findViewById(R.id.lLNoData)
/**
 * The stock test waits for this overlay to become GONE before it reads the list.
 */
val Activity.progressOverlay: FrameLayout get() = findViewById(R.id.progressOverlay)
