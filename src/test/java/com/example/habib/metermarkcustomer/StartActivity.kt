/*
 * A Robolectric test used as a launcher. It starts the stub tariff server and builds the named
 * activity with setup, which takes it through create, start and resume. It then drives the main
 * looper by wall-clock time so that network replies are delivered. Afterwards it prints everything
 * still showing, including an open dialog, and draws the screen to a PNG. The stub server is
 * stopped even if a step throws.
 */
package com.example.habib.metermarkcustomer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (README): opens -Dactivity (a class under com.example.habib.metermarkcustomer) against the stubs,
 * with -DintentData as its extra, runs it for -Dseconds, prints the texts on screen and saves
 * target/<activity>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartActivity {

    @Test
    @Suppress("UNCHECKED_CAST")
    fun start() {
        val name = System.getProperty("activity", "admin.activities.StockSummaryReportActivity")
        val intent = Intent().putExtra("intentData", System.getProperty("intentData"))
        TariffServer.start()
        try {
            // The cast is unchecked, which is why start suppresses the warning.
            val activityClass = Class.forName("com.example.habib.metermarkcustomer.$name") as Class<Activity>
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            // For example, -Dseconds=3 runs the loop for 3000 ms; without the property it runs for
            // 5 s.
            val end = System.currentTimeMillis() + 1000 * System.getProperty("seconds", "5").toLong()
            while (System.currentTimeMillis() < end) {
                Thread.sleep(50)
                // Replies arrive on real background threads, so the loop sleeps and then runs
                // whatever they posted to Robolectric's paused main looper.
                shadowOf(Looper.getMainLooper()).idle()
            }
            val root = activity.window.decorView
            println("=== $name")
            printTexts(root)
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { printTexts(it.window!!.decorView) }
            // Uses the decor view's laid-out size; NATIVE graphics mode lets draw produce real
            // pixels.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/${activityClass.simpleName}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } finally {
            TariffServer.stop()
        }
    }

    private fun printTexts(view: View) {
        // isShown is false for a hidden view or any view inside a hidden parent, so only text on
        // screen is printed.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
