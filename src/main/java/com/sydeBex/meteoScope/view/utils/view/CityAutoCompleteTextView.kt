package com.sydeBex.meteoScope.view.utils.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.sydeBex.meteoScope.model.AutocompleteCity

// Suggestions come from CityAutoCompleteAdapter.setData; a picked one shows its city name
class CityAutoCompleteTextView(context: Context, attrs: AttributeSet?) :
    AppCompatAutoCompleteTextView(context, attrs) {

    override fun convertSelectionToString(selectedItem: Any?): CharSequence =
        (selectedItem as AutocompleteCity).firstName
}
