package unnamed

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.mirazo.captain.R
import com.mirazo.captain.activity.SplashScreen
import com.mirazo.captain.user.view.CMSPage
import com.mirazo.captain.user.view.ChangeBankAccount
import com.mirazo.captain.user.view.ChangePassword
import com.mirazo.captain.user.view.ContactUs
import com.mirazo.captain.user.view.MyAccount
import com.mirazo.captain.user.view.SelectCab
import com.mirazo.captain.user.view.Settings

// The rows of Settings. Screens whose result changes what Settings shows (profile, car) are
// started for a result, which Settings.onActivityResult reads again.

class MyAccountClickListener(val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.startActivityForResult(Intent(activity, MyAccount::class.java), 1)
}

/** The change-PIN row (ChangePasswordClickListener is the PIN screen's own submit). */
class ChangePinClickListener(val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.startActivity(Intent(activity, ChangePassword::class.java))
}

/** SelectCab opened with activity_name can go back and saves instead of routing on. */
class ChangeCarClickListener(val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) =
        activity.startActivityForResult(Intent(activity, SelectCab::class.java).putExtra("activity_name", activity.getString(R.string.settings)), 2)
}

class ChangeNavigationSystemClickListener(val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) = NavigationChooser(activity).show()
}

class BankClickListener(val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.startActivity(Intent(activity, ChangeBankAccount::class.java))
}

class ContactUsClickListener(val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.startActivity(Intent(activity, ContactUs::class.java))
}

/** CMSPage picks the page by its title: terms, privacy, help, service rules, else about us. */
fun openPage(activity: Activity, title: Int) =
    activity.startActivity(Intent(activity, CMSPage::class.java).putExtra("activity_name", activity.getString(title)))

class AboutUsClickListener(val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) = openPage(activity, R.string.about_us)
}

class TermsAndConditionsClickListener(val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) = openPage(activity, R.string.terms_and_conditions)
}

class PrivacyPolicyClickListener(val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) = openPage(activity, R.string.privacy_policy)
}

/** The app's page in the store app, or on the store's web site when no store app is installed. */
class RateTheAppClickListener(val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
        }
    }
}

/**
 * English (1) or Arabic (2): stored in LanguagePreference (sent as lancode), applied with
 * setAppLocale, and the app started again from SplashScreen so that every screen is drawn in it.
 */
class LanguageClickListener(val settings: Settings) : View.OnClickListener {
    override fun onClick(v: View?) {
        val preference = getLanguagePreference()
        val names = arrayOf(settings.getString(R.string.language_en), settings.getString(R.string.language_ar))
        AlertDialog.Builder(settings, R.style.MyCustomAlert1).setSingleChoiceItems(names, preference.language - 1) { dialog, which ->
            preference.language = which + 1
            preference.save()
            setAppLocale(settings, if (which == 0) "en" else "ar")
            dialog.dismiss()
            settings.startActivity(Intent(settings, SplashScreen::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            settings.finish()
        }.show()
    }
}
