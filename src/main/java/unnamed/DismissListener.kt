/*
 * Shared button handler that dismisses the clicked dialog, ignoring null.
 */
package unnamed

import android.content.DialogInterface

object DismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()

    }
}
