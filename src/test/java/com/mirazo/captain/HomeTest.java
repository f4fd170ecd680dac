/*
 * Drives Home under Robolectric against Backend, which answers the app's requests and which the
 * tests also call directly. startHome saves a signed-in captain and a language preference, grants
 * location, feeds one GPS fix, binds a real MyLocationService and follows the splash into Home.
 * The tests then read the server's view of the captain through get_profile with the stored token.
 * They wait through await, whose suppliers return null until their condition holds.
 */
package com.mirazo.captain;

import static com.mirazo.captain.SplashScreenTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.mirazo.captain.activity.MyApplication;
import com.mirazo.captain.configuration.DestroyService;
import com.mirazo.captain.configuration.MyLocationService;
import com.mirazo.captain.history.view.HistoryActivity;
import com.mirazo.captain.home.view.Home;
import com.mirazo.captain.user.model.LanguagePreference;
import com.mirazo.captain.user.model.UserDetails;
import com.mirazo.captain.home.view.SpeedActivity;
import com.mirazo.captain.user.view.CMSPage;
import com.mirazo.captain.user.view.CaptainPortal;
import com.mirazo.captain.user.view.ContactUs;
import com.mirazo.captain.user.view.CustomersRatings;
import com.mirazo.captain.user.view.Login;
import com.mirazo.captain.user.view.MyAccount;
import com.mirazo.captain.user.view.Notification;
import com.mirazo.captain.user.view.Settings;
import com.orm.SugarRecord;
import java.time.Duration;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import standin.Backend;
import unnamed.ApiClientHolder;

/** Home: going online and offline, the drawer and its summary, a car changed at the server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Static so that startHome can set it and tearDown can close it; a test that closes Home
     * itself sets it to null so that tearDown skips it.
     */
    static ActivityController<Home> started;

    @After
    public void tearDown() {
        if (started != null) started.pause().stop().destroy();
        started = null;
        // Clears every static a test may leave set: the global exception handler, the current
        // ride, Backend's state and the shared Retrofit, so each test starts fresh.
        Thread.setDefaultUncaughtExceptionHandler(null);
        MyApplication.rideDetails = null;
        Backend.start().reset();
        ApiClientHolder.INSTANCE.setRetrofit(null);
    }

    /**
     * The captain signed in before, at (15.589, 32.551) with location on; Home as the splash opens it.
     * The location service that the socket handler binds is a real one.
     */
    static Home startHome(String phone, String pin) throws Exception {
        Backend backend = Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        // The captain signs in at Backend first, and the returned UserDetails is saved as if from
        // an earlier login; its token is sent by every later call.
        new Gson().fromJson(backend.call("login", Map.of("phone_number", phone, "pin_code", pin), null), UserDetails.class).save();
        LanguagePreference preference = new LanguagePreference();
        // Both steps are marked done, so the splash has nothing left to show first and opens Home,
        // as asserted below.
        preference.setBoarding(true);
        preference.setPermission(true);
        preference.save();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(15.589);
        here.setLongitude(32.551);
        // The fix is simulated on an enabled GPS provider, so a last known location already exists
        // when Home and the service ask for one.
        shadowOf(manager).simulateLocation(here);
        MyLocationService service = Robolectric.buildService(MyLocationService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MyLocationService.class), service.onBind(null));
        SplashScreenTest.launch();
        Intent next = SplashScreenTest.nextActivity();
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        // setup() drives create through resume on the splash's own Intent, so Home receives the
        // splash's extras.
        started = Robolectric.buildActivity(Home.class, next).setup();
        return started.get();
    }

    /** The token that the captain got at his last sign-in. */
    static String token() {
        return SugarRecord.first(UserDetails.class).getToken();
    }

    static String onlineStatus() {
        // Uses the captain's token; "1" means online and "2" offline in the tests below.
        return Backend.start().call("get_profile", Map.of(), token()).getAsJsonObject().get("online_status").getAsString();
    }

    @Test
    public void switchTakesTheCaptainOnlineAndOffline() throws Exception {
        Home home = startHome("923456789", "222222");
        assertFalse(home.binding.homeToolbar.switchOnOff.isChecked());
        home.binding.homeToolbar.switchOnOff.performClick();
        assertNotNull(await(() -> onlineStatus().equals("1") ? true : null));
        // The socket identified the captain: the server's car change reaches him and is stored.
        assertNotNull(await(() -> Backend.start().call("admin/change_active_car", Map.of("phone_number", "923456789", "car_id", "4"), null)
                .getAsJsonObject().get("current_car").getAsJsonObject().get("car_id").getAsInt() == 4
                && SugarRecord.listAll(UserDetails.class).get(0).getCurrentCar().getCarId() == 4 ? true : null));
        assertEquals("Rickshaw", SugarRecord.listAll(UserDetails.class).get(0).getCurrentCar().getCarType().getCarType());
        home.binding.homeToolbar.switchOnOff.performClick();
        assertNotNull(await(() -> onlineStatus().equals("2") ? true : null));
        assertEquals("2", SugarRecord.listAll(UserDetails.class).get(0).getOnlineStatus());
    }

    @Test
    public void storedLanguageShowsWhenTheAppStartsAnew() throws Exception {
        LanguagePreference arabic = new LanguagePreference();
        // Language 2 is Arabic, so the switch label must come out in Arabic.
        arabic.language = 2;
        arabic.setBoarding(true);
        arabic.setPermission(true);
        arabic.save();
        Locale device = Locale.getDefault();
        try {
            // The preference has to be saved before this call, because the app reads it while it
            // is created.
            RuntimeEnvironment.getApplication().onCreate(); // the process starts anew
            assertEquals("متصل", startHome("912345678", "111111").binding.homeToolbar.switchOnOff.getText().toString());
        } finally {
            Locale.setDefault(device);
        }
    }

    @Test
    public void drawerShowsTheCaptainAndReachesEveryScreen() throws Exception {
        Home home = startHome("912345678", "111111");
        assertEquals("Ahmed Ali", home.binding.navHeaderHome.userName.getText().toString());
        assertEquals("2 trips", home.binding.summaryLayout.txtRideCount.getText().toString());
        home.binding.homeToolbar.openMenu.performClick();
        for (int i = 0; i < 20; i++) { // the drawer slides in, a frame each 50 ms
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Robolectric draws no frames, so computeScroll is called by hand to step the drawer's
            // scroller; 20 steps of 50 ms give it one second.
            home.binding.drawerLayout.computeScroll();
        }
        assertTrue(home.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        RecyclerView menu = home.binding.recyclerView;
        // Measured and laid out by hand so that every menu row has a view holder; a position
        // without one would return null below.
        menu.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 600, 2000);
        // The index is the menu position; position 0 opens no screen, and positions 8 and 9 both
        // open CMSPage.
        Class<?>[] screens = {null, HistoryActivity.class, CaptainPortal.class, Notification.class, CustomersRatings.class,
                MyAccount.class, Settings.class, ContactUs.class, CMSPage.class, CMSPage.class, SpeedActivity.class};
        for (int i = 1; i < screens.length; i++) {
            menu.findViewHolderForAdapterPosition(i).itemView.performClick();
            // Each call takes one started intent off the queue, so each click is checked against
            // its own intent.
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // The two CMSPage rows differ only in their activity_name extra: help at 8, service
            // rules at 9.
            if (i == 8 || i == 9) assertEquals(home.getString(i == 8 ? R.string.help : R.string.service_rules), opened.getStringExtra("activity_name"));
        }
        menu.findViewHolderForAdapterPosition(11).itemView.performClick(); // log out
        // Awaited because Login is not started at the moment of the click.
        Intent login = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(Login.class.getName(), login.getComponent().getClassName());
        assertEquals(0, SugarRecord.count(UserDetails.class));
    }

    /** The DestroyService that the app started, if it did: the services started before it are passed over. */
    static Intent startedDestroyService() {
        Intent s = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (s != null && !DestroyService.class.getName().equals(s.getComponent().getClassName())) s = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        return s;
    }

    @Test
    public void closingHomeTakesTheCaptainOffline() throws Exception {
        startHome("912345678", "111111");
        // Home is destroyed here rather than in tearDown so that its start of DestroyService can
        // be read; clearing started keeps tearDown from destroying it twice.
        started.pause().stop().destroy();
        started = null;
        Intent stop = startedDestroyService();
        assertNotNull(stop);
        // Robolectric does not run started services, so the service is built from the captured
        // intent and its start command is run by hand.
        Robolectric.buildService(DestroyService.class, stop).create().startCommand(0, 1);
        assertNotNull(await(() -> onlineStatus().equals("2") ? true : null));
    }

    @Test
    public void homeReplacedByANewHomeStaysOnlineForRequests() throws Exception {
        startHome("912345678", "111111");
        ActivityController<Home> replaced = started.pause();
        CountDownLatch identified = new CountDownLatch(1);
        // The listener is registered before the new Home starts, so the identification that
        // follows cannot be missed.
        MyApplication.Companion.getSocket().once("success_connection", args -> identified.countDown());
        // As on a device, the old Home goes once the new one (a cleared task) shows; the system runs the services started.
        started = Robolectric.buildActivity(Home.class, new Intent(RuntimeEnvironment.getApplication(), Home.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)).setup();
        replaced.stop().destroy();
        Intent stop = startedDestroyService();
        // Here DestroyService may or may not have been started, so it runs only if found; either
        // way the captain must end up identified and online.
        if (stop != null) Robolectric.buildService(DestroyService.class, stop).create().startCommand(0, 1);
        assertNotNull(await(() -> identified.getCount() == 0 ? true : null));
        Thread.sleep(300); // what the old Home sent reaches the stand-in
        // A rider asks for a ride near the captain's fix; the returned ride_id must match the ride
        // the new Home received.
        int id = Backend.start().call("rider/create_ride", Map.of("phone_number", "912345678", "pickup_lat", "15.59", "pickup_lng", "32.55",
                "dropoff_lat", "15.61", "dropoff_lng", "32.57"), null).getAsJsonObject().get("ride_id").getAsInt();
        // Page 1 of the view pager is where Home shows the incoming request.
        assertNotNull(await(() -> started.get().binding.viewPager.getCurrentItem() == 1 ? true : null));
        assertEquals(id, MyApplication.rideDetails.getRideId());
    }
}
