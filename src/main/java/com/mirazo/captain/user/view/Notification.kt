/*
 * Shows the signed-in user's notifications as a paged list. onCreate needs a stored UserDetails
 * record, or it opens Login instead; it then sets up the toolbar, list and pull-to-refresh, and
 * calls fetchNotifications only when a network is connected. fetchNotifications posts the current
 * page with the user's token, and the reply arrives in onSuccess or onError. The shared page
 * counter picks the path: page 1 builds a fresh adapter, and later pages drop the adapter's loader
 * row before appending. showState switches between the list and the empty or error view and hides
 * the progress view.
 */
package com.mirazo.captain.user.view

import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.CollapsingToolbarLayout

import com.mirazo.captain.R
import com.mirazo.captain.databinding.ActivityNotificationBinding
import com.mirazo.captain.model.NotificationModel
import com.mirazo.captain.user.model.UserDetails
import com.mirazo.captain.activity.OTPVerification.BackClickListener
import unnamed.ApiRequest
import unnamed.ErrorListener
import unnamed.NetworkRefreshListener
import unnamed.NotificationAdapter
import unnamed.NotificationItemClickListener
import unnamed.NotificationScrollListener
import unnamed.getAppHeaders

class Notification : AppCompatActivity(),ErrorListener
{
    lateinit var binding : ActivityNotificationBinding
    lateinit var layoutManager : LinearLayoutManager
    lateinit var notificationAdapter: NotificationAdapter
    lateinit var userDetails: UserDetails

    val mContext: Context = this
    var page=1
    var dataLoaded = false
    var loadFailed: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification)

        // A null or empty result means no one is signed in, so the else branch finishes this
        // screen and opens Login.
        val users = UserDetails.listAll(UserDetails::class.java)

        if(users != null && users.size != 0)
        {
            // The first stored record is taken as the current user, and its token authorizes every
            // fetch, so it must be set before fetchNotifications runs.
            userDetails = UserDetails.listAll(UserDetails::class.java)[0]

            setSupportActionBar(binding.appBarLayout.findViewById(R.id.toolbar))
            binding.appBarLayout.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.setNavigationIcon(R.drawable.ic_back)//set back button drawable
            binding.appBarLayout.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener(BackClickListener(this))//perform set on click listener event on back arrow
            binding.appBarLayout.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_layout)!!.title = resources.getString(R.string.notifications)//display title
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_back)//show back button
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)//show back button
            binding.appBarLayout.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener(BackClickListener(this))//perform set on click listener event on back arrow

            binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext,R.color.app_color))

            layoutManager=LinearLayoutManager(mContext)
            binding.recyclerNotification.layoutManager=layoutManager

            binding.recyclerNotification.addOnScrollListener(NotificationScrollListener(this))

            binding.swipeRefreshLayout.setOnRefreshListener(NetworkRefreshListener(this))

            val connectivityManager = mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // activeNetworkInfo is null when no network is active, which is why both null and
            // isConnected are checked before fetching.
            val networkInfo = connectivityManager.activeNetworkInfo

            if (networkInfo != null && networkInfo.isConnected)
            {
                val rotate = AnimationUtils.loadAnimation(this, R.anim.clockwise)
                // The rotation repeats indefinitely, so the spinner keeps turning while the first
                // request is in flight.
                rotate.repeatCount = Animation.INFINITE
                binding.loaderLayout.avi.startAnimation(rotate)
                fetchNotifications()
            }
            else
            {
                showState(false, getString(R.string.check_internet_connection))
            }
        }
        else
        {
            finish()
            startActivity(Intent(this, Login::class.java))
        }
    }

    // Subclassing TypeToken keeps the generic List<NotificationModel> type at runtime, so Gson
    // builds NotificationModel elements rather than untyped maps.
    class NotificationListType : TypeToken<List<NotificationModel>>()

    fun fetchNotifications()
    {
        val data = HashMap<String, String>()
        val headers = getAppHeaders(mContext)
        /**
         * The token is put into the header map after the common app headers are built, so every
         * request carries the user's token.
         */
        headers["Authorization"] = userDetails.token
        data["page"] = page.toString()
        /**
         * Both values go in as strings because the request body map is String to String, so a page
         * size of 20 is sent as "20".
         */
        data["limit"] = 20.toString()
        /**
         * 111 is the request code handed back to onSuccess and onError, and neither handler checks
         * it.
         */
        ApiRequest(mContext).post("get_notifications", headers, data, this, 111)
    }

    //Notifications listener
    override fun onSuccess(data: String, message: String, status: Int, requestCode: Int)
    {
        val notificationList = Gson().fromJson<List<NotificationModel>>(data, NotificationListType().type)
        // A page value of 1 means nothing has loaded yet, so this branch sets up the adapter.
        if (page == 1)
        {
            dataLoaded = true
            // Only a successful reply advances the counter; after the first load, page becomes 2
            // and the next fetch asks for page 2.
            page++
            notificationAdapter = NotificationAdapter(mContext)
            binding.recyclerNotification.adapter = notificationAdapter
            notificationAdapter.listener = NotificationItemClickListener(this)
            notificationAdapter.appendNotifications(notificationList)
            if (binding.swipeRefreshLayout.isRefreshing)
                binding.swipeRefreshLayout.setRefreshing(false)
        } else
        {
            page++
            notificationAdapter.removeLoader()
            notificationAdapter.appendNotifications(notificationList)
        }

        showState(true, "")
    }


    //notifications error listener
    override fun onError(message: String, status: Int, requestCode: Int)
    {
        // A failed later page leaves the list on screen and only clears the loader row. Because
        // page was not incremented, the next fetch asks for the same page again.
        if (page != 1)
        {
            loadFailed = true
            notificationAdapter.removeLoader()
            dataLoaded = false
            if (binding.swipeRefreshLayout.isRefreshing)
                binding.swipeRefreshLayout.setRefreshing(false)
        } else
        {
            // When the first page fails, the list is hidden and the error view shows the message
            // from the request.
            showState(false, message)
        }
    }

    //show viewState i.e data,no data found, error etc
    fun showState(show: Boolean, message: String)
    {
        if (show)
        {
            binding.recyclerNotification.visibility = View.VISIBLE
            binding.noDataFound.noDataFound.visibility = View.GONE
        } else
        {
            binding.recyclerNotification.visibility = View.GONE
            binding.noDataFound.noDataFound.visibility = View.VISIBLE
        }
        // The progress view and the refresh spinner are hidden on every outcome, both for data and
        // for errors.
        binding.loaderLayout.progressView.visibility = View.GONE
        binding.swipeRefreshLayout.setRefreshing(false)

        // After a success this is the empty string, so the hidden error view carries no stale
        // text.
        binding.noDataFound.errorTitle.text = message
    }

    //constant
    internal companion object
    {
        const val NOT_LOADING = 0
    }
}
