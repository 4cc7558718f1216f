package com.sydeBex.meteoScope.view.activities

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sydeBex.meteoScope.databinding.ItemNavigationLayoutCityBinding
import com.sydeBex.meteoScope.model.CityItem
import com.sydeBex.meteoScope.view.utils.AnalyticsFields

class NavigationCityListViewAdapter(
    private val changeCity: (String) -> Unit,
) : RecyclerView.Adapter<NavigationCityListViewAdapter.NavCityViewHolder>() {

    private var mAllCities: List<CityItem> = ArrayList()

    private var selectedItemBg = -1

    class NavCityViewHolder(
        private val binding: ItemNavigationLayoutCityBinding,
        private val changeCity: (String) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(locationData: CityItem, position: Int, selectedItemBg: Int) {
            binding.item = locationData
            binding.executePendingBindings()

            if (position == 0) {
                binding.navigationItem.setBackgroundColor(selectedItemBg)
            } else {
                binding.navigationItem.setOnClickListener {
                    AnalyticsFields.changeCityByNavigationDrawer = true
                    changeCity(locationData.id)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mAllCities.size
    }

    override fun onBindViewHolder(holder: NavCityViewHolder, position: Int) {
        holder.bind(mAllCities[position], position, selectedItemBg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavCityViewHolder {
        return NavCityViewHolder(
            ItemNavigationLayoutCityBinding.inflate(LayoutInflater.from(parent.context)),
            changeCity
        )
    }

    fun setData(data: List<CityItem>) {
        mAllCities = data
        notifyDataSetChanged()
    }

    fun setSelectedColor(color: Int) {
        selectedItemBg = color
    }
}
