/*
 * Shows the notification settings by binding the layout to NotificationViewModel. On Android 13
 * and later it asks for permission to post notifications. Tapping the today or tomorrow time opens
 * a time picker seeded from the stored "H:MM" text, and the chosen hour and minute go to the view
 * model's time method, which stores the new time and reschedules the push.
 */
package com.sydeBex.meteoScope.view.fragments.settings.notification

import android.Manifest
import android.app.TimePickerDialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.sydeBex.meteoScope.databinding.FragmentSettingsNotificationsBinding
import com.sydeBex.meteoScope.view.fragments.BaseFragment

class NotificationSettingsFragment : BaseFragment() {

    private val viewModel: NotificationViewModel by viewModels()
    private lateinit var binding: FragmentSettingsNotificationsBinding

    /**
     * Registered as a field so the launcher exists before the fragment is created, as
     * registerForActivityResult requires; the callback does nothing, so nothing on screen changes
     * with the answer.
     */
    private val notificationPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsNotificationsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // The binding needs a lifecycle owner to follow the view model's StateFlows; using the
        // view's owner stops updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The POST_NOTIFICATIONS runtime permission exists only from API 33 (TIRAMISU), so older
        // devices skip the request; it is asked again on every view creation while not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            notificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        binding.todayText.setOnClickListener {
            showTimePicker(viewModel.notificationWeatherForNowText.value, viewModel::updateNotificationWeatherForNowTime)
        }
        binding.tomorrowText.setOnClickListener {
            showTimePicker(viewModel.notificationWeatherForTomorrowText.value, viewModel::updateNotificationWeatherForTomorrowTime)
        }
        binding.homeAppBarToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    private fun showTimePicker(time: String, onTimeSet: (Int, Int) -> Unit) {
        // Splits the stored text, e.g. "7:05" gives hour 7 and minute 5, because toInt reads "05"
        // as 5.
        val (hour, minute) = time.split(":").map { it.toInt() }
        // is24HourFormat makes the picker use the device's 12- or 24-hour clock; the callback
        // passes the picked values straight to onTimeSet.
        TimePickerDialog(
            requireContext(),
            { _, selectedHour, selectedMinute -> onTimeSet(selectedHour, selectedMinute) },
            hour,
            minute,
            DateFormat.is24HourFormat(requireContext())
        ).show()
    }
}
