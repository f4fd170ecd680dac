package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.mirazo.captain.R
import com.mirazo.captain.user.view.CMSPage

/** Opens the terms in CMSPage's accept mode, where the captain has to agree before going on. */
class ReviewTermsClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent(activity, CMSPage::class.java)
        intent.putExtra("activity_name", activity.getString(R.string.terms_and_conditions))
        intent.putExtra("accept_rules", true)
        activity.startActivity(intent)
    }
}
