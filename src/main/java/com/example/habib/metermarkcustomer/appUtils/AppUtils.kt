/*
 * Shared helpers: a one-button alert dialog, and a timeout and retry policy for Volley requests.
 */
package com.example.habib.metermarkcustomer.appUtils

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request

object AppUtils {

    /**
     * The OK button has no listener, so it only dismisses the dialog.
     */
    fun showAlertBox(context: Context, title: String, message: String) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /** Waits up to 30 s for the reply and sends the request once, with no retry. */
    fun customizeRequest(request: Request<*>) {
        // The backoff multiplier 1f has no effect, because no retry is ever made.
        request.retryPolicy = DefaultRetryPolicy(30_000, 0, 1f)
    }
}
