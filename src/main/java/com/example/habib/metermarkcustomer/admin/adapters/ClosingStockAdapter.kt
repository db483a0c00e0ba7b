/*
 * Shows ClosingStockDTO items as one-line text rows and narrows them with the Filter that
 * getFilter returns. This adapter never changes stockList. Each query builds a new list into
 * shownList, which binding and counting read, so the full list stays ready for the next query.
 */
package com.example.habib.metermarkcustomer.admin.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.admin.modelClass.ClosingStockDTO

/**
 * One row per item with its closing quantity; the filter keeps the items whose name holds the
 * typed text, ignoring case.
 */
class ClosingStockAdapter(
    private val context: Context,
    private val stockList: ArrayList<ClosingStockDTO>
) : RecyclerView.Adapter<ClosingStockAdapter.ViewHolder>(), Filterable {

    /**
     * Holds the whole list until the first filter result replaces it.
     */
    private var shownList: List<ClosingStockDTO> = stockList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = shownList[position]
        // For example, Alum, 40.0 and kg show as "Alum: 40.0 kg"; a Double always prints with a
        // decimal point.
        holder.text.text = "${item.itemName}: ${item.closingQuantity} ${item.unit}"
    }

    override fun getItemCount(): Int = shownList.size

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults = FilterResults().apply {
            // Every query searches the full stockList, not the last result, so deleting typed
            // characters widens the list again. A null or empty query matches every item.
            values = stockList.filter { it.itemName.contains(constraint ?: "", ignoreCase = true) }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            // Filter calls this on the main thread, so the list is swapped on the thread where the
            // RecyclerView reads it.
            shownList = results.values as List<ClosingStockDTO>
            notifyDataSetChanged()
        }
    }

    class ViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(android.R.id.text1)
    }
}
