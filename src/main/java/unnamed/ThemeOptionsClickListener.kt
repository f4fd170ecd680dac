/*
 * Opens a bottom sheet on the settings screen where the user picks the app theme. Each click
 * builds a fresh BottomSheetHelper, shows a dialog with the shared navigation layout, expands it
 * and fills a list with three theme choices. The stored LanguagePreference supplies the theme that
 * is currently selected, and the selection listener receives the same helper, so it holds this
 * dialog and behavior.
 */
package unnamed

import com.orm.SugarRecord
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mirazo.captain.R
import com.mirazo.captain.model.RideStatus
import com.mirazo.captain.user.model.LanguagePreference
import com.mirazo.captain.user.model.UserDetails
import com.mirazo.captain.user.view.Settings

class ThemeOptionsClickListener(
    private val settings: Settings
) : View.OnClickListener {

    override fun onClick(view: View?) {

        val sheetHelper = BottomSheetHelper(settings)

        // Throws if no UserDetails row is stored, since element 0 is read without a check.
        val userDetails = SugarRecord.listAll(UserDetails::class.java)[0]

        // The dialog is stored on the helper so the helper later handed to
        // ThemeOptionSelectListener carries this same sheet.
        sheetHelper.mBottomSheetDialog = BottomSheetDialog(sheetHelper.activity)

        val sheetView = sheetHelper.activity.layoutInflater.inflate(R.layout.default_navigation, null)
        sheetHelper.mBottomSheetDialog.setContentView(sheetView)

        val navigationTitle: TextView = sheetView.findViewById(R.id.navigationTitle)
        navigationTitle.text = sheetHelper.activity.getString(R.string.theme)

        sheetHelper.mBottomSheetDialog.show()

        val bottomSheet = sheetView.findViewById<LinearLayout>(R.id.bottom_sheet)
        sheetHelper.sheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // Every state branch is empty, so the callback takes no action as the sheet moves.
        sheetHelper.sheetBehavior.setBottomSheetCallback(object : BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {}
                    BottomSheetBehavior.STATE_EXPANDED -> {}
                    BottomSheetBehavior.STATE_COLLAPSED -> {}
                    BottomSheetBehavior.STATE_DRAGGING -> {}
                    BottomSheetBehavior.STATE_SETTLING -> {}
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {}
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // Forces the sheet fully open as soon as it is shown.
        sheetHelper.sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        val recyclerView: RecyclerView = sheetView.findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(
            settings,
            LinearLayoutManager.VERTICAL, false
        )
        val array = ArrayList<RideStatus>()

        // Each option pairs a label with an AppCompatDelegate night-mode value; the system-default
        // entry carries 0.
        array.add(RideStatus(sheetHelper.activity.getString(R.string.theme_always_light),"",AppCompatDelegate.MODE_NIGHT_NO))
        array.add(RideStatus(sheetHelper.activity.getString(R.string.theme_always_dark),"",AppCompatDelegate.MODE_NIGHT_YES))
        array.add(RideStatus(sheetHelper.activity.getString(R.string.theme_system_default),"",0))

        val languagePreferences = SugarRecord.listAll(LanguagePreference::class.java)
        // isNullOrEmpty covers both a null and an empty query result, and a new LanguagePreference
        // is used then so the adapter still gets a theme value to mark.
        val preference = if(languagePreferences.isNullOrEmpty()){
            LanguagePreference()
        }else{
            languagePreferences[0]
        }
        val adapter = ThemeOptionsAdapter(sheetHelper.activity, array, preference.theme)
        recyclerView.adapter = adapter
        adapter.setNavAppSelectListener(ThemeOptionSelectListener(sheetHelper))
    }
}
