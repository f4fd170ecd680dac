package unnamed

import android.Manifest
import android.app.Activity
import android.view.View
import androidx.core.app.ActivityCompat

/**
 * The profile photo on MyAccount: asks for access to the photos, whose answer reaches
 * MyAccount.onRequestPermissionsResult. No call in the app uploads a photo.
 */
object ProfilePicClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        ActivityCompat.requestPermissions(view.context as Activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1)
    }
}
