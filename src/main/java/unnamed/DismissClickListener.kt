/*
 * Dismisses whichever dialog it is attached to; one shared instance serves every dialog.
 */
package unnamed

import android.content.DialogInterface

class DismissClickListener : DialogInterface.OnClickListener {
  companion object {
    val instance = DismissClickListener()
  }

  override fun onClick(dialog: DialogInterface?, which: Int) {
    dialog?.dismiss()
  }
}
