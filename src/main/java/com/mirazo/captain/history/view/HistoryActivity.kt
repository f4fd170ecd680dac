/*
 * Loads and shows the signed-in user's ride history as a paged list, one page per request.
 * onCreate sets up the toolbar, month label and listeners, then calls checkNetworkAndLoad, which
 * starts the loader and calls fetchRides only when a network is connected. fetchRides posts the
 * current month and page to "get_rides" and names this activity as the callback target. onSuccess
 * or onError then updates the shared currentPage, the adapter and the visible state through
 * showState. A page-1 success builds a fresh adapter, and later pages are appended to it.
 */
package com.mirazo.captain.history.view

import com.orm.SugarRecord
import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import androidx.core.content.ContextCompat
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mirazo.captain.R
import com.mirazo.captain.databinding.ActivityHistoryBinding
import com.mirazo.captain.model.RideDetails
import com.mirazo.captain.user.model.LanguagePreference
import com.mirazo.captain.user.model.UserDetails
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import unnamed.ApiRequest
import unnamed.BaseActivity
import androidx.databinding.DataBindingUtil

import unnamed.DateClickListener
import unnamed.ErrorListener
import unnamed.HistoryAdapter
import unnamed.HistoryRefreshListener
import unnamed.HistoryScrollListener
import unnamed.ItemClickListener

import com.mirazo.captain.activity.OTPVerification.BackClickListener

import unnamed.getAppHeaders

/**
 * Implementing ErrorListener lets ApiRequest hand the "get_rides" result back through onSuccess
 * and onError.
 */
class HistoryActivity : BaseActivity(), ErrorListener {

    lateinit var binding: ActivityHistoryBinding
    lateinit var historyAdapter: HistoryAdapter

    val context: Context = this
    var selectedDate: Date? = null
    lateinit var userDetails: UserDetails

    lateinit var layoutManager: LinearLayoutManager
    /**
     * isDataLoaded is set true after a page-1 success and false after a failure on a later page.
     * hadError is set true only on that later-page failure.
     */
    var isDataLoaded: Boolean = false
    var hadError: Boolean = false
    val monthYearSlashFormat: SimpleDateFormat = SimpleDateFormat("MM/yyyy", Locale.ENGLISH)
    val monthNameFormat: SimpleDateFormat = SimpleDateFormat("MMM, yyyy", Locale.ENGLISH)
    /**
     * Two-digit month, a dash, then a four-digit year; this is the form sent as the request's
     * date.
     */
    val outputFormatCurrent: SimpleDateFormat = SimpleDateFormat("MM-yyyy", Locale.ENGLISH)
    /**
     * Formats the toolbar month label with Arabic month names when the stored language is not 1.
     */
    val arabicMonthNameFormat: SimpleDateFormat =
        SimpleDateFormat("MMM, yyyy", Locale("ar"))
    /**
     * Always names the next page to request. It starts at 1 and goes up by one only on a
     * successful response, so a failed page is requested again.
     */
    var currentPage: Int = 1
    var selectedPosition: Int = -1
    var pendingPosition: Int = -1

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * onCreate overwrites this with the current month before any request is sent.
     */
    var currentDate: String = "09-2019"

    // Captures the generic list type for parsing the rides response.
    class RideListType : TypeToken<List<RideDetails>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_history
        )

        /**
         * Uses the first stored UserDetails. If none is stored, indexing the empty list throws.
         */
        userDetails = SugarRecord.listAll(UserDetails::class.java)[DEFAULT_INDEX]

        setSupportActionBar(binding.appBarLayout.findViewById<Toolbar>(R.id.toolbar))
        binding.appBarLayout.findViewById<Toolbar>(R.id.toolbar)!!.setNavigationIcon(R.drawable.ic_back)
        binding.appBarLayout.findViewById<Toolbar>(R.id.toolbar)!!
            .setNavigationOnClickListener(BackClickListener(this))

        binding.appBarLayout.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_layout)!!.title =
            resources.getString(R.string.history)

        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                context,
                R.color.app_color
            )
        )

        layoutManager = LinearLayoutManager(context)
        binding.recyclerHistory.layoutManager = layoutManager

        currentDate = outputFormatCurrent.format(Date())

        val languagePreferences: List<LanguagePreference>? = SugarRecord.listAll(LanguagePreference::class.java)

        /**
         * If no preference is stored, a default LanguagePreference is used. Only language 1
         * selects the English month label.
         */
        val languagePreference: LanguagePreference =
            if (null != languagePreferences && languagePreferences.isNotEmpty()) {
                languagePreferences[DEFAULT_INDEX]
            } else {
                LanguagePreference()
            }
        if (languagePreference.language == 1) {
            binding.appBarLayout.findViewById<TextView>(R.id.txt_date)!!.text = monthNameFormat.format(Date())
        } else {
            binding.appBarLayout.findViewById<TextView>(R.id.txt_date)!!.text = arabicMonthNameFormat.format(Date())
        }

        binding.appBarLayout.findViewById<RelativeLayout>(R.id.relative_date)!!
            .setOnClickListener(DateClickListener(this@HistoryActivity))
        binding.recyclerHistory.addOnScrollListener(HistoryScrollListener(this@HistoryActivity))
        binding.swipeRefreshLayout.setOnRefreshListener(HistoryRefreshListener(this@HistoryActivity))

        checkNetworkAndLoad()

    }

    /**
     * When there is no active, connected network, no request is sent and the error view shows the
     * connection message instead.
     */
    fun checkNetworkAndLoad() {
        val connectivityManager: ConnectivityManager = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager
        val activeNetwork: NetworkInfo? = connectivityManager.activeNetworkInfo
        if (null != activeNetwork && activeNetwork.isConnected) {
            val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.clockwise)
            // The loader spins until showState hides its container on success or on a page-1
            // error.
            animation.repeatCount = Animation.INFINITE
            binding.loaderLayout.avi.startAnimation(animation)
            fetchRides()
        } else {
            showState(
                isRecyclerVisible = false,
                errorMessage = getString(R.string.check_internet_connection)
            )
        }
    }

    fun fetchRides() {
        val requestBody: MutableMap<String, String> = HashMap()
        val headerParams =
            getAppHeaders(context)
        // The user's token is added to the app's standard headers as the Authorization value.
        headerParams["Authorization"] = userDetails.token

        requestBody["date"] = currentDate
        requestBody["page"] = currentPage.toString()
        // Each request asks for up to 20 rides of the chosen month and page.
        requestBody["limit"] = 20.toString()

        val apiRequest = ApiRequest(context)
        // Tag 111 is passed back unchanged in the onSuccess and onError calls.
        apiRequest.post(
            "get_rides",
            headerParams,
            requestBody,
            this@HistoryActivity,
            111
        )
    }

    /**
     * Switches between the list and the no-data view. In both cases it hides the progress view,
     * stops the refresh spinner and sets the error title, which is empty on success.
     */
    fun showState(isRecyclerVisible: Boolean, errorMessage: String) {
        if (isRecyclerVisible) {
            binding.recyclerHistory.visibility = View.VISIBLE
            binding.noDataFound.noDataFound.visibility = View.GONE
        } else {
            binding.recyclerHistory.visibility = View.GONE
            binding.noDataFound.noDataFound.visibility = View.VISIBLE
        }
        binding.loaderLayout.progressView.visibility = View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
        binding.noDataFound.errorTitle.text = errorMessage
    }

    override fun onError(message: String, code: Int, tag: Int) {
        // Only a failure on the first page replaces the list with the error view.
        if (currentPage != 1) {
            // A later-page failure keeps the rides already shown and removes only the loading
            // footer. currentPage is left unchanged.
            hadError = true
            historyAdapter.removeLoadingFooter()
            isDataLoaded = false
            if (binding.swipeRefreshLayout.isRefreshing) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        } else {
            showState(isRecyclerVisible = false, errorMessage = message)
        }
    }

    override fun onSuccess(
        data: String,
        message: String,
        code: Int,
        tag: Int
    ) {
        // Parses data as a JSON array of RideDetails using the captured list type. Gson throws if
        // data is not valid JSON of that shape.
        val rideDetails: List<RideDetails> = Gson().fromJson(
            data,
            RideListType().type
        )

        // Whenever currentPage is 1, the list is rebuilt with a new adapter. For example, a first
        // response of 20 rides fills the adapter and leaves currentPage at 2; the next success
        // appends its rides and moves currentPage to 3.
        if (currentPage == 1) {
            isDataLoaded = true
            currentPage += 1
            historyAdapter = HistoryAdapter(context)
            binding.recyclerHistory.adapter = historyAdapter
            historyAdapter.setOnItemClickListener(ItemClickListener(this))
            historyAdapter.addAll(rideDetails)
            if (binding.swipeRefreshLayout.isRefreshing) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        } else {
            currentPage += 1
            // The loading footer is removed before the new rides are appended, so the rides go
            // after those already shown.
            historyAdapter.removeLoadingFooter()
            historyAdapter.addAll(rideDetails)
        }
        // The list is shown even if the parsed page is empty, so an empty first page displays an
        // empty list rather than the no-data view.
        showState(isRecyclerVisible = true, errorMessage = "")
    }
}
