package unnamed

import android.view.View

/**
 * The profile photo on MyAccount. The app has no call that changes the photo (no endpoint, and
 * MyAccount acts on no picked image or permission answer), so a tap changes nothing.
 */
object ProfilePicClickListener : View.OnClickListener {
    override fun onClick(view: View) {}
}
