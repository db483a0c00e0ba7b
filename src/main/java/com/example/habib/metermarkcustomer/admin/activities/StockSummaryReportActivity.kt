/*
 * Shows the current day's closing stock summary in a list. onCreate sets up the toolbar, then the
 * Volley queue, Gson and views, then posts the report request, so init must come before
 * getStockReport. The response listener checks successCode and either passes the closingStockList
 * array to populateSummaryReport or shows an alert, and each of these paths hides the progress
 * overlay. A search field toggled from the toolbar filters the adapter as the user types, but only
 * once a non-empty list has created an adapter.
 */
package com.example.habib.metermarkcustomer.admin.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.toolbox.Volley
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.adapters.ClosingStockAdapter
import com.example.habib.metermarkcustomer.admin.modelClass.ClosingStockDTO
import com.example.habib.metermarkcustomer.appUtils.APIRequest
import com.example.habib.metermarkcustomer.appUtils.AppUtils
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlinx.android.synthetic.main.activity_stock_summary_report.*
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class StockSummaryReportActivity : AppCompatActivity() {

    private lateinit var requestQueue: RequestQueue
    private lateinit var gson: Gson
    private var adapter: ClosingStockAdapter? = null


    /**
     * Runs when Volley delivers the JSON body. A successCode of 1 means success, and any other
     * value shows the server's message. A missing key throws JSONException, which is caught below
     * and shown as a generic alert.
     */
    private val stockSummaryReportResponse = Response.Listener<JSONObject> {
        println("response:: $it")
        try {
            if(it.getInt("successCode")==1){
                val stockList = it.getJSONArray("closingStockList")
                populateSummaryReport(stockList)
            }
            else{
                progressOverlay.visibility = View.GONE
                AppUtils.showAlertBox(
                    this, "Error!", it.getString("message")
                )
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            progressOverlay.visibility = View.GONE
            AppUtils.showAlertBox(this, "Error!", "Something wrong")
        }
    }


    /**
     * Network or HTTP failures only hide the overlay and log the error, so the user sees no alert.
     */
    private val activityErrorResponse = Response.ErrorListener {
        progressOverlay.visibility = View.GONE
        it.printStackTrace()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stock_summary_report)
        initToolbar()
        init()
        getStockReport()
    }

    /**
     * requestQueue is always set here, because onCreate calls init before any other use.
     */
    override fun onDestroy() {
        requestQueue.stop()
        super.onDestroy()
    }

    private fun initToolbar() {
        tVToolbarTitle.text = getString(R.string.stock_report)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
    }

    /**
     * The Up arrow first closes an open search field and restores the title, and only a later
     * press leaves the screen. It returns true for every item, so all items count as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (eTSearch.visibility == View.VISIBLE){
                    eTSearch.visibility = View.GONE
                    tVToolbarTitle.visibility = View.VISIBLE
                }
                else{
                    onBackPressed()
                }
            }
        }
        return true
    }

    private fun init() {
        requestQueue = Volley.newRequestQueue(this)
        gson = Gson()

        rVStockSummary.layoutManager =
            LinearLayoutManager(this)

        // Switches between the search field and the title, so exactly one of them is visible.
        iVSearch.setOnClickListener {
            if (eTSearch.visibility == View.VISIBLE){
                eTSearch.visibility = View.GONE
                tVToolbarTitle.visibility = View.VISIBLE
            }
            else{
                eTSearch.visibility = View.VISIBLE
                tVToolbarTitle.visibility = View.GONE
            }
        }

        eTSearch.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Nothing is filtered until populateSummaryReport has built an adapter, so typing
            // before data arrives, or when the list is empty, has no effect.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (adapter != null) {
                    adapter!!.filter.filter(s.toString())
                }
            }
        })
    }

    private fun getStockReport(){
        // In this pattern the month has no zero padding while the day always has two digits. It
        // uses the device's default locale and time zone.
        val dateFormat = SimpleDateFormat("yyyy-M-dd")
        val currentDate: String = dateFormat.format(Date()) // Find todays date
        val postObj = JSONObject()
        // If put fails, the error is only logged and the request still goes out with whatever
        // fields were set.
        try {
            postObj.put("orgId", "453")
            postObj.put("fromDate", currentDate)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        println("postObj::: $postObj")
        val url: String = "https://tariff-api.example/WaterTariffSystem-web/webresources/admin/closingStockSummary"

        println("url:: $url")
        // Stays visible until a listener hides it: the error listener, an alert branch, or
        // populateSummaryReport.
        progressOverlay.visibility = View.VISIBLE
        val request: Request<*> = APIRequest(
            this, Request.Method.POST, url, false,
            postObj, stockSummaryReportResponse, activityErrorResponse
        )

        AppUtils.customizeRequest(request)
        requestQueue.add(request)
    }

    /**
     * Each element is turned into a ClosingStockDTO by parsing its JSON text with Gson, and a new
     * adapter replaces any earlier one. An empty array shows the no-data layout and leaves adapter
     * unchanged. A non-object element throws JSONException, which is caught by the response
     * listener that calls this.
     */
    private fun populateSummaryReport(stockList: JSONArray){
        val itemList: ArrayList<ClosingStockDTO> = ArrayList()

        val length = stockList.length()
        if (length > 0) {
            for (i in 0 until length) {
                val obj = stockList.getJSONObject(i)
                val dto = gson.fromJson(obj.toString(), ClosingStockDTO::class.java)
                itemList.add(dto)
            }
            adapter = ClosingStockAdapter(this, itemList)
            rVStockSummary.adapter = adapter
        }
        else{
            lLNoData.visibility = View.VISIBLE
        }
        // The overlay is hidden whether or not rows were found.
        progressOverlay.visibility = View.GONE
    }
}
