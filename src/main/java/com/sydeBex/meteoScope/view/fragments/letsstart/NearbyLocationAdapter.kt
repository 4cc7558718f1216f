/*
 * Feeds a RecyclerView with nearby-location rows, each inflated from a data-binding layout and
 * bound to one NearbyLocationItemModel. The caller must call setLocations, which stores both the
 * list and the click callback and redraws every row; until then the list is empty, so no row is
 * bound. Each row's click passes its cityId to the callback and then records the row's position in
 * AnalyticsFields.
 */
package com.sydeBex.meteoScope.view.fragments.letsstart

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sydeBex.meteoScope.databinding.ItemLayoutNearbyLocationStartBinding
import com.sydeBex.meteoScope.view.utils.AnalyticsFields

class NearbyLocationAdapter : RecyclerView.Adapter<NearbyLocationAdapter.ViewHolder>() {

    /**
     * Assigned only in setLocations; it is read only in onBindViewHolder, which runs only for a
     * non-empty list, so only after setLocations.
     */
    private lateinit var onClickCity: (cityId: String) -> Unit

    private var locations: List<NearbyLocationItemModel> = listOf()

    inner class ViewHolder(private val binding: ItemLayoutNearbyLocationStartBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NearbyLocationItemModel, onClickCity: (cityId: String) -> Unit, index: Int) {

            // Only the first item hides its separator; recycled holders get it back
            if (index == 0) {
                binding.nearbyCityViewSeparator.visibility = View.INVISIBLE
            } else {
                binding.nearbyCityViewSeparator.visibility = View.VISIBLE
            }
            binding.item = item
            // The listener captures this bind's item and index, so rebinding a recycled holder
            // replaces it with the new row's values.
            binding.locationItemLayout.setOnClickListener {
                onClickCity(item.cityId)
                // Records the tapped row's position, 0 for the top row, after the callback has
                // run.
                AnalyticsFields.nearbyLocationSelectedIndex = index

            }
            binding.executePendingBindings()
        }
    }

    fun setLocations(
            items: List<NearbyLocationItemModel>,
            onClickCity: (cityId: String) -> Unit
    ) {
        locations = items
        this.onClickCity = onClickCity
        // Full refresh with no item-level diffing, so every visible row rebinds and each click
        // listener is rebuilt.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NearbyLocationAdapter.ViewHolder, position: Int) {
        val nearbyLocationItemModel = locations[position]
        holder.bind(nearbyLocationItemModel, onClickCity, position)
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): NearbyLocationAdapter.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemLayoutNearbyLocationStartBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount() = locations.size
}
