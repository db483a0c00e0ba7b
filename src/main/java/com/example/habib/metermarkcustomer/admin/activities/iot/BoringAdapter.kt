/*
 * Binds a list of Borewell items to rows, with one row per item, and the items are supplied
 * through ListAdapter's submitList. DIFF_UTIL treats items with the same mqttKey as the same row
 * and uses equality to decide whether a row needs rebinding. Each row shows the name, sensor
 * position, current level and a derived depth. Tapping any row opens BoringReportActivity.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.admin.activities.boaringReport.BoringReportActivity
import com.example.habib.metermarkcustomer.databinding.RowBorewellBinding
import com.example.habib.metermarkcustomer.repo.network.dto.Borewell
import kotlin.math.max

class BoringAdapter() : ListAdapter<Borewell, BoringAdapter.BoringViewHolder>(DIFF_UTIL) {
    companion object {
        val DIFF_UTIL = object : DiffUtil.ItemCallback<Borewell>() {
            override fun areItemsTheSame(oldItem: Borewell, newItem: Borewell): Boolean {
                return oldItem.mqttKey == newItem.mqttKey
            }

            override fun areContentsTheSame(oldItem: Borewell, newItem: Borewell): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoringViewHolder {
        val binding = RowBorewellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BoringViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BoringViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // Depth is sensorPosition minus currentLevel, with a floor of zero. For example, a
            // position of 30.0 and a level of 12.5 shows 17.5, while a level of 35.0 shows 0.0.
            tvDepthOfBorewell.text = max(0.0, item.sensorPosition - item.currentLevel).toString()
            tvSensorPos.text = item.sensorPosition.toString()
            tvBoringLevel.text = item.currentLevel.toString()
            tvName.text = item.borewellName
            // The intent carries no extras, so every row opens the same screen.
            root.setOnClickListener { view ->
                view.context.startActivity(
                    Intent(
                        view.context,
                        BoringReportActivity::class.java
                    )
                )
            }
        }
    }

    class BoringViewHolder(val binding: RowBorewellBinding) : RecyclerView.ViewHolder(binding.root)
}
