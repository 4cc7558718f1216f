/*
 * Checks, under Robolectric, how the subscription state changes the app: the ads on the main and
 * detailed screens, the held interstitial, the premium screen's cards, and which purchase flow a
 * card tap starts. TestBillingState replaces the app's IBillingStateProvider through a Toothpick
 * test module. A test therefore fixes the paid flag and the reported products before MainActivity
 * launches, and install has to run before SettingsSteps.launchWithCity. The unpaid test installs
 * nothing and uses the app's own binding. The helpers idle the main looper before reading, and the
 * detailed-screen helper returns to the main screen so the caller's next step starts there.
 */
package com.sydeBex.meteoScope

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.android.billingclient.api.ProductDetails
import com.sydeBex.meteoScope.network.billing.BillingStateProvider
import com.sydeBex.meteoScope.network.billing.IBillingStateProvider
import com.sydeBex.meteoScope.view.activities.MainActivity
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import toothpick.config.Module
import toothpick.ktp.KTP
import toothpick.ktp.binding.bind

/** A billing state set by the tests alone. */
class TestBillingState(paid: Boolean, products: List<ProductDetails>? = null) : IBillingStateProvider {
    /**
     * Both flows take their first values from the constructor, and this class never changes them
     * later; a test that needs another state builds another instance.
     */
    override val existSubscribe = MutableStateFlow(paid)
    /**
     * Null, the default, means no products are reported.
     */
    override val productDetails = MutableStateFlow(products)
    /**
     * Ids passed to launchBilling, in call order with duplicates kept; a test reads this list to
     * see which purchase flows were started.
     */
    val bought = mutableListOf<String>()

    /**
     * Records the product id instead of opening a billing flow, so no store UI is needed.
     */
    override fun launchBilling(activity: Activity, productDetails: ProductDetails) {
        bought += productDetails.productId
    }

    /**
     * Binds this instance as the root scope's IBillingStateProvider and returns it through apply,
     * so one expression can build, install and keep the instance for reading bought. TestApp
     * resets KTP when each test's application attaches, so the binding lasts for one test only.
     */
    fun install() = apply {
        KTP.openRootScope().installTestModules(Module().apply { bind<IBillingStateProvider>().toInstance(this@TestBillingState) })
    }
}

@RunWith(AndroidJUnit4::class)
class PremiumTest {
    companion object {
        @BeforeClass @JvmStatic
        fun keepJvm() = SettingsSteps.keepJvmAlive()
    }

    // MainActivity keeps the loaded interstitial to itself; it loads 2.5 s after the ads state is known
    private fun interstitial(activity: MainActivity): Any? {
        // Advances the paused main looper by 3 s of looper time, past the 2.5 s delay, then reads
        // the field by reflection; null means no interstitial is held.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return MainActivity::class.java.getDeclaredField("interstitialAd").apply { isAccessible = true }.get(activity)
    }

    // the detailed screen's ads container, opened by tapping an hour on the main screen
    private fun detailedScreenAds(activity: MainActivity): Int {
        // The hour row is filled asynchronously, so the helper waits for it to exist before
        // tapping it.
        waitFor("hours listed") { activity.findViewById<View>(R.id.horizontal_weather_for_hour_layout) != null }
        activity.findViewById<View>(R.id.horizontal_weather_for_hour_layout).performClick()
        waitFor("detailed screen") { SettingsSteps.destination(activity) == R.id.detailedWeatherInfoFragment }
        // The lookup is scoped to the detailed screen's own view, so it cannot match another
        // ads_wrap_container in the activity; the !! makes the test fail if the nav host has no
        // primary fragment.
        val screen = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
            .childFragmentManager.primaryNavigationFragment!!.requireView()
        // The visibility is read first, and only then does also go back to
        // mainWeatherInfoFragment.
        return screen.findViewById<View>(R.id.ads_wrap_container).visibility.also {
            SettingsSteps.back(activity, R.id.mainWeatherInfoFragment)
        }
    }

    /**
     * Builds ProductDetails by reflection on its String constructor from JSON with one monthly
     * subscription offer whose formattedPrice is the given text, so product(MONTH, "$1.99") later
     * shows "$1.99" as its price.
     */
    private fun product(id: String, price: String): ProductDetails =
        ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(
            """{"productId":"$id","type":"subs","title":"$id","name":"$id","description":"","subscriptionOfferDetails":
            [{"basePlanId":"p","offerIdToken":"token-$id","offerTags":[],"pricingPhases":[{"priceAmountMicros":1,
            "priceCurrencyCode":"USD","formattedPrice":"$price","billingPeriod":"P1M","recurrenceMode":1,"billingCycleCount":0}]}]}"""
        )

    @Test
    fun unpaidByDefaultShowsOffersAndAds() {
        // With no billing binding installed, the unpaid state is expected: every ad place is
        // shown, the offers are listed and sub_card stays hidden.
        SettingsSteps.launchWithCity().onActivity { activity ->
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ads_wrap_container).visibility)
            assertNotNull(interstitial(activity))
            assertEquals(View.VISIBLE, detailedScreenAds(activity))

            SettingsSteps.openFromDrawer(activity, R.id.nav_premium, R.id.premiumFragment)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.subscriptions_types).visibility)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.noads_header).visibility)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.sub_card).visibility)
        }
    }

    @Test
    fun paidStateShowsTheSubscriptionAndNoAds() {
        // The paid flag is set before launch, and each check is the reverse of the unpaid test's.
        TestBillingState(paid = true).install()
        SettingsSteps.launchWithCity().onActivity { activity ->
            assertEquals(View.GONE, activity.findViewById<View>(R.id.ads_wrap_container).visibility)
            assertNull(interstitial(activity))
            assertEquals(View.GONE, detailedScreenAds(activity))

            SettingsSteps.openFromDrawer(activity, R.id.nav_premium, R.id.premiumFragment)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.sub_card).visibility)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.subscriptions_types).visibility)
        }
    }

    @Test
    fun reportedProductsShowTheirPricesAndBuyingStartsTheBillingFlow() {
        // Unpaid, with a monthly and a yearly product reported; install returns the instance, so
        // billing.bought can be checked later.
        val billing = TestBillingState(
            paid = false,
            products = listOf(product(BillingStateProvider.MONTH, "$1.99"), product(BillingStateProvider.YEAR, "$9.99"))
        ).install()
        SettingsSteps.launchWithCity().onActivity { activity ->
            SettingsSteps.openFromDrawer(activity, R.id.nav_settings, R.id.settingsFragment)
            val premiumButton = activity.findViewById<View>(R.id.buy_premium)
            // The premium button shows here because products are reported, unlike SettingsTest,
            // where billing reports none.
            assertEquals(View.VISIBLE, premiumButton.visibility)
            premiumButton.performClick()
            waitFor("premium screen") { SettingsSteps.destination(activity) == R.id.premiumFragment }

            // Each price text is expected to equal the formattedPrice given to product().
            assertEquals("$1.99", activity.findViewById<TextView>(R.id.on_month_price).text.toString())
            assertEquals("$9.99", activity.findViewById<TextView>(R.id.on_year_price).text.toString())
            // No three-month product is reported, so that tap is expected to start no flow. A list
            // holding only YEAR proves that exactly one launchBilling call was made, and that it
            // came from the year card.
            activity.findViewById<View>(R.id.on_threemonth_card).performClick()
            activity.findViewById<View>(R.id.on_year_card).performClick()
            assertEquals(listOf(BillingStateProvider.YEAR), billing.bought)
        }
    }
}
