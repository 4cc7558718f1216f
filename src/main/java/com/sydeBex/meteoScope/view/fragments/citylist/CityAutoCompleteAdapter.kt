/*
 * Supplies the dropdown rows for city autocomplete: each entry passed to setData becomes a row
 * with a city name and a region name, and notifyDataSetChanged refreshes the open dropdown. The
 * returned filter neither narrows nor replaces the list, so the shown entries change only through
 * setData.
 */
package com.sydeBex.meteoScope.view.fragments.citylist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import com.sydeBex.meteoScope.R
import com.sydeBex.meteoScope.databinding.ItemCitylistLineDropdownBinding
import com.sydeBex.meteoScope.model.AutocompleteCity
import com.sydeBex.meteoScope.view.utils.AnalyticsFields

class CityAutoCompleteAdapter : BaseAdapter(), Filterable {
    /**
     * Holds the list given to setData by reference; the index accessors expect positions below its
     * size.
     */
    private var mResults: List<AutocompleteCity> = mutableListOf()

    override fun getCount(): Int {
        return mResults.size
    }

    override fun getItem(index: Int): AutocompleteCity {
        return mResults[index]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Inflates a new row on each call and fills both text fields from the entry at position.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = DataBindingUtil.inflate<ItemCitylistLineDropdownBinding>(
            LayoutInflater.from(
                parent.context
            ),
            R.layout.item_citylist_line_dropdown, parent, false
        )

        binding.executePendingBindings()

        binding.sityNameListItem.text = mResults[position].firstName
        binding.regionNameListItem.text = mResults[position].secondName

        return binding.root
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                return FilterResults()
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {

            }
        }
    }

    fun setData(results: List<AutocompleteCity>?) {
        // Null keeps the current results, while an empty list clears the dropdown. The analytics
        // flag is only ever set to true here, on the first non-empty list.
        if (results == null) return

        if (results.isNotEmpty() && !AnalyticsFields.atLeastOnceHadResults) {
            AnalyticsFields.atLeastOnceHadResults = true
        }

        mResults = results
        notifyDataSetChanged()
    }
}
