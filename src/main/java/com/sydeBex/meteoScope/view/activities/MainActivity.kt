/*
 * Hosts the navigation graph and side drawer, and wires the main weather view model to the drawer,
 * theme, ads, consent, review prompt and crash handling. attachBaseContext may force a Russian
 * locale before onCreate runs. onCreate then installs the splash screen, applies the day or night
 * theme, inflates the binding and calls the setUp helpers in a fixed order; setupNavigation comes
 * before setUpInsets because setUpInsets binds the action bar to navController. The cities,
 * adsDisabled and rateState flows are collected in lifecycleScope and drive the drawer list,
 * interstitial loading and the review prompt, with interstitialAd, adLoadState and
 * _layoutListenerAdded as the state these callbacks share.
 */
package com.sydeBex.meteoScope.view.activities

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.navigation.NavigationView
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.sydeBex.meteoScope.R
import com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoFragmentDirections
import com.sydeBex.meteoScope.view.fragments.mainweatherinfo.MainWeatherInfoViewModel
import com.sydeBex.meteoScope.view.utils.AnalyticsFields
import com.sydeBex.meteoScope.view.utils.LocaleContextUtils
import consent.ConsentManager
import com.sydeBex.meteoScope.databinding.ActivityMainBinding
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import toothpick.ktp.KTP
import ui.AdLoadState
import ui.CrashHandler

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    private val weatherViewModel: MainWeatherInfoViewModel by viewModels()

    private lateinit var navController: NavHostController
    private lateinit var binding: ActivityMainBinding
    private var splashScreen: SplashScreen? = null
    private var interstitialAd: InterstitialAd? = null
    private val _adsInitialized: AtomicBoolean = AtomicBoolean(false)
    /**
     * Makes registerLayoutListener run at most once per instance; getAndSet(true) returns false
     * only to the first caller, whether that is onCreate or a consent path.
     */
    private val _layoutListenerAdded: AtomicBoolean = AtomicBoolean(false)

    /**
     * Created on first use in setUpAdapter; a tapped city id goes to the view model and the drawer
     * closes.
     */
    private val citiesAdapter by lazy {
        NavigationCityListViewAdapter { cityId ->
            weatherViewModel.selectCity(cityId)
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * NotLoaded allows a load to start; Loading blocks further loads until a failed load or
     * disabled ads reset it.
     */
    private var adLoadState: AdLoadState = AdLoadState.NotLoaded

    /**
     * Lets the nav controller handle Up first, and falls back to the default only when it has
     * nothing to pop.
     */
    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        // The privacy item opens the consent form in place and leaves navigation untouched.
        if (item.itemId == R.id.privacySettings) {
            ConsentManager.getInstance(applicationContext).showPrivacyOptionsForm(this) {}
            return true
        }
        // The menu's screens are reached from the main weather screen
        navController.popBackStack(R.id.mainWeatherInfoFragment, false)
        // popBackStack leaves the current destination as it is when the main screen is not on the
        // back stack, so in that case the selection is refused.
        if (navController.currentDestination?.id != R.id.mainWeatherInfoFragment) {
            return false
        }
        when (item.itemId) {
            R.id.nav_city_list ->
                navController.navigate(MainWeatherInfoFragmentDirections.actionMainWeatherInfoFragmentToCityListFragment())
            R.id.nav_settings -> navController.navigate(MainWeatherInfoFragmentDirections.settingsFragmentAction())
            R.id.nav_premium -> navController.navigate(MainWeatherInfoFragmentDirections.settingPremiumAction())
            else -> return false
        }
        return true
    }

    /**
     * Has the same effect as the call in onCreate: the splash goes the next time the condition is
     * checked.
     */
    fun stopSplashScreen() {
        splashScreen?.setKeepOnScreenCondition { false }
    }

    /**
     * Runs before onCreate. If the system language is in LocaleContextUtils.DEFAULT_RUSSIAN, the
     * context is forced to Russian and wrapped. Otherwise the base is attached unchanged.
     */
    override fun attachBaseContext(base: Context?) {
        base?.apply {
            // Set before the language check so the unforced path also gets a value; the forced
            // path overwrites it with "ru" below.
            LocaleContextUtils.LOCALE_STR = LocaleContextUtils.getAvailibleLocale(this)
            if (LocaleContextUtils.DEFAULT_RUSSIAN.contains(LocaleContextUtils.getUserLocale(this@apply))) {
                val locale = Locale("ru")
                val resources = this@apply.resources
                val configuration = resources.configuration
                var context: Context = this@apply
                // From API 24 a LocaleList is set both as the process default and on the
                // configuration; older versions only have the single locale field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val localeList = LocaleList(locale)
                    LocaleList.setDefault(localeList)
                    configuration.setLocales(localeList)
                } else {
                    configuration.locale = locale
                }
                // From API 25 a new context is built from the changed configuration; below that
                // the existing resources are updated in place and the original context is kept.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    context = this@apply.createConfigurationContext(configuration)
                } else {
                    resources.updateConfiguration(configuration, resources.displayMetrics)
                }
                LocaleContextUtils.LOCALE_STR = "ru"
                // The return stops the unwrapped base from being attached a second time.
                super.attachBaseContext(LocaleContextUtils(context))
                return
            }
        }
        super.attachBaseContext(base)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen has to run before super.onCreate for the splash screen library to
        // take over the starting theme.
        splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        // Draws edge to edge; setUpInsets later offsets the root and the drawer by the system bar
        // sizes.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // setTheme must come before setContentView so the inflated views pick up the day or night
        // style.
        setupTheme()

        // A condition that is always false lets the splash go on the first frame.
        splashScreen?.setKeepOnScreenCondition { false }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // AnalyticsFields and Crashlytics both get the same user id from the settings.
        weatherViewModel.getSettings().userId.let {
            AnalyticsFields.userId = it
        }
        initializeMobileAds()

        // Crashlytics is fetched only after FirebaseApp has been initialized.
        FirebaseApp.initializeApp(applicationContext)
        FirebaseCrashlytics.getInstance().setUserId(
            weatherViewModel.getSettings()
                .userId,
        )

        KTP.openRootScope().inject(this)
        setupNavigation()
        setUpNavigationDrawer()
        setUpAdapter()
        setUpAds()
        setUpRate()
        initFirebaseMessaging()
        setUpInsets()
        setUpSystemBarsDarkMode()
        setUpCrashHandler()
        CoroutineScope(Dispatchers.IO).launch {
        }
        weatherViewModel.startUpdates()
        setUpConsent()
        // The first caller of getAndSet wins, so the consent paths later skip registering again.
        if (!_layoutListenerAdded.getAndSet(true)) {
            registerLayoutListener()
        }
    }

    override fun onDestroy() {
        lifecycleScope.launch(Dispatchers.IO) {
        }
        super.onDestroy()
    }

    @SuppressLint("UseKtx")
    private fun initializeMobileAds() {
        MobileAds.initialize(this) {}
    }

    private fun registerLayoutListener() {
        binding.adContainer.viewTreeObserver?.addOnGlobalLayoutListener {
            // Runs on every layout pass. While ads are enabled and the container's bottom edge is
            // at y 1450 px or more, the container is hidden, and this listener never shows it
            // again.
            if (!weatherViewModel.adsState.adsDisabled.value && binding.adContainer.bottom >= 1450) {
                binding.adContainer.visibility = View.GONE
            }
        }
    }

    private fun loadInterstitialAd() {
        // Reads the current adsDisabled value, so a load requested after ads were turned off
        // clears the state instead of loading.
        if (weatherViewModel.adsState.adsDisabled.value) {
            adLoadState = AdLoadState.NotLoaded
            interstitialAd = null
            return
        }
        // Starts a load only when none is in flight and no ad is held.
        if (adLoadState !== AdLoadState.Loading && interstitialAd == null) {
            adLoadState = AdLoadState.Loading
            InterstitialAd.load(
                this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    // adLoadState stays Loading here, so while this ad is held neither check above
                    // allows another load.
                    override fun onAdLoaded(ad: InterstitialAd) {
                        interstitialAd = ad
                    }

                    // Resetting to NotLoaded lets the next adsDisabled emission in setUpAds retry.
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        interstitialAd = null
                        adLoadState = AdLoadState.NotLoaded
                    }
                },
            )
        }
    }

    private fun setupTheme() {
        if (weatherViewModel.isNightMode()) {
            setTheme(R.style.AppTheme_Night)
        } else {
            setTheme(R.style.AppTheme_Day)
        }
    }

    private fun setupNavigation() {
        // The cast needs the nav_host_fragment_content_main container to hold a NavHostFragment,
        // or onCreate throws.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = navHostFragment.navController as NavHostController
        lifecycleScope.launch(Dispatchers.IO) {
        }
        navController.addOnDestinationChangedListener { _, _, _ -> }
    }

    private fun setUpInsets() {
        // The root layout gets the system bar sizes as both top and bottom padding and top and
        // bottom margins; the cast needs its parent to use RelativeLayout params.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout) { view, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                top = systemBarsInsets.top,
                bottom = systemBarsInsets.bottom,
            )
            val lp = view.layoutParams as RelativeLayout.LayoutParams
            lp.setMargins(
                0,
                systemBarsInsets.top,
                0,
                systemBarsInsets.bottom,
            )
            view.layoutParams = lp
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }
        // The drawer container is padded only at the top but gets both top and bottom margins.
        ViewCompat.setOnApplyWindowInsetsListener(binding.drawerContainer) { view, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.updatePadding(
                top = systemBarsInsets.top,
            )
            val lp = view.layoutParams as RelativeLayout.LayoutParams
            lp.setMargins(
                0,
                systemBarsInsets.top,
                0,
                systemBarsInsets.bottom,
            )
            view.layoutParams = lp
            insets
        }
        setSupportActionBar(binding.appToolbar)
        // Only the main weather screen is top level, so every other destination shows an Up arrow
        // handled by onSupportNavigateUp.
        val config = AppBarConfiguration(setOf(R.id.mainWeatherInfoFragment))
        setupActionBarWithNavController(navController, config)
    }

    private fun setUpNavigationDrawer() {
        // The header button's checked state is flipped by hand on each click.
        binding.drawerContent.incHeader.headerButton.setOnClickListener {
            binding.drawerContent.incHeader.headerButton.isChecked =
                !binding.drawerContent.incHeader.headerButton.isChecked
        }
        binding.drawerContent.navViewCustom.run {
            setNavigationItemSelectedListener(this@MainActivity)
            // Needs menu position 5 to have an action view containing switchTheme; the !! throws
            // if it has none.
            menu.getItem(5).let {
                val nightModeSwitcher = it.actionView!!.findViewById<SwitchCompat>(R.id.switchTheme)
                nightModeSwitcher.isChecked = weatherViewModel.isNightMode()
                nightModeSwitcher.setOnCheckedChangeListener { _, isChecked ->
                    weatherViewModel.changeTheme(!isChecked)
                    recreate()
                }
            }
        }
    }

    private fun setUpAdapter() {
        binding.drawerContent.navCitiesRecyclerView.layoutManager =
            LinearLayoutManager(
                applicationContext,
                LinearLayoutManager.VERTICAL,
                false,
            )
        binding.drawerContent.navCitiesRecyclerView.adapter = citiesAdapter
        lifecycleScope.launch {
            // Collects for the activity's lifetime and passes every emitted city list to the
            // adapter.
            weatherViewModel.cities.collect { citiesAdapter.setData(it) }
        }
        // The text color follows the same night flag as the theme.
        citiesAdapter.textColor =
            if (weatherViewModel.isNightMode()) {
                getColor(R.color.night_text_color)
            } else {
                getColor(R.color.day_text_color)
            }
    }

    private fun setUpRate() {
        lifecycleScope.launch {
            weatherViewModel.rateState.collect { rateState ->
                when (rateState) {
                    is RateState.InitState -> {}
                    is RateState.ShowRate -> {
                        // Only ShowRate starts the review flow, and onRateShown is reported from
                        // its callback.
                        InAppUpdates().showReviewFlow(this@MainActivity) {
                            weatherViewModel.onRateShown()
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    private fun setUpAds() {
        lifecycleScope.launch {
            // Emissions are handled one at a time, each after a 2500 ms delay, so a quick on/off
            // toggle is applied in order once each wait ends.
            weatherViewModel.adsState.adsDisabled.collect {
                delay(2500)
                // false loads an ad only when none is held or loading; true drops any held ad and
                // resets the state.
                if (it == false) {
                    if (adLoadState === AdLoadState.NotLoaded) {
                        loadInterstitialAd()
                    }
                } else {
                    adLoadState = AdLoadState.NotLoaded
                    interstitialAd = null
                }
            }
        }
    }

    private fun setUpConsent() {
        val privacySettingsItem = binding.drawerContent.navViewCustom.menu.findItem(R.id.privacySettings)
        val consentManager = ConsentManager.getInstance(applicationContext)
        // This callback runs once consent gathering finishes. The check below covers consent that
        // is already available, so both paths update the privacy item.
        consentManager.gatherConsent(this) { _ ->
            if (consentManager.canRequestAds && !_layoutListenerAdded.getAndSet(true)) {
                registerLayoutListener()
            }
            // The privacy item is shown only when privacy options are required.
            privacySettingsItem.isVisible = consentManager.isPrivacyOptionsRequired
        }
        if (consentManager.canRequestAds) {
            if (!_layoutListenerAdded.getAndSet(true)) {
                registerLayoutListener()
            }
            privacySettingsItem.isVisible = consentManager.isPrivacyOptionsRequired
        }
    }

    @SuppressLint("UseKtx")
    private fun setUpCrashHandler() {
        // The current default handler must be read before it is replaced, because it is passed on
        // to CrashHandler.
        val defaultHandler =
            Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(
            CrashHandler(
                this,
                defaultHandler,
            ),
        )
    }

    private fun initFirebaseMessaging() {
        FirebaseMessaging
            .getInstance()
            .token
            .addOnCompleteListener(
                OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        return@OnCompleteListener
                    }
                },
            )
    }

    private fun setUpSystemBarsDarkMode() {
        // Below API 35 the bar colors come from theme attributes; from API 35 this whole step is
        // skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val statusBarValue = TypedValue()
            theme.resolveAttribute(R.attr.status_bar_color, statusBarValue, true)
            val statusBarColor = statusBarValue.data

            val navigationBarValue = TypedValue()
            theme.resolveAttribute(R.attr.navigation_bar_color, navigationBarValue, true)
            val navigationBarColor = navigationBarValue.data

            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for statusBarColor and
            // navigationBarColor to take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = statusBarColor
            window.navigationBarColor = navigationBarColor
            WindowInsetsControllerCompat(
                window,
                window.decorView,
            ).run {
                // Day mode uses the light bar appearance, which draws dark icons.
                isAppearanceLightStatusBars = !weatherViewModel.isNightMode()
                isAppearanceLightNavigationBars = !weatherViewModel.isNightMode()
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
