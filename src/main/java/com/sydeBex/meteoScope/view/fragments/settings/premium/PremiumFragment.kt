/*
 * Shows the subscription offers. It collects the billing provider's product list and, for each of
 * three product ids, puts the product's price on its card and makes a tap on the card start the
 * purchase through the view model. Each new product list runs all three again. A null list, or a
 * product missing from it, leaves that card as the layout defines it.
 */
package com.sydeBex.meteoScope.view.fragments.settings.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.android.billingclient.api.ProductDetails
import com.sydeBex.meteoScope.databinding.FragmentPremiumBinding
import com.sydeBex.meteoScope.network.billing.BillingStateProvider
import com.sydeBex.meteoScope.view.fragments.BaseFragment
import kotlinx.coroutines.launch

class PremiumFragment : BaseFragment() {

    private val viewModel: PremiumViewModel by viewModels()
    private lateinit var binding: FragmentPremiumBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPremiumBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs in the view's lifecycle scope, so collection ends when the view is destroyed and
        // starts again with the StateFlow's current value after the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.productDetails.collect { products ->
                showOffer(products, BillingStateProvider.MONTH, binding.onMonthCard, binding.onMonthPrice)
                showOffer(products, BillingStateProvider.THREE_MONTHS, binding.onThreemonthCard, binding.onSixmonthPrice)
                showOffer(products, BillingStateProvider.YEAR, binding.onYearCard, binding.onYearPrice)
            }
        }
        binding.homeAppBarToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    private fun showOffer(products: List<ProductDetails>?, productId: String, card: CardView, price: TextView) {
        // Returns before touching the card when the list is null or has no product with this id,
        // so such a card gets neither a price nor a click listener.
        val product = products?.firstOrNull { it.productId == productId } ?: return
        // Takes the first offer and the last pricing phase of that offer; for an offer with a
        // trial phase followed by the regular phase, the shown price is the regular one.
        product.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.let {
            price.text = it.formattedPrice
        }
        // Sets the listener again on each emission, replacing the old one, so a tap buys the
        // product from the latest list.
        card.setOnClickListener { viewModel.buy(requireActivity(), product) }
    }
}
