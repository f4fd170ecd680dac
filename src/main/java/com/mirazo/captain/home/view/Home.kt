/*
 * Drives the captain's main screen through the current ride's status. Ride events arrive as
 * EventBus subscriptions and status replies; they set MyApplication.rideDetails and call showRide.
 * showRide stores a ride in statuses 2 to 8 as the captain's active ride, asks for the pickup
 * route and picks the pager page, keyed by "rideId/status" so each status is set up once; endRide
 * undoes all of it. Server calls go through request with a tag constant, and replies come back to
 * onSuccess and onError by that tag. onRouteParsed draws a route and, for the drop-off leg, asks
 * for the fare, while the camera follows location fixes according to cameraStatus.
 */
package com.mirazo.captain.home.view

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mirazo.captain.R
import com.mirazo.captain.activity.MyApplication
import com.mirazo.captain.configuration.DestroyService
import com.mirazo.captain.databinding.HomeBinding
import com.mirazo.captain.databinding.RowSelectStationBinding
import com.mirazo.captain.history.view.HistoryActivity
import com.mirazo.captain.model.HomeMenu
import com.mirazo.captain.model.PlacedSearch
import com.mirazo.captain.model.RideDetails
import com.mirazo.captain.model.accept_usecase
import com.mirazo.captain.model.cancel_ride_model
import com.mirazo.captain.model.new_request
import com.mirazo.captain.model.reject_usecase
import com.mirazo.captain.model.ride_request
import com.mirazo.captain.model.timeout_usecase
import com.mirazo.captain.user.model.UserDetails
import com.mirazo.captain.user.view.CMSPage
import com.mirazo.captain.user.view.CaptainPortal
import com.mirazo.captain.user.view.ChangePassword
import com.mirazo.captain.user.view.ContactUs
import com.mirazo.captain.user.view.CustomersRatings
import com.mirazo.captain.user.view.MyAccount
import com.mirazo.captain.user.view.Notification
import com.mirazo.captain.user.view.Settings
import com.orm.SugarRecord
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import unnamed.ApiRequest
import unnamed.ArriveFragment
import unnamed.BaseActivity
import unnamed.CancelRideClickListener
import unnamed.CrashRestarter
import unnamed.CurrentLocationClickListener
import unnamed.DirectionsParserTask
import unnamed.DrawerOpenListener
import unnamed.EndRideFragment
import unnamed.ErrorListener
import unnamed.HomeRideBreakdownHandler
import unnamed.LocationListenerSupport
import unnamed.LogoutController
import unnamed.MenuAdapter
import unnamed.NavigationChooser
import unnamed.RideFareFragment
import unnamed.RideRequestFragment
import unnamed.RideStartFragment
import unnamed.SocketHandler
import unnamed.UserDetailsCallback
import unnamed.dismissProgressDialog
import unnamed.formatPriceWithCurrency
import unnamed.getAppHeaders
import unnamed.getLanguagePreference
import unnamed.showAlertWithListener
import unnamed.showConfirm
import unnamed.showProgressDialog

/**
 * The main screen: the map, the online switch, the drawer menu with the captain's profile and
 * today's summary, and the pager of ride pages (0 idle, 1 request, 2 arrive, 3 start, 4 end) that
 * follows the current ride's status.
 */
class Home : BaseActivity(), ErrorListener, LocationListenerSupport, MenuAdapter.OnMenuClickListener,
    OnMapReadyCallback, LocationListener {
    /**
     * Stateless, so the one shared DISMISS_LISTENER serves every dialog; the cancel-ride
     * confirmation uses it as its dismissing button.
     */
    class DismissDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }

        companion object {
            val DISMISS_LISTENER: DismissDialogListener =
                DismissDialogListener()
        }
    }

    class StationSelector {
        /**
         * Info window for map markers: because getInfoWindow returns null, Maps keeps the default
         * frame and asks getInfoContents for the content, a row_select_station layout that shows
         * the marker's title.
         */
        class StationRowFactory() : GoogleMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker): View? {
                return null
            }

            override fun getInfoContents(marker: Marker): View? {
                // Inflated with the inflater of MyApplication.currentActivity; if inflating yields
                // null, binding!! below throws.
                var binding: RowSelectStationBinding? =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(MyApplication.currentActivity),
                        R.layout.row_select_station, null, false
                    )
                try {
                    binding?.title?.text = marker.title
                } catch (e: Exception) {
                }
                return binding!!.root
            }
        }
    }

    lateinit var binding: HomeBinding
    /** Set while the captain is online: it owns the socket listeners and sends the ride statuses. */
    @JvmField
    var driverStatusPoller: SocketHandler? = null
    @JvmField
    var userDetails: UserDetails = UserDetails()
    /** True while the route runs from the pickup to the drop-off (ending the ride). */
    @JvmField
    var isDropOffRoute = false
    /**
     * Set once a pickup route has been drawn, so later statuses in showRide do not request it
     * again; endRide clears it.
     */
    @JvmField
    var isPickUpRouteDrawn = false
    /**
     * The list index is the page number: showRide casts fragments[1] to fragments[4] by position,
     * so reordering this list breaks those casts.
     */
    val fragments: List<Fragment> =
        listOf(Fragment(R.layout.empty_home), RideRequestFragment(), ArriveFragment(), RideStartFragment(), EndRideFragment())
    /**
     * Assigned in onMapReady; code that may run earlier checks ::map.isInitialized first.
     */
    lateinit var map: GoogleMap
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Kotlin's getOrPut treats a stored null as absent, so an id that found no view is looked up
     * again on the next call rather than cached as missing.
     */
    private val viewCache = HashMap<Int, View?>()
    /** How the camera follows the captain: "none", "pd" (pickup and drop-off), "mylocation" or "myd" (captain and drop-off). */
    private var cameraStatus = "mylocation"
    private var fareDialog: RideFareFragment? = null
    /** "rideId/status" of the ride the pages show, so a repeated status is not set up twice. */
    private var shownRide = ""

    /**
     * Returns the current field; storedUser replaces it with a freshly read row, so a reference
     * taken earlier can go stale.
     */
    fun getUserDetails(): UserDetails = userDetails

    fun analytics(): FirebaseAnalytics? = firebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        // The pages shown are this Home's own fragments: a recreated Home (a new theme) builds them anew, restoring none.
        super.onCreate(null)
        binding = DataBindingUtil.setContentView(this, R.layout.home)
        // A Home that replaces one still open takes over the socket: the old one's handler lets go of it first.
        MyApplication.homeScreen?.driverStatusPoller?.unregisterListeners()
        MyApplication.homeScreen?.driverStatusPoller = null
        // The geofence service checks MyApplication.homeScreen before its direct notify.
        MyApplication.homeScreen = this
        // Installs CrashRestarter for uncaught exceptions on every thread of the process.
        Thread.setDefaultUncaughtExceptionHandler(CrashRestarter(this))
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // Loads the captain before the bindings below take userDetails; listAll(...)[0] throws
        // when no captain row is stored.
        storedUser()
        setToolbar(binding.homeToolbar.toolbar)
        binding.homeToolbar.data = userDetails
        binding.navHeaderHome.data = userDetails
        binding.appVersion.text = packageManager.getPackageInfo(packageName, 0).versionName
        showSummary()
        setupMenu()

        // With this behavior only the page shown is resumed; the others stay started, so each
        // page's resume code runs as it comes into view.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragments.size
            override fun getItem(position: Int) = fragments[position]
        }
        // Keeps all five pages attached when off screen, so showRide can reach any page's views
        // whichever page is shown.
        binding.viewPager.offscreenPageLimit = fragments.size
        // A measure pass adds every page now, so their views exist once the activity has started,
        // before the location service or the profile refresh can restore a ride onto them.
        binding.viewPager.measure(0, 0)
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)

        // The switch has already toggled by the time the click arrives, so isChecked is the new
        // state.
        binding.homeToolbar.switchOnOff.setOnClickListener { setOnline(binding.homeToolbar.switchOnOff.isChecked) }
        binding.homeToolbar.cancelRequest.visibility = View.GONE
        binding.homeToolbar.cancelRequest.setOnClickListener {
            showConfirm(this, getString(R.string.cancel_ride_confirm), CancelRideClickListener(this), DismissDialogListener.DISMISS_LISTENER)
        }
        binding.summaryLayout.linearCurrentLocation.setOnClickListener(CurrentLocationClickListener(this))
        // Registration lets the @Subscribe methods below receive ride events on the main thread;
        // onDestroy unregisters.
        EventBus.getDefault().register(this)

        // savedInstanceState is the real one even though super got null, so a recreated Home does
        // not open ChangePassword again.
        if (savedInstanceState == null && intent.hasExtra("change_pin")) startActivity(Intent(this, ChangePassword::class.java))
        // A relaunch with crash=true takes the ride from its ride_details extra; the restore is
        // posted so it runs after onCreate returns.
        if (intent.getBooleanExtra("crash", false)) {
            MyApplication.rideDetails = intent.getSerializableExtra("ride_details") as RideDetails?
            Handler(Looper.getMainLooper()).post { restoreActiveRide() }
        }
        // onlineStatus "1" means online and "2" offline, as setOnline writes them; a stored online
        // captain goes back online, which reconnects the socket and reports the status to the
        // server again.
        if (userDetails.onlineStatus == "1") {
            binding.homeToolbar.switchOnOff.isChecked = true
            setOnline(true)
        }
        UserDetailsCallback(this).getUserDetails(this, userDetails.token, 200)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Only the listeners are released here; which Home owns the socket is settled in the next
        // Home's onCreate.
        driverStatusPoller?.unregisterListeners()
        (getSystemService(LOCATION_SERVICE) as LocationManager).removeUpdates(this)
        // Closing the app (no other screen resumed since) reports the captain offline, and again whenever the
        // system restarts the service; a Home that a new screen replaced leaves him online.
        if (MyApplication.currentActivity.let { it == null || it === this }) startService(Intent(this, DestroyService::class.java))
        super.onDestroy()
    }

    /** The stored captain, read again: the socket's handlers save the same row. */
    private fun storedUser(): UserDetails {
        // Always the first stored row; throws IndexOutOfBoundsException when none is stored.
        // Replacing the field makes userDetails reflect what the socket handlers last saved.
        userDetails = SugarRecord.listAll(UserDetails::class.java)[0]
        return userDetails
    }

    /** Online, the socket handler connects, identifies the captain and starts the location service; offline undoes it. */
    private fun setOnline(online: Boolean) {
        // The null check keeps a repeated online tap from opening a second SocketHandler; going
        // offline twice is harmless.
        if (online && driverStatusPoller == null) {
            driverStatusPoller = SocketHandler(this)
            driverStatusPoller!!.registerListeners()
        } else if (!online) {
            driverStatusPoller?.unregisterListeners()
            driverStatusPoller = null
        }
        // Reloading before the write keeps fields the socket handlers saved meanwhile, instead of
        // overwriting them with an older copy.
        storedUser().onlineStatus = if (online) "1" else "2"
        userDetails.save()
        // The reply comes back tagged ONLINE_STATUS, and its message is toasted.
        request("update_online_status", hashMapOf("online_status" to userDetails.onlineStatus), ONLINE_STATUS)
    }

    /**
     * Each call gets the app headers plus the captain's token as Authorization; the reply goes to
     * listener with tag, which is this activity unless a caller passes another, as the fare
     * request does.
     */
    private fun request(path: String, params: HashMap<String, String>, tag: Int, listener: ErrorListener = this) {
        val headers = getAppHeaders(this)
        headers["Authorization"] = userDetails.token
        ApiRequest(this).post(path, headers, params, listener, tag)
    }

    /**
     * Only two tags act on success; ACCEPT, REJECT and NAV_APP replies are ignored here.
     * Directions are wrapped under a data key before parsing, so a reply {"routes":[...]} becomes
     * {"data":{"routes":[...]}}.
     */
    override fun onSuccess(data: String, message: String, code: Int, tag: Int) {
        when (tag) {
            ONLINE_STATUS -> toast(message)
            DIRECTIONS -> DirectionsParserTask(this, "driving").execute(JSONObject().put("data", JSONObject(data)).toString())
        }
    }

    /**
     * Every failed request dismisses the progress dialog and shows the message; a failed accept
     * also drops the ride back to the idle page.
     */
    override fun onError(message: String, code: Int, tag: Int) {
        dismissProgressDialog()
        showAlert(message)
        if (tag == ACCEPT) endRide()
    }

    fun showAlert(message: String) = unnamed.showAlert(this, message)

    fun findViewCached(id: Int): View? = viewCache.getOrPut(id) { findViewById(id) }

    /**
     * With no summary stored it returns early, and the texts keep their previous values.
     */
    private fun showSummary() {
        val summary = userDetails.todaySummary ?: return
        binding.summaryLayout.txtTotal.text = formatPriceWithCurrency(summary.earnings)
        binding.summaryLayout.txtRideCount.text = getString(R.string.summary_trips, summary.trips)
        binding.summaryLayout.txtRideHours.text = getString(R.string.summary_hours, summary.hours)
        binding.summaryLayout.txtRideDistance.text = getString(R.string.summary_distance, summary.distance_travelled)
        binding.navHeaderHome.balanceText.text = formatPriceWithCurrency(summary.balance?.toString())
    }

    // ------------------------------------------------------------------ drawer menu

    private val menuTargets by lazy {
        // Lazy because Intent(this, ...) and getString need the activity's base context, which is
        // attached only after property initializers run. The list position is the menu id:
        // setupMenu passes each index as menuId and onItemClick looks it up again, so the order
        // decides the ids; home and logout carry no Intent.
        listOf(
            R.string.home to null,
            R.string.history to Intent(this, HistoryActivity::class.java),
            R.string.captain_portal to Intent(this, CaptainPortal::class.java),
            R.string.notifications to Intent(this, Notification::class.java),
            R.string.customer_ratings to Intent(this, CustomersRatings::class.java),
            R.string.my_account to Intent(this, MyAccount::class.java),
            R.string.settings to Intent(this, Settings::class.java),
            R.string.contact_us to Intent(this, ContactUs::class.java),
            R.string.help to Intent(this, CMSPage::class.java).putExtra("activity_name", getString(R.string.help)),
            R.string.service_rules to Intent(this, CMSPage::class.java).putExtra("activity_name", getString(R.string.service_rules)),
            R.string.speed_data to Intent(this, SpeedActivity::class.java),
            R.string.logout to null
        )
    }

    private fun setupMenu() {
        // Only index 0, the home entry, starts selected.
        val menus = menuTargets.mapIndexed { i, target -> HomeMenu(i, getString(target.first), R.drawable.ic_menu_item, i == 0) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = MenuAdapter(this, menus).also { it.clickListener = this }
        binding.homeToolbar.openMenu.setOnClickListener(DrawerOpenListener(this))
    }

    override fun onItemClick(view: View, position: Int, menu: HomeMenu) {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        // Entries with an Intent open their screen; home only closes the drawer, and logout shows
        // progress and asks the server to log out with both tokens.
        menuTargets[menu.menuId].second?.let { startActivity(it) }
        if (menuTargets[menu.menuId].first == R.string.logout) {
            showProgressDialog(this)
            LogoutController(this).logoutRemote(userDetails.token, "" + FirebaseMessaging.getInstance().token.result)
        }
    }

    // ------------------------------------------------------------------ ride flow

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewRequest(event: new_request) {
        // A new request replaces whatever ride was current.
        MyApplication.rideDetails = event.rideDetails
        showRide()
    }

    /** A request pushed instead of sent on the socket: the same payload, read the same way. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRideRequest(event: ride_request) {
        // Without a socket handler, that is while offline, the pushed request is dropped.
        driverStatusPoller?.rideRequestListener?.call(event.request_data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccept(event: accept_usecase) {
        // rideDetails!! throws if no ride is current; a failed accept reaches onError, which ends
        // the ride.
        showProgressDialog(this)
        // The server confirms on the socket (ride_status 2), which shows the on-my-way panel.
        request("accept_ride", hashMapOf("ride_id" to MyApplication.rideDetails!!.rideId.toString()), ACCEPT)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReject(event: reject_usecase) = reject("reject")

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeout(event: timeout_usecase) = reject("timeout")

    /**
     * The ride goes idle locally at once, before the server answers and whether or not a ride was
     * current to report.
     */
    private fun reject(reason: String) {
        MyApplication.rideDetails?.let { request("reject_ride", hashMapOf("ride_id" to it.rideId.toString(), "reason" to reason), REJECT) }
        endRide()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCancelRide(event: cancel_ride_model) {
        // A cancellation for another ride, or one arriving when no ride is current, is ignored.
        if (event.ride_id == MyApplication.rideDetails?.rideId) cancelRide()
    }

    /** The server's answer to a status update: the ride moves on to the page of its new status. */
    fun onRideStatus(reply: RideDetails) {
        // Only the status is taken from the reply; a reply for a ride other than the current one
        // is ignored.
        val ride = MyApplication.rideDetails ?: return
        if (reply.rideId != ride.rideId) return
        ride.status = reply.status
        showRide()
    }

    /** Brings back the stored active ride (after a restart, a crash or a profile refresh) on the page of its status. */
    fun restoreActiveRide() {
        showSummary()
        // A stored active ride with id 0 counts as none, and the in-memory current ride is used
        // instead; with neither, nothing happens.
        val ride = userDetails.activeRide?.takeIf { it.rideId != 0 } ?: MyApplication.rideDetails ?: return
        // Only statuses 2 to 8 are restored; a missing status fails the range check too.
        if (ride.status?.id !in 2..8) return
        // For the same ride only the status is copied, which keeps the in-memory object and its
        // other fields.
        if (MyApplication.rideDetails?.rideId == ride.rideId) MyApplication.rideDetails!!.status = ride.status
        else MyApplication.rideDetails = ride
        showRide()
    }

    /** Shows the current ride on the page of its status; a ride from 2 to 8 is stored as the captain's active ride. */
    private fun showRide() {
        // No current ride means idle.
        val ride = MyApplication.rideDetails ?: return endRide()
        // A missing status counts as 0, which shows the request page.
        val status = ride.status?.id ?: 0
        if (status in 2..8) storedUser().apply { activeRide = ride }.save()
        // Statuses 2 to 6 need the route from the captain's position to the pickup; clearing
        // isDropOffRoute keeps its reply from being priced. This runs before the duplicate check,
        // so a repeated status asks again until a route has been drawn.
        if (status in 2..6 && !isPickUpRouteDrawn) {
            isDropOffRoute = false
            fetchDirections(myLatLng(), place(ride.pickUpAddress))
        }
        // For example, ride 42 in status 5 sets "42/5"; another status-5 update for ride 42
        // returns here, while status 6 moves on to page 3.
        if (shownRide == "${ride.rideId}/$status") return
        shownRide = "${ride.rideId}/$status"
        // Page by status: 0 and 2 go to the request page (1), 5 to arrive (2), 6 to start (3), 7
        // and 8 to end (4), and 9 opens the trip report. Any other value, 1, 3 and 4 included,
        // ends the ride and clears the active ride just stored for 3 and 4.
        when (status) {
            0, 2 -> {
                page(1)
                (fragments[1] as RideRequestFragment).run { showRideRequest(); showDistanceAndFare() }
            }
            5 -> {
                page(2)
                (fragments[2] as ArriveFragment).initViews(this)
            }
            6 -> {
                page(3)
                (fragments[3] as RideStartFragment).run { setupRide(this@Home); startCountdown() }
            }
            7, 8 -> {
                page(4)
                (fragments[4] as EndRideFragment).setupViews(this)
                // Status 8 adds the fare dialog; the duplicate check keeps it from opening twice
                // for the same ride, and endRide dismisses it.
                if (status == 8) fareDialog = RideFareFragment().also { it.show(supportFragmentManager, "fare") }
            }
            9 -> {
                // TripReport reads the ride back from the ride_details extra.
                startActivity(Intent(this, TripReport::class.java).putExtra("ride_details", ride))
                endRide()
            }
            else -> endRide()
        }
    }

    /** Back to the idle page: alerts stopped, no current ride, nothing stored as active. */
    private fun endRide() {
        (fragments[1] as RideRequestFragment).run {
            // Stops the request page's ringing, countdown and vibration, whichever are set.
            ringtonePlayer?.stop()
            acceptTimer?.cancel()
            vibrator?.cancel()
        }
        // dismissAllowingStateLoss also works after the activity has saved its state.
        fareDialog?.dismissAllowingStateLoss()
        fareDialog = null
        MyApplication.rideDetails = null
        // An empty ride, not null: null would keep the stored one.
        storedUser().apply { activeRide = RideDetails() }.save()
        // Clearing the key lets the same ride and status be set up again later.
        shownRide = ""
        isDropOffRoute = false
        isPickUpRouteDrawn = false
        binding.homeToolbar.cancelRequest.visibility = View.GONE
        // Clears the route and markers only if the map is ready.
        if (::map.isInitialized) map.clear()
        page(0)
    }

    /** The rider or the server cancelled the ride. */
    fun cancelRide() {
        // Ends the ride, makes the camera follow the captain again and tells the captain with a
        // toast.
        endRide()
        startFollowingMyLocation()
        toast(getString(R.string.ride_cancelled))
    }

    private fun page(index: Int) {
        binding.viewPager.currentItem = index
        // The summary panel shows only on the idle page.
        binding.summaryLayout.root.visibility = if (index == 0) View.VISIBLE else View.GONE
    }

    // ------------------------------------------------------------------ routes and fare

    fun fetchDirections(from: LatLng, to: LatLng) {
        // Coordinates go as "lat,lng", so a captain at 30.1, 31.2 sends origin "30.1,31.2"; the
        // last query is also kept in the app_name preferences as last_direction_url.
        val params = hashMapOf("origin" to "${from.latitude},${from.longitude}", "destination" to "${to.latitude},${to.longitude}")
        getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE).edit()
            .putString("last_direction_url", "get_directions?origin=${params["origin"]}&destination=${params["destination"]}").apply()
        request("get_directions", params, DIRECTIONS)
    }

    /** A route drawn; at the end of the ride (isDropOffRoute) its distance and duration price the trip. */
    override fun onRouteParsed(polylineOptions: PolylineOptions, polylineOptions2: PolylineOptions, distance: String, durationInTraffic: String, duration: String) {
        // Clearing first leaves only the newest route, with its pickup and drop-off markers.
        if (::map.isInitialized) {
            map.clear()
            map.addPolyline(polylineOptions)
            MyApplication.rideDetails?.let {
                map.addMarker(MarkerOptions().position(place(it.pickUpAddress)).title(it.pickUpAddress?.address))
                map.addMarker(MarkerOptions().position(place(it.dropOffAddress)).title(it.dropOffAddress?.address))
            }
        }
        // A pickup route only marks itself drawn; the trip is priced only when isDropOffRoute is
        // true.
        if (!isDropOffRoute) {
            isPickUpRouteDrawn = true
            return
        }
        // The raw distance text is kept in preferences as dropoff_distance.
        getSharedPreferences(getString(R.string.app_name), MODE_PRIVATE).edit().putString("dropoff_distance", distance).apply()
        val fareHandler = HomeRideBreakdownHandler(this)
        // The relay needs its context and delegate before the request, so the fare reply reaches
        // fareHandler instead of this activity's onSuccess.
        fareHandler.relay.context = this
        fareHandler.relay.delegate = fareHandler
        // The server gets bare numbers: "12.5 km" becomes "12.5", and duration keeps only its
        // digits, so "25 mins" becomes "25"; rideDetails!! throws if no ride is current.
        val params = hashMapOf(
            "ride_id" to MyApplication.rideDetails!!.rideId.toString(),
            "distance" to distance.replace("km", "").trim(),
            "duration" to duration.filter { it.isDigit() })
        request("calculate_fare", params, FARE, fareHandler.relay)
    }

    /**
     * Missing or unparsable coordinates become 0.0: a latitude "30.04" gives 30.04, while null or
     * "abc" gives 0.0.
     */
    private fun place(address: PlacedSearch?) =
        LatLng(address?.latitude?.toDoubleOrNull() ?: 0.0, address?.longitude?.toDoubleOrNull() ?: 0.0)

    // ------------------------------------------------------------------ navigation apps

    /** Google Maps (1) or Waze (2) to the pickup; with no app chosen yet, the chooser. */
    fun navigateToDefault(app: Int) = navigate(app, MyApplication.rideDetails?.pickUpAddress)

    /** Google Maps (1) or Waze (2) to the drop-off. */
    fun openNavigation(app: Int) = navigate(app, MyApplication.rideDetails?.dropOffAddress)

    /** The app picked in the chooser opened from Home: kept at the server, then used for the current leg. */
    fun selectNavApp(id: Int) {
        // The choice is sent to the server and used at once: status 7 navigates to the drop-off,
        // any other status to the pickup.
        request("update_default_nav_app", hashMapOf("nav_app" to id.toString()), NAV_APP)
        if (MyApplication.rideDetails?.status?.id == 7) openNavigation(id) else navigateToDefault(id)
    }

    private fun navigate(app: Int, address: PlacedSearch?) {
        // Any id other than 1 or 2 opens the chooser instead.
        if (app != 1 && app != 2) return NavigationChooser(this).show()
        val to = place(address)
        // Waze gets its universal link, and Google Maps gets a navigation URI pinned to its
        // package; if no app can handle the intent, startActivity throws ActivityNotFoundException
        // and a toast follows.
        val intent = if (app == 2) Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://waze.com/ul?ll=${to.latitude},${to.longitude}&navigate=yes"))
        else Intent(Intent.ACTION_VIEW, android.net.Uri.parse("google.navigation:q=${to.latitude},${to.longitude}")).setPackage("com.google.android.apps.maps")
        try {
            startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            toast(getString(R.string.no_navigation_app))
        }
    }

    // ------------------------------------------------------------------ map and camera

    override fun onMapReady(googleMap: GoogleMap) {
        // Markers use the station row info window, traffic follows the stored preference, and the
        // camera starts on the captain.
        map = googleMap
        map.setInfoWindowAdapter(StationSelector.StationRowFactory())
        map.isTrafficEnabled = getLanguagePreference().isTraffic
        moveToMyLocation()
    }

    private fun myLatLng(): LatLng {
        // The location service's fix is used unless its latitude is 0.0, and the GPS last known
        // fix comes next; with neither, or with no permission, the result is 0.0, 0.0.
        MyApplication.locationService?.let { if (it.latitude != 0.0) return LatLng(it.latitude, it.longitude) }
        val last = try {
            (getSystemService(LOCATION_SERVICE) as LocationManager).getLastKnownLocation(LocationManager.GPS_PROVIDER)
        } catch (e: SecurityException) {
            null
        }
        return LatLng(last?.latitude ?: 0.0, last?.longitude ?: 0.0)
    }

    fun setStatus(status: String) {
        cameraStatus = status
    }

    /** Location on: the camera goes to the captain. Off: the captain is asked to turn it on. */
    fun checkLocationSettings() {
        if ((getSystemService(LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)) moveToMyLocation()
        else showAlertWithListener(this, getString(R.string.enable_location), getString(R.string.ok)) { _, _ ->
            startActivity(Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    fun moveToMyLocation() {
        // Zooms to level 16 on the captain; does nothing before the map is ready.
        if (::map.isInitialized) map.animateCamera(CameraUpdateFactory.newLatLngZoom(myLatLng(), 16f))
    }

    fun showPickUpAndDropOff() {
        MyApplication.rideDetails?.let { fit(place(it.pickUpAddress), place(it.dropOffAddress)) }
    }

    private fun fit(vararg points: LatLng) {
        // Builds the smallest bounds holding every point and animates to them with 100 pixels of
        // padding.
        val bounds = LatLngBounds.Builder()
        points.forEach { bounds.include(it) }
        map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100))
    }

    /** The camera follows each new fix as setStatus chose. */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        // GPS fixes at most every 5000 ms and 5 m apart reach onLocationChanged; without location
        // permission the SecurityException is swallowed and no fixes arrive. onDestroy removes the
        // updates.
        try {
            (getSystemService(LOCATION_SERVICE) as LocationManager).requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000L, 5f, this)
        } catch (e: SecurityException) {
        }
    }

    /** Idle again: the camera follows the captain. */
    fun startFollowingMyLocation() {
        cameraStatus = "mylocation"
        startLocationUpdates()
    }

    override fun onLocationChanged(location: Location) {
        if (!::map.isInitialized) return
        // Only "mylocation" and "myd" move the camera: "mylocation" recenters on myLatLng rather
        // than on this fix, and "myd" fits this fix together with the drop-off.
        when (cameraStatus) {
            "mylocation" -> moveToMyLocation()
            "myd" -> MyApplication.rideDetails?.let { fit(LatLng(location.latitude, location.longitude), place(it.dropOffAddress)) }
        }
    }

    companion object {
        /**
         * Request tags: each request passes one, and onSuccess and onError branch on it.
         */
        const val ONLINE_STATUS = 1
        const val ACCEPT = 2
        const val REJECT = 3
        const val DIRECTIONS = 4
        const val FARE = 5
        const val NAV_APP = 6
    }
}
