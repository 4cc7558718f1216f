/*
 * Supplies the navigation drawer's city list, binding each CityItem to an inflated row layout. The
 * first row is the current city: it gets the highlight colour and has no tap action. Every other
 * row is transparent; when tapped, it sets the analytics flag and then passes its city id to
 * changeCity. setData swaps in a new list and redraws all rows, and the highlight colour comes
 * from the textColor setter.
 */
package com.sydeBex.meteoScope.view.activities

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView

import com.sydeBex.meteoScope.databinding.ItemNavigationLayoutCityBinding
import com.sydeBex.meteoScope.model.CityItem
import com.sydeBex.meteoScope.view.utils.AnalyticsFields

class NavigationCityListViewAdapter(
    private val changeCity: (String) -> Unit,
) : RecyclerView.Adapter<NavigationCityListViewAdapter.NavCityViewHolder>() {

    /**
     * Held by reference, because setData assigns the given list instead of copying it.
     */
    private var mAllCities: List<CityItem> = ArrayList()

    /**
     * As an ARGB int, -1 is opaque white, which is used until textColor is set. It is read only
     * when a row binds, so a new colour shows only on rows bound afterwards.
     */
    private var selectedItemBg = -1

    // The drawer's text colour; the selected city is highlighted with a faint tint of it
    var textColor: Int = -1
        set(value) {
            field = value
            // Alpha 0x33 is 51 of 255, about 20%, so white text 0xFFFFFFFF gives 0x33FFFFFF.
            setSelectedColor(ColorUtils.setAlphaComponent(value, 0x33))
        }

    class NavCityViewHolder(
        private val binding: ItemNavigationLayoutCityBinding,
        private val changeCity: (String) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(city: CityItem, position: Int, selectedItemBg: Int) {
            binding.item = city
            binding.executePendingBindings()

            if (position == 0) {
                binding.navigationItem.setBackgroundColor(selectedItemBg)
                // A recycled row must not keep the tap of the city it showed before
                binding.navigationItem.setOnClickListener(null)
            } else {
                binding.navigationItem.setBackgroundColor(Color.TRANSPARENT)
                binding.navigationItem.setOnClickListener {
                    AnalyticsFields.changeCityByNavigationDrawer = true
                    changeCity(city.id)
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
            ItemNavigationLayoutCityBinding.inflate(LayoutInflater.from(parent.context), parent, false),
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
