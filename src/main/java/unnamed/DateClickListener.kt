/*
 * Builds a radio list of month dates and keeps the choice in HistoryActivity's pendingPosition
 * until it is confirmed. Only OK copies it to selectedPosition, selectedDate and the toolbar
 * label, so Cancel leaves the shown month unchanged.
 */
package unnamed

import android.app.AlertDialog
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.mirazo.captain.R
import com.mirazo.captain.history.view.HistoryActivity
import java.util.Calendar
import java.util.Date

/**
 * The month picker of the history toolbar: the last twelve months, this one first. The month
 * chosen is kept as pending until OK, which loads its rides from the first page.
 */
class DateClickListener(private val activity: HistoryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val calendar = Calendar.getInstance()
        // Each date is taken before the calendar steps back a month, so index 0 is now and index
        // 11 is eleven months earlier.
        val months = (0 until 12).map { Date(calendar.timeInMillis).also { calendar.add(Calendar.MONTH, -1) } }
        // Language 1 uses monthNameFormat; any other value uses the Arabic format.
        val format = if (getLanguagePreference().language == 1) activity.monthNameFormat else activity.arabicMonthNameFormat
        // A negative selectedPosition, meaning nothing chosen yet, preselects the current month.
        activity.pendingPosition = maxOf(activity.selectedPosition, 0)
        val group = RadioGroup(activity)
        // Button ids are index + 1, so the third row has id 3 and maps back to position 2, two
        // months ago.
        months.forEachIndexed { i, month -> group.addView(RadioButton(activity).apply { id = i + 1; text = format.format(month) }) }
        // Preselects the pending row; ids start at 1, so position 0 maps to id 1.
        group.check(activity.pendingPosition + 1)
        group.setOnCheckedChangeListener { _, id -> activity.pendingPosition = id - 1 }
        AlertDialog.Builder(activity).setTitle(R.string.select_month).setView(group)
            .setPositiveButton(R.string.ok) { _, _ ->
                activity.selectedPosition = activity.pendingPosition
                activity.selectedDate = months[activity.selectedPosition]
                // selectedDate was set on the line before, so the non-null assertion holds.
                activity.currentDate = activity.outputFormatCurrent.format(activity.selectedDate!!)
                activity.binding.appBarLayout.findViewById<TextView>(R.id.txt_date)!!.text = format.format(activity.selectedDate!!)
                activity.currentPage = 1
                activity.hadError = false
                activity.checkNetworkAndLoad()
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
