/*
 * Shows the saved cities in a RecyclerView with one data-bound row per CityItem. Each row gets
 * both its item and the shared CityListViewModel, so the layout can reach the view model. setData
 * replaces the whole list and every row is rebound.
 */
package com.sydeBex.meteoScope.view.fragments.citylist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.sydeBex.meteoScope.databinding.ItemLayoutCityBinding
import com.sydeBex.meteoScope.model.CityItem

class CityListViewAdapter(
    private val cityListViewModel: CityListViewModel
) : RecyclerView.Adapter<CityListViewAdapter.CityViewHolder>() {

    private var mAllCities = mutableListOf<CityItem>()

    class CityViewHolder(
        private val binding: ItemLayoutCityBinding,
        private val cityListViewModel: CityListViewModel
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(cityItem: CityItem) {
            binding.item = cityItem
            binding.viewModel = cityListViewModel
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return mAllCities.size
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        val cityItem = mAllCities[position]
        holder.bind(cityItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val binding = ItemLayoutCityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Lets LiveData bound in the row layout update the row; if the parent has no view-tree
        // lifecycle owner this is null and those bindings do not observe.
        binding.lifecycleOwner = parent.findViewTreeLifecycleOwner()
        return CityViewHolder(binding, cityListViewModel)
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show only after another notify
     * call.
     */
    fun setData(data: MutableList<CityItem>) {
        mAllCities = data
        this.notifyDataSetChanged()
    }
}
