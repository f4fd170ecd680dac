package unnamed

import android.app.Activity
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The theme sheet opened from Settings: its dialog and behaviour, shared with the option listener. */
class BottomSheetHelper(val activity: Activity) {
    lateinit var mBottomSheetDialog: BottomSheetDialog
    lateinit var sheetBehavior: BottomSheetBehavior<LinearLayout>
}
