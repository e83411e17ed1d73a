/*
 * Shows the screen for adding a planting event to a field, with the bound view model holding the
 * field, seed and date state and the fragment reacting to its signals. On creation the field name
 * and id and the chosen seed are read from the hosting YPActionActivity and pushed into the view
 * model. Three LiveData streams then drive navigation: choose a seed, open the date picker, or
 * leave the screen. A picked date is turned into a formatted string and sent back to the view
 * model. An internet-loss event from the event bus raises the same error popup used for failed
 * saves.
 */
package com.obvolia.ops.view.fragments.analyze

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.obvolia.ops.R
import com.obvolia.ops.data.events.InternetConnectionChangeEvent
import com.obvolia.ops.databinding.FragmentAddPlantingEventBinding
import com.obvolia.ops.view.activities.YPActionActivity
import com.obvolia.ops.view.fragments.BaseFragment
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.util.TimeUtils
import com.obvolia.ops.viewmodel.events.AddPlantingEventViewModel
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddPlantingEventFragment: BaseFragment() {

    @Inject lateinit var mAddPlantingEventViewModel: AddPlantingEventViewModel
    private var dialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAddPlantingEventBinding.inflate(inflater, container, false)
        binding.viewModel = mAddPlantingEventViewModel
        // Lets the binding's LiveData expressions refresh the layout while this fragment is alive.
        binding.lifecycleOwner = this
        lifecycle.addObserver(mAddPlantingEventViewModel)
        // Needed so the toolbar home button reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
        setupObservers()
        setupEditedFields()
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                requireActivity().onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupObservers() {
        // Falls back to empty strings when the activity or its values are null.
        val fieldName = (activity as YPActionActivity?)?.fieldName ?: ""
        val fieldId = (activity as YPActionActivity?)?.fieldId ?: ""
        mAddPlantingEventViewModel.setFieldData(fieldName, fieldId)
        mAddPlantingEventViewModel.navigateToChooseSeed().observe(viewLifecycleOwner
        ) { navigate: Boolean ->
            if (navigate) {
                activity?.let { NavigationUtils.navigateToChooseVariety(it) }
            }
        }
        mAddPlantingEventViewModel.openChooseDatePicker().observe(viewLifecycleOwner
        ) { openDatePicker: Boolean ->
            if (openDatePicker) {
                showDatePicker()
            }
        }
        mAddPlantingEventViewModel.navigateToFieldScreen().observe(viewLifecycleOwner
        ) { isRefreshNeeded: Boolean? ->
            isRefreshNeeded?.let {
                if (it) {
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                } else {
                    val message = getString(R.string.general_401_error)
                    showErrorPopup(message)
                }
            }
        }
    }

    private fun setupEditedFields() {
        (activity as YPActionActivity?)?.let {
            val seedVersion = it.selectedSeed
            mAddPlantingEventViewModel.setSeedName(seedVersion)
            // Starts with the "choose date" prompt text until a date is picked.
            mAddPlantingEventViewModel.setPlantingDate(getString(R.string.choose_date))
        }
    }

    private fun showDatePicker() { // Use the current date as the default date in the picker
        val calendar = Calendar.getInstance()
        calendar.time = Date(calendar.timeInMillis)
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        // Create a new instance of DatePickerDialog
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            { view, year, month, dayOfMonth ->
                calendar[Calendar.YEAR] = year
                calendar[Calendar.MONTH] = month
                calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
                // clear() zeroes the time fields, so this calendar holds midnight UTC of the
                // picked day. Formatting it in UTC then shows the same calendar day whatever the
                // device zone is. For example, month index 2 and day 5 format as "March 05"
                // followed by the year.
                val utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                utcCalendar.clear()
                utcCalendar.set(year, month, dayOfMonth)
                val formattedDate = TimeUtils.formatDateUtc(
                    "MMMM dd, yyyy", utcCalendar.timeInMillis
                )
                mAddPlantingEventViewModel.setPlantingDate(
                    formattedDate
                )
            }, year, month, day
        )
        // The limit is the current time when the dialog opens, because the listener above only
        // changes calendar after a pick.
        datePickerDialog.datePicker.maxDate = calendar.timeInMillis // prevent choosing future dates
        datePickerDialog.show()
    }

    private fun showErrorPopup(errorMessage: String) {
        // The dialog is stored in a field so the connectivity handler can tell whether a popup is
        // already on screen. It cannot be cancelled, so only OK closes it.
        dialog = AlertDialog.Builder(
            ContextThemeWrapper(
                activity, R.style.MaterialAlertDialogStyle
            )
        )
            .setTitle("FBN").setNeutralButton(
                R.string.ok
            ) { dialog1: DialogInterface, _: Int ->
                dialog1.dismiss()
            }.setMessage(errorMessage).setCancelable(false).create()
        dialog!!.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: InternetConnectionChangeEvent) {
        // Skips the popup while another one is showing, so repeated offline events do not stack
        // dialogs.
        if (!event.isInternetConnection && dialog?.isShowing != true) {
            showErrorPopup(resources.getString(R.string.error_no_internet))
        }
    }
}
