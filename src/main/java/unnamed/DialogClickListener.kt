package unnamed

import android.content.DialogInterface
import com.mirazo.captain.user.view.MyAccount

/** OK on the saved-profile message: the alert closes and so does MyAccount. */
class DialogClickListener(val account: MyAccount) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        account.finish()
    }
}
