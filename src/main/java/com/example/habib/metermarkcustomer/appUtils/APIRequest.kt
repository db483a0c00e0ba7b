/*
 * Builds a Volley JSON request whose caching is fixed when it is built. A caller gives the method,
 * URL, body, callbacks and cache choice in one call.
 */
package com.example.habib.metermarkcustomer.appUtils

import android.content.Context
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

/**
 * A Volley request that posts [body] as JSON and hands the parsed JSON reply to [listener].
 */
class APIRequest(
    context: Context,
    method: Int,
    url: String,
    shouldCache: Boolean,
    body: JSONObject,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(method, url, body, listener, errorListener) {
    /**
     * This runs after the superclass constructor, so the flag overrides Volley's default for this
     * request.
     */
    init {
        setShouldCache(shouldCache)
    }
}
