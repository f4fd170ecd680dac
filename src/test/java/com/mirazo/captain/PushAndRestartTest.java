/*
 * Robolectric tests that start the app to Home for a captain, optionally with a ride already
 * accepted and marked as arrived at its pickup. Firebase messages are delivered by starting the
 * app's messaging service directly with the data as intent extras, and each test checks the
 * notification posted, the activity started or the state changed. Other tests cover the new-token
 * broadcast, the geofence exit reminder run through the job service, saving a cleared ride, and
 * the crash handler's exit and alarm-driven restart through SplashScreen. push and start find and
 * run the service, posted looks a notification up by title, and tearDown reuses HomeTest's
 * cleanup.
 */
package com.mirazo.captain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonObject;
import com.mirazo.captain.activity.MyApplication;
import com.mirazo.captain.activity.SplashScreen;
import com.mirazo.captain.home.view.Home;
import com.mirazo.captain.model.RideDetails;
import com.mirazo.captain.user.model.UserDetails;
import com.mirazo.captain.user.view.Login;
import com.orm.SugarRecord;
import java.lang.reflect.Method;
import java.security.Permission;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import standin.Backend;

/** Push messages, token refresh, the pickup geofence reminder and the crash restart, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class PushAndRestartTest {
    /**
     * The Robolectric application, used for intents, package queries and system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Home home;
    /**
     * Id of the ride created by startHome(true), read back by the cancel and crash tests.
     */
    private int rideId;

    @After
    public void tearDown() {
        // Uses HomeTest's cleanup through a fresh instance.
        new HomeTest().tearDown();
    }

    /** Captain 1 starts the app to Home (HomeTest.startHome); with a ride, he has arrived at its pickup before. */
    private Home startHome(boolean arrivedRide) throws Exception {
        if (arrivedRide) {
            // The rider side creates the ride, the captain accepts it, and its status is set to 6
            // before the app starts, so Home restores it.
            JsonObject ride = Backend.start().call("rider/create_ride", Map.of("phone_number", "912345678", "pickup_lat", "15.59",
                    "pickup_lng", "32.55", "dropoff_lat", "15.61", "dropoff_lng", "32.57"), null).getAsJsonObject();
            rideId = ride.get("ride_id").getAsInt();
            Backend.start().call("accept_ride", Map.of("ride_id", "" + rideId), "tok-ahmed-1");
            Backend.start().call("pricing/update_ride_status", Map.of("ride_id", "" + rideId, "status", "6"), "tok-ahmed-1");
        }
        home = HomeTest.startHome("912345678", "111111");
        // With that ride restored, Home must open on page 3.
        if (arrivedRide) assertNotNull(SplashScreenTest.await(() -> home.binding.viewPager.getCurrentItem() == 3 ? true : null));
        return home;
    }

    /** A push as the SDK hands it in: the service that the manifest gives MESSAGING_EVENT, started with the data as extras. */
    private void push(String... data) throws Exception {
        // Setting the package restricts the lookup to this app's manifest.
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGE).setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(intent, 0);
        // Exactly one service must handle the action, so the one started is unambiguous.
        assertEquals(1, services.size());
        // Arguments are read as key and value pairs; an odd count throws at the last key.
        for (int i = 0; i < data.length; i += 2) intent.putExtra(data[i], data[i + 1]);
        start(services.get(0).serviceInfo.name, intent);
    }

    private void start(String service, Intent intent) throws Exception {
        intent.setClassName(app, service);
        // Builds the named service with the intent, runs onCreate, then onStartCommand with flags
        // 0 and start id 1.
        Robolectric.buildService(Class.forName(service).asSubclass(android.app.Service.class), intent).create().startCommand(0, 1);
        // Draining the main looper lets work posted by the service, such as notifications and UI
        // updates, finish before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Notification posted(String title) {
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            // Matches on the notification's title extra; returns null when no notification has the
            // title.
            if (title.equals(n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())) return n;
        }
        return null;
    }

    @Test
    public void cancelledRidePushEndsTheRideOnHome() throws Exception {
        startHome(true);
        push("type", "0", "title", "Ride update", "body", "The rider is coming"); // no ride status: only shown
        assertNotNull(posted("Ride update"));
        assertEquals(3, home.binding.viewPager.getCurrentItem());
        // A ride status of 11 with the ride id is expected to clear the ride and send Home back to
        // page 0.
        push("type", "0", "title", "Ride cancelled", "body", "The rider cancelled", "ride_status", "11", "ride_id", "" + rideId);
        assertNotNull(posted("Ride cancelled"));
        assertNull(MyApplication.rideDetails);
        assertEquals(0, home.binding.viewPager.getCurrentItem());
    }

    @Test
    public void unauthorizedPushSignsOutToLogin() throws Exception {
        startHome(false);
        // Type 1 must start Login with the Unauthorized extra and delete every local UserDetails
        // record.
        push("type", "1", "title", "Signed out", "body", "You signed in on another phone");
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(Login.class.getName(), login.getComponent().getClassName());
        assertEquals("Unauthorized", login.getStringExtra("Unauthorized"));
        assertEquals(0, SugarRecord.count(UserDetails.class));
    }

    @Test
    public void signInOnAnotherPhoneSignsOutAtTheNextRequest() throws Exception {
        startHome(false);
        // The test expects this second login to make the app's saved token refused: the switch
        // click sends a request, and the app lands on Login.
        Backend.start().call("login", Map.of("phone_number", "912345678", "pin_code", "111111"), null);
        home.binding.homeToolbar.switchOnOff.performClick();
        Intent login = SplashScreenTest.nextActivity();
        assertEquals(Login.class.getName(), login.getComponent().getClassName());
        assertEquals("Unauthorized", login.getStringExtra("Unauthorized"));
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {new Signature("00")};
        Robolectric.buildActivity(Login.class, login).setup();
        assertEquals(0, SugarRecord.count(UserDetails.class));
    }

    @Test
    public void notificationPushOpensTheListOverHome() throws Exception {
        startHome(false);
        push("type", "2", "title", "Weekly bonus", "body", "You earned a bonus");
        // The content intent holds a stack: Home first, the notification list above it with
        // is_from_notification set to "true".
        Intent[] stack = shadowOf(posted("Weekly bonus").contentIntent).getSavedIntents();
        assertEquals(Home.class.getName(), stack[0].getComponent().getClassName());
        assertEquals(com.mirazo.captain.user.view.Notification.class.getName(), stack[1].getComponent().getClassName());
        assertEquals("true", stack[1].getStringExtra("is_from_notification"));
    }

    @Test
    public void offlinePushTurnsTheSwitchOff() throws Exception {
        startHome(false);
        // The captain starts online, so the switch must begin checked.
        assertTrue(home.binding.homeToolbar.switchOnOff.isChecked());
        push("type", "3", "title", "You are offline", "body", "The office took you offline");
        assertFalse(home.binding.homeToolbar.switchOnOff.isChecked());
        // Going offline must stop and clear the driver status poller, and the saved captain's
        // online status becomes "2".
        assertNull(home.driverStatusPoller);
        assertEquals("2", SugarRecord.listAll(UserDetails.class).get(0).getOnlineStatus());
        assertNotNull(posted("You are offline"));
    }

    @Test
    public void otherPushShowsAPlainNotification() throws Exception {
        startHome(false);
        // A type with no special handling still posts the title and body as a plain notification.
        push("type", "99", "title", "Maintenance", "body", "The service stops at midnight");
        assertEquals("The service stops at midnight", posted("Maintenance").extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void pushWithoutTypeIsARideRequestOnHome() throws Exception {
        startHome(false);
        String place = "{\"address\":\"Souq\",\"latitude\":\"15.59\",\"longitude\":\"32.55\"}";
        // A push without a type but with a JSON ride in data is handled as a ride request: Home
        // moves to page 1 and holds ride 77.
        push("data", "{\"ride_id\":\"77\",\"distance\":\"1.2 km\",\"pickup_to_dropoff_distance\":\"3 km\",\"note\":\"\",\"estimated_cost\":40,"
                + "\"total_fare\":40,\"ride_type\":0,\"ring_duration\":30,\"ringtone_type\":\"ride_request_tone\",\"payment_method\":1,"
                + "\"rider_address\":" + place + ",\"drop_off_address\":" + place + ",\"rider\":{\"first_name\":\"Mona\"}}");
        assertNotNull(SplashScreenTest.await(() -> home.binding.viewPager.getCurrentItem() == 1 ? true : null));
        assertEquals(77, MyApplication.rideDetails.getRideId());
    }

    @Test
    public void newTokenIsStoredAndAnnounced() throws Exception {
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        String[] announced = new String[1];
        // The receiver is registered before the service runs; start drains the main looper, which
        // lets the local broadcast arrive before the asserts.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                announced[0] = intent.getStringExtra("token");
            }
        }, new IntentFilter("registrationComplete"));
        // The new-token intent goes to the same service found for MESSAGE, with the token as an
        // extra.
        Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).setPackage(app.getPackageName()).putExtra("token", token);
        start(app.getPackageManager().queryIntentServices(new Intent(FirebaseMessagingService.ACTION_MESSAGE)
                .setPackage(app.getPackageName()), 0).get(0).serviceInfo.name, intent);
        // The token must be saved under regId in the ah_firebase preferences and sent in the
        // registrationComplete broadcast.
        assertEquals(token, app.getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).getString("regId", null));
        assertEquals(token, announced[0]);
    }

    @Test
    public void leavingThePickupPostsTheStartTripReminder() throws Exception {
        startHome(true);
        // The exit must be delivered for the geofence registered with the arrived ride before the
        // job can be found.
        assertTrue(LocationServices.getGeofencingClient(app).fire(Geofence.GEOFENCE_TRANSITION_EXIT, "1234"));
        shadowOf(Looper.getMainLooper()).idle();
        // The receiver queued the work for the job service; the scheduler runs it with the intent that was sent.
        JobInfo job = shadowOf((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(573);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // onHandleWork is protected, so it is called by reflection on a service built from the
        // pending job's component class.
        JobIntentService service = Robolectric.buildService(Class.forName(job.getService().getClassName())
                .asSubclass(JobIntentService.class)).create().get();
        Method work = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        MyApplication.currentActivity = null; // the app in the background
        // The last broadcast intent is handed to onHandleWork as the work.
        work.invoke(service, sent.get(sent.size() - 1));
        shadowOf(Looper.getMainLooper()).idle();
        Notification reminder = posted("GO Captain");
        // The reminder must carry the geofence_start_trip text and open Home.
        assertEquals(app.getString(R.string.geofence_start_trip), reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Home.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void clearedRideIsNotRestored() {
        // Saves a ride and then saves null; the reloaded record must have no ride, so clearing
        // overwrites the stored one.
        UserDetails captain = new UserDetails();
        captain.setActiveRide(new RideDetails());
        captain.save();
        captain.setActiveRide(null);
        captain.save();
        assertNull(SugarRecord.listAll(UserDetails.class).get(0).getActiveRide());
    }

    @Test
    public void crashOnHomeBringsTheSplashBackWithTheRide() throws Exception {
        startHome(true);
        // Allows every permission check, which lets this manager be installed and removed, but
        // turns System.exit into a catchable exception instead of ending the test JVM.
        SecurityManager noExit = new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        };
        System.setSecurityManager(noExit);
        try {
            // Calls the default handler as if the main thread had crashed; fail is reached only if
            // the handler returns without exiting.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Looper.getMainLooper().getThread(), new IllegalStateException());
            fail("the process should end");
        } catch (SecurityException exit) {
            // The handler must exit with status 2.
            assertEquals("exit 2", exit.getMessage());
        } finally {
            // Removed in every case so later tests can exit normally.
            System.setSecurityManager(null);
        }
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The handler is expected to have scheduled an alarm; firing it must start SplashScreen.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), restart.getComponent().getClassName());
        Robolectric.buildActivity(SplashScreen.class, restart).setup();
        Intent next = SplashScreenTest.nextActivity();
        // From the restart, SplashScreen must go to Home with the crash flag and the same ride id
        // that was active before.
        assertEquals(Home.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("crash", false));
        assertEquals(rideId, ((RideDetails) next.getSerializableExtra("ride_details")).getRideId());
    }
}
