/*
 * Shows a bottom sheet where the user picks a default navigation app and toggles map traffic,
 * storing both choices in local records. show() must run first, since it loads the first
 * UserDetails row, builds the dialog and sets the lateinit fields. Picking Google Maps or Waze
 * writes 1 or 2 to default_navigation, saves it, refreshes the list and closes the sheet. The pick
 * is then passed on to NavAppSelectListener. Flipping the traffic switch saves
 * LanguagePreference.isTraffic and restarts the app from SplashScreen.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mirazo.captain.R
import com.mirazo.captain.activity.SplashScreen
import com.mirazo.captain.model.RideStatus
import com.mirazo.captain.user.model.LanguagePreference
import com.mirazo.captain.user.model.UserDetails
import com.mirazo.captain.user.view.Settings

import java.util.ArrayList

class NavigationChooser(@JvmField val activity: Activity) {
    /**
     * Set in show(); reading this or the other lateinit fields before show() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sheetBehavior: BottomSheetBehavior<LinearLayout>
    lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var userDetails: UserDetails

    fun show() {
        val userList = UserDetails.listAll(UserDetails::class.java)
        // Requires at least one stored UserDetails row; an empty list makes this index fail,
        // unlike the guarded lookups in the handlers below.
        userDetails = userList[0]

        bottomSheetDialog = BottomSheetDialog(activity)
        val sheetView = activity.layoutInflater.inflate(R.layout.default_navigation, null)
        bottomSheetDialog.setContentView(sheetView)

        val title: TextView = sheetView.findViewById(R.id.navigationTitle)

        // Only the title differs between Settings and other callers; the options and handlers are
        // the same.
        if (activity is Settings){
            title.text = activity.getString(R.string.default_navigation_system)
        } else
            title.text = activity.getString(R.string.choose_navigation_app)

        bottomSheetDialog.show()


        val bottomSheet: LinearLayout = sheetView.findViewById(R.id.bottom_sheet)
        sheetBehavior = BottomSheetBehavior.from(bottomSheet)


        sheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(view: View, newState: Int) {
                // Keep the sheet fully expanded instead of letting it be dragged
                if (newState == BottomSheetBehavior.STATE_DRAGGING)
                    sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            override fun onSlide(view: View, slideOffset: Float) {

            }
        })
        // Set after the callback is installed, so the sheet opens expanded and any later drag is
        // snapped back by the callback.
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED



        val recyclerView = sheetView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        val items = ArrayList<RideStatus>()
        // The third argument matches the code the handler stores: Google Maps at position 0 is 1,
        // and Waze at position 1 is 2.
        items.add(RideStatus(activity.getString(R.string.google_maps), "", 1))
        items.add(RideStatus(activity.getString(R.string.waze), "", 2))

        // The adapter receives the value loaded when the sheet opened, not one reread after a
        // pick.
        val adapter = ThemeOptionsAdapter(activity, items, userDetails.default_navigation)
        recyclerView.adapter = adapter

        adapter.setNavAppSelectListener(object : ThemeOptionsAdapter.OnNavAppSelectedListener {
            override fun onNavAppSelected(view: View, position: Int, data: RideStatus) {
                // Positions other than 0 and 1 store nothing but are still forwarded to
                // NavAppSelectListener below.
                when (position) {
                    0 -> {
                        val list = UserDetails.listAll(UserDetails::class.java)
                        // This local shadows the userDetails field, which is not updated here; the
                        // new code goes only into the saved row.
                        val userDetails: UserDetails
                        userDetails = if (list != null && list.size != 0) {
                            list[0]
                        } else {
                            // With no stored row, a new UserDetails is created and saved, so the
                            // pick still persists.
                            UserDetails()
                        }
                        userDetails.default_navigation = 1

                        userDetails.save()

                        adapter.notifyDataSetChanged()
                        bottomSheetDialog.dismiss()
                    }
                    1-> {
                        val list = UserDetails.listAll(UserDetails::class.java)
                        val userDetails: UserDetails
                        userDetails = if (list != null && list.size != 0) {
                            list[0]
                        } else {
                            UserDetails()
                        }
                        userDetails.default_navigation = 2

                        userDetails.save()

                        adapter.notifyDataSetChanged()
                        bottomSheetDialog.dismiss()
                    }
                }
                // Settings also keeps the choice at the server; Home uses it for the current ride.
                NavAppSelectListener(this@NavigationChooser, adapter).onNavAppSelected(view, position, data)
            }
        })

        val mapTraffic = sheetView.findViewById<SwitchCompat>(R.id.map_traffic)
        mapTraffic.visibility = View.VISIBLE

        val languageList = LanguagePreference.listAll<LanguagePreference>(LanguagePreference::class.java)
        val languagePreference: LanguagePreference
        languagePreference = if (languageList != null && languageList.size != 0) {
            languageList[0]
        } else {
            LanguagePreference()
        }

        // Assigned before the listener is attached, so setting the initial state does not trigger
        // the save and restart below.
        mapTraffic.isChecked = languagePreference.isTraffic
        // Saving the traffic setting restarts the app from the splash screen
        mapTraffic.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // The record is read again rather than reusing languagePreference above; if none
                // is stored, a new one is created and saved.
                val list = LanguagePreference.listAll(LanguagePreference::class.java)
                val languagePreference: LanguagePreference
                languagePreference = if (list != null && list.size != 0) {
                    list[0]
                } else {
                    LanguagePreference()
                }
                languagePreference.isTraffic = true

                languagePreference.save()

                val intent = Intent(activity, SplashScreen::class.java)
                // CLEAR_TASK with NEW_TASK removes the current task's activities so the splash
                // screen starts alone, and finish() also closes this activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(intent)
                activity.finish()
            } else {
                // Follows the same steps as the checked branch, with isTraffic set to false.
                val list = LanguagePreference.listAll(LanguagePreference::class.java)
                val languagePreference: LanguagePreference
                languagePreference = if (list != null && list.size != 0) {
                    list[0]
                } else {
                    LanguagePreference()
                }
                languagePreference.isTraffic = false

                languagePreference.save()

                val intent = Intent(activity, SplashScreen::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(intent)
                activity.finish()
            }
        }

    }
}
