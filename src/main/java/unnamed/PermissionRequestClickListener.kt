package unnamed

import android.content.DialogInterface
import androidx.fragment.app.Fragment

/** A dialog's yes: the fragment asks for the request's permissions under requestCode. */
class PermissionRequestClickListener(
    private val fragment: Fragment,
    private val request: PermissionRequest,
    private val requestCode: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.requestPermissions(request.permissions, requestCode)
    }
}
