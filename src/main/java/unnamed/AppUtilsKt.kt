/*
 * Top-level helpers shared across screens: one progress dialog kept in a file-level variable,
 * alert dialogs, request headers, price formatting, theme and locale switching, and analytics
 * logging. showProgressDialog and dismissProgressDialog work as a pair on the shared
 * progressDialog, so a dialog shown by one screen can be closed from anywhere. The stored
 * LanguagePreference row drives the headers' language and the theme choice.
 * formatPriceWithCurrency reads the first MasterData row and keeps its currency in currencyCode,
 * which later calls reuse.
 */
@file:JvmName("AppUtilsKt")

package unnamed

import com.orm.SugarRecord
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.amplitude.api.Amplitude
import com.google.firebase.analytics.FirebaseAnalytics
import com.mirazo.captain.R
import com.mirazo.captain.activity.MyApplication
import com.mirazo.captain.databinding.ProgressHudBinding
import com.mirazo.captain.user.model.LanguagePreference
import com.mirazo.captain.user.model.MasterData
import com.mirazo.captain.user.model.UserDetails

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.HashMap
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

/**
 * The single progress dialog. showProgressDialog returns early while it is showing, so these
 * helpers never stack two at once.
 */
var progressDialog: Dialog? = null
/**
 * Starts as "SDG". It keeps the last non-null currency read by formatPriceWithCurrency across
 * calls, and is only used when no price text is given or in the fallback suffix.
 */
var currencyCode: String = "SDG"
/**
 * The one setting that points the hosts named in the code at another server: the system property
 * captain.backend (scheme, host and port) replaces the URL's own; unset, the URL stays as it is.
 */
fun backendUrl(url: String): String {
    val backend = System.getProperty("captain.backend") ?: return url
    // Only the raw path is kept, so a query or fragment in url is not carried over. Trailing
    // slashes are trimmed from the property so that joining it to a path that starts with "/"
    // gives a single slash.
    return backend.trimEnd('/') + java.net.URI(url).rawPath
}

/**
 * If dismiss throws, the exception is swallowed and the null assignment below is skipped, so the
 * old reference stays.
 */
fun dismissProgressDialog() {
    try {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog?.dismiss()
        }
        // Dropping the dialog lets its screen go once it closes.
        progressDialog = null
    } catch (e: java.lang.Exception) {
    }
}


/**
 * Each version lookup falls back to the R.string.unknown text on its own. The two lookups are in
 * separate try blocks, so one failing does not affect the other.
 */
fun getAppHeaders(mContext: Context): HashMap<String, String> {
    val headers = HashMap<String, String>()
    try {
        val pInfo = mContext.packageManager.getPackageInfo(mContext.packageName, 0)
        headers["x-appversion"] = pInfo.versionName.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        headers["x-appversion"] = mContext.getString(R.string.unknown)
    }
    try {
        val pInfo = mContext.packageManager.getPackageInfo(mContext.packageName, 0)
        headers["x-appversion_code"] = pInfo.versionCode.toString()
    } catch (e: PackageManager.NameNotFoundException) {
        headers["x-appversion_code"] = mContext.getString(R.string.unknown)
    }
    headers["x-platform"] = "Android"
    // Language 1 sends "en"; any other value, including that of a fresh unsaved preference, sends
    // "ar".
    headers["lancode"] = if (getLanguagePreference().language == 1) "en" else "ar"
    return headers
}

/**
 * Returns the first stored row. When the table is empty it returns a new object that is not saved,
 * so repeated calls give separate objects.
 */
fun getLanguagePreference(): LanguagePreference {
    val data = SugarRecord.listAll(LanguagePreference::class.java)
    return if (data != null && data.size != 0) {
        data.get(0)
    } else {
        LanguagePreference()
    }
}

fun formatPriceWithCurrency(fare: String?): String {
    if (fare == null)
        return "${currencyCode} "

    // A null or empty fare gives only the currency code and a space, for example "SDG ".
    return if (fare.isNotEmpty()) {
        // MasterData is read on every call, and a non-null currency is kept in currencyCode for
        // the empty-fare and fallback paths.
        val list = SugarRecord.listAll(MasterData::class.java)
        if (list != null && list.size != 0) {
            if (list.get(0).currency != null) {
                currencyCode = list.get(0).currency
            }
        }
        val f = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
        // The pattern has no grouping and at most one decimal, and Locale.US gives "." as the
        // separator. For example "1234.56" becomes "1234.6" and "7.0" becomes "7".
        f.applyPattern("0.#")
        try {
            // The suffix normally comes from the R.string.sdg resource. currencyCode is only used
            // when that lookup throws, for instance when appInstance is null.
            f.format(fare.toDouble()).toString() + " " + (MyApplication.appInstance!!.getString(R.string.sdg))
        } catch (e: java.lang.Exception) {
            f.format(fare.toDouble()).toString() + " " + currencyCode
        }
    } else {
        "${currencyCode} "
    }
}

/**
 * fare must not be null because of the !! check. An empty string gives "0", and other values are
 * rounded the same way as in formatPriceWithCurrency.
 */
fun formatPrice(fare: String?): String {
    return if (fare!!.isNotEmpty()) {
        val f = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
        f.applyPattern("0.#")
        f.format(fare.toDouble())
    } else {
        "0"
    }
}


fun hideKeyboard(context: Activity) {
    // Only when a view has focus:
    if (context.currentFocus != null) {
        val inputManager: InputMethodManager = context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        // Uses the focused view's window token; flag 0 requests no special hide behaviour.
        inputManager.hideSoftInputFromWindow(
            context.currentFocus!!.windowToken,
            0
        )
    }
}

fun isNetworkConnected(mContext: Context): Boolean {
    val cm = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = cm.activeNetworkInfo
    // True only when an active network exists and reports itself as connected.
    return activeNetwork != null && activeNetwork.isConnected
}

/**
 * Apply theme based on user preference.
 * Returns true if dark theme is active.
 */
fun applyThemePreference(context: Context): Boolean {
    return try {
        val pref = getLanguagePreference()
        if (pref.theme == 1) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            false
        } else if (pref.theme == 2) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            true
        } else {
            // Theme 0 switches to follow-system, while any value other than 0, 1 or 2 leaves the
            // night mode as it was. The result comes from the context's current uiMode, so it
            // reflects the configuration at call time, and an undefined mode counts as not dark.
            if (pref.theme == 0) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> false
                Configuration.UI_MODE_NIGHT_YES -> true
                else -> false
            }
        }
    } catch (ignored: java.lang.Exception) {
        false
    }
}

fun logAnalyticsEvent(mFirebaseAnalytics: FirebaseAnalytics?, eventName: String?, bundle: Bundle) {
    try {
        // eventName names the event for both Firebase and Amplitude.
        mFirebaseAnalytics?.logEvent(eventName!!, bundle)
        //add for amplitude
        val amplitudeEventProperties = JSONObject()
        for (key in bundle.keySet()) {
            try {
                amplitudeEventProperties.put(key, bundle[key]!!.toString())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        val userDetails = SugarRecord.first(UserDetails::class.java) as UserDetails
        val userId: String = userDetails.getUserId().toString()
        // The user id is set before logEvent, so the event is sent under the first UserDetails
        // row's id.
        Amplitude.getInstance()
            .setUserId(userId)
        Amplitude.getInstance().logEvent(
            eventName,
            amplitudeEventProperties
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

// Disable location mock flag
fun disableLocationUpdates() {
    try {
        // Does nothing when no location service is held.
        MyApplication.locationService?.mockProviderState = "false"
    } catch (e: Exception) {

    }
}

fun setAppLocale(mContext: Context, lang: String?) {
    val myLocale = Locale(lang)
    Locale.setDefault(myLocale)
    val res: Resources = mContext.resources
    val conf = Configuration(res.configuration)
    conf.locale = myLocale
    // The layout direction follows the locale, so "ar" gives right-to-left layouts.
    conf.setLayoutDirection(myLocale)
    res.updateConfiguration(conf, res.displayMetrics)
    conf.setLocale(myLocale)
    mContext.createConfigurationContext(conf)
}

fun showAlert(activity: Activity?, msg: String?) {
    try {
        val alertDialog = AlertDialog.Builder(activity, R.style.MyCustomAlert1)
        alertDialog.setMessage(msg)
        alertDialog.setPositiveButton(activity!!.resources.getString(R.string.ok), DismissListener)
        val alert = alertDialog.create()
        // Not cancelable, so only the OK button, handled by DismissListener, closes the alert. Any
        // failure, such as a null activity, shows nothing.
        alert.setCancelable(false)
        alert.show()
    } catch (e: java.lang.Exception) {
    }
}

fun showAlertWithListener(
    activity: Activity?,
    msg: String?,
    btnText: String?,
    listener: DialogInterface.OnClickListener?
) {
    try {
        val alertDialog = AlertDialog.Builder(activity, R.style.MyCustomAlert1)
        alertDialog.setMessage(msg)
        alertDialog.setPositiveButton(btnText, listener)
        val alert = alertDialog.create()
        alert.setCancelable(false)
        alert.show()
        // Buttons are read after show(). No neutral button is ever set, which is why that lookup
        // uses ?. while the positive button is expected to exist.
        alert.getButton(AlertDialog.BUTTON_NEUTRAL)
            ?.setTextColor(ContextCompat.getColor(activity!!, R.color.app_color))
        alert.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(activity!!, R.color.app_color))
    } catch (e: java.lang.Exception) {
    }
}

fun showProgressDialog(context: Context) {
    try {
        if (progressDialog != null && progressDialog!!.isShowing) {
            return
        }
        // Any earlier dialog that is no longer showing is simply replaced here.
        progressDialog = Dialog(context, R.style.ProgressHUD)
        progressDialog?.setTitle("")
        val animation: Animation = AnimationUtils.loadAnimation(context, R.anim.clockwise)
        // The clockwise animation loops until the dialog is dismissed.
        animation.repeatCount = Animation.INFINITE
        val binding = DataBindingUtil.inflate<ProgressHudBinding>(
            LayoutInflater.from(context), R.layout.progress_hud, null, false
        )
        progressDialog?.setContentView(binding.root)
        binding.avi.startAnimation(animation)
        // It cannot be cancelled with Back, so only dismissProgressDialog closes it.
        progressDialog?.setCancelable(false)
        progressDialog?.setOnCancelListener(null)
        progressDialog?.show()
    } catch (e: java.lang.Exception) {
    }
}
