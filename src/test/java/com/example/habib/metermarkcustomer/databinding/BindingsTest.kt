/*
 * Inflates three generated view bindings under the app theme and checks three things. Each binding
 * must expose every view, and its root must have the expected layout type. Calling bind on a root
 * with one required view removed must fail and name that view's id.
 */
package com.example.habib.metermarkcustomer.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewbinding.ViewBinding
import com.example.habib.metermarkcustomer.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    private fun check(inflate: (LayoutInflater) -> ViewBinding, bind: (View) -> Any, type: Class<*>, id: Int, name: String) {
        val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val b = inflate(LayoutInflater.from(ctx))
        // fields lists only public fields, which on a generated binding are the root and one per
        // view with an id. A null field fails with that field's name as the message.
        for (f in b.javaClass.fields) assertNotNull(f.name, f.get(b))
        assertTrue(type.isInstance(b.root))
        val v = b.root.findViewById<View>(id)
        (v.parent as ViewGroup).removeView(v)
        val e = assertThrows(NullPointerException::class.java) { bind(b.root) }
        // A generated bind throws a NullPointerException whose message ends with the missing
        // view's resource name, and that name has the form package:id/name, hence the endsWith.
        assertTrue(e.message, e.message!!.endsWith("id/$name"))
    }

    @Test
    fun activityMain() = check({ ActivityMainBinding.inflate(it) }, { ActivityMainBinding.bind(it) },
        DrawerLayout::class.java, R.id.normal_indicator, "normal_indicator")

    @Test
    fun meterReadingBreakdown() = check({ ActivityMeterReadingBreakdownBinding.inflate(it) },
        { ActivityMeterReadingBreakdownBinding.bind(it) }, RelativeLayout::class.java,
        R.id.rVReadingBreakDown, "rVReadingBreakDown")

    @Test
    fun meterReadingStatus() = check({ ActivityMeterReadingStatusBinding.inflate(it) },
        { ActivityMeterReadingStatusBinding.bind(it) }, CoordinatorLayout::class.java,
        R.id.rVMeterReadingDetails, "rVMeterReadingDetails")
}
