package unnamed

import android.view.View
import com.mirazo.captain.model.RideStatus

/** A theme picked in the sheet: stored in LanguagePreference, the sheet closed and the theme applied. */
class ThemeOptionSelectListener(val sheetHelper: BottomSheetHelper) : ThemeOptionsAdapter.OnNavAppSelectedListener {
    override fun onNavAppSelected(view: View, position: Int, data: RideStatus) {
        val preference = getLanguagePreference()
        preference.theme = data.id
        preference.save()
        sheetHelper.mBottomSheetDialog.dismiss()
        applyThemePreference(sheetHelper.activity)
    }
}
