/*
 * Robolectric tests that drive one captain through a ride on Home's pager and poll the Backend for
 * the ride's status after each step. Going online waits for the socket server's reply, and a ride
 * created on the Backend's rider side then appears on page 1. The steps move from page 1 (request)
 * to 2 (on the way), 3 (arrived), 4 (started), and back to 0 when the ride ends. The helpers
 * chain: onTheWay calls request, which needs online first. Other tests cover rejection, the answer
 * timeout, cancels from either side and the navigation chooser.
 */
package com.mirazo.captain;

import static com.mirazo.captain.SplashScreenTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonElement;
import com.mirazo.captain.activity.MyApplication;
import com.mirazo.captain.activity.SplashScreen;
import com.mirazo.captain.home.view.Home;
import com.mirazo.captain.home.view.TripReport;
import com.mirazo.captain.model.RideDetails;
import com.mirazo.captain.user.model.LanguagePreference;
import com.mirazo.captain.user.model.UserDetails;
import com.orm.SugarRecord;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import standin.Backend;
import unnamed.RideFareFragment;

/** A ride from the request to the trip report, and the ways it ends early, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RideFlowTest {
    /**
     * Set by online; every helper reads its pager and fragments.
     */
    Home home;

    @After
    public void tearDown() {
        new HomeTest().tearDown();
    }

    /** Sara (Waze, offline at first) on Home, online and known to the socket server. */
    void online() throws Exception {
        // The one-shot listener is attached before the switch is flipped so the server's reply
        // cannot be missed; the latch reaching 0 ends the wait.
        home = HomeTest.startHome("923456789", "222222");
        CountDownLatch identified = new CountDownLatch(1);
        MyApplication.Companion.getSocket().once("success_connection", args -> identified.countDown());
        home.binding.homeToolbar.switchOnOff.performClick();
        assertNotNull(await(() -> identified.getCount() == 0 ? true : null));
    }

    /** A rider asks for a ride from Souq Al Arabi to Burri; Home shows it and gives its id. */
    int request() throws Exception {
        // The pickup coordinates reappear in the navigation test's expected links.
        int id = Backend.start().call("rider/create_ride", Map.of("phone_number", "923456789", "pickup_lat", "15.6005", "pickup_lng", "32.5326",
                "dropoff_lat", "15.599", "dropoff_lng", "32.569", "pickup_address", "Souq Al Arabi", "dropoff_address", "Burri"), null)
                .getAsJsonObject().get("ride_id").getAsInt();
        // Home must show the request on page 1 and hold its ride id.
        awaitPage(1);
        assertEquals(id, MyApplication.rideDetails.getRideId());
        return id;
    }

    void awaitPage(int page) throws InterruptedException {
        assertNotNull("page " + page, await(() -> home.binding.viewPager.getCurrentItem() == page ? true : null));
    }

    int status(int rideId) {
        // Lists rides with no date or page parameters and returns the ride's status id, or -1 when
        // it is not listed, which matches no awaited status.
        for (JsonElement ride : Backend.start().call("get_rides", Map.of(), HomeTest.token()).getAsJsonArray()) {
            if (ride.getAsJsonObject().get("ride_id").getAsInt() == rideId) return ride.getAsJsonObject().getAsJsonObject("status").get("id").getAsInt();
        }
        return -1;
    }

    void awaitStatus(int rideId, int status) throws InterruptedException {
        assertNotNull("status " + status, await(() -> status(rideId) == status ? true : null));
    }

    View page(int page) {
        // The root view of the pager's fragment at that index.
        return home.getFragments().get(page).getView();
    }

    void click(int page, int id) {
        page(page).findViewById(id).performClick();
        // Draining the main looper lets work posted by the click run before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void yes() {
        // Confirms the latest alert dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    /** Accepted and on the way: the arrive page. */
    int onTheWay() throws Exception {
        int id = request();
        click(1, R.id.acceptRide);
        // Accepting must show the on-my-way panel on page 1.
        assertNotNull(await(() -> page(1).findViewById(R.id.relative_on_my_way).getVisibility() == View.VISIBLE ? true : null));
        assertFalse(page(1).findViewById(R.id.acceptRide).isShown()); // the request's buttons go with their panel
        // The accepted ride must also be saved as the captain's active ride.
        assertEquals(id, SugarRecord.listAll(UserDetails.class).get(0).getActiveRide().getRideId());
        click(1, R.id.onMyWay);
        awaitPage(2);
        // Page 2 and status 5 follow On my way.
        awaitStatus(id, 5);
        return id;
    }

    @Test
    public void rideGoesFromRequestToTripReport() throws Exception {
        online();
        int id = onTheWay();
        assertNotNull(await(() -> home.getMap().getPolylines().isEmpty() ? null : true)); // the route to the pickup
        click(2, R.id.txt_arrived);
        awaitPage(3);
        awaitStatus(id, 6);
        // Arriving must register a geofence with request id "1234" for the pickup.
        assertEquals("1234", LocationServices.getGeofencingClient(home).getGeofences().get(0).getRequestId());
        click(3, R.id.txt_start_ride);
        yes();
        awaitPage(4);
        awaitStatus(id, 7);
        click(4, R.id.txt_end);
        yes();
        // Ending the ride must add the fare fragment under the tag "fare" and set status 8.
        RideFareFragment fare = await(() -> (RideFareFragment) home.getSupportFragmentManager().findFragmentByTag("fare"));
        assertNotNull(fare);
        awaitStatus(id, 8);
        RecyclerView bill = fare.binding.recyclerView; // the fare's lines, as the stand-in computed them
        // Row 0 is created and bound by hand, without a layout pass; its first child's first child
        // holds the line's label.
        RecyclerView.ViewHolder line = bill.getAdapter().onCreateViewHolder(bill, 0);
        bill.getAdapter().onBindViewHolder(line, 0);
        assertEquals("Base fare", ((TextView) ((ViewGroup) ((ViewGroup) line.itemView).getChildAt(0)).getChildAt(0)).getText().toString());
        String price = MyApplication.rideDetails.getFinalPrice();
        // An amount of 1 instead of the final price must raise the please_enter_proper_amount
        // alert and leave the status at 8.
        fare.binding.totalFare.setText("1");
        fare.binding.txtConfirm.performClick();
        assertEquals(home.getString(R.string.please_enter_proper_amount), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(8, status(id));
        // The stored final price is accepted, moving the ride to 9.
        fare.binding.totalFare.setText(price);
        fare.binding.txtConfirm.performClick();
        awaitStatus(id, 9);
        // Completion must start TripReport with the ride and send Home back to page 0.
        Intent report = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(TripReport.class.getName(), report.getComponent().getClassName());
        assertEquals(id, ((RideDetails) report.getSerializableExtra("ride_details")).getRideId());
        awaitPage(0);
        TripReport trip = Robolectric.buildActivity(TripReport.class, report).setup().get();
        trip.binding.ratingBar.setRating(5);
        trip.binding.submitReview.performClick();
        // A five-star review submission must finish the report.
        assertNotNull(await(() -> trip.isFinishing() ? true : null));
    }

    @Test
    public void rejectedAndTimedOutRequestsLeaveHomeIdle() throws Exception {
        online();
        int rejected = request();
        // Rejecting must clear the ride and return Home to page 0.
        click(1, R.id.rejectRide);
        awaitPage(0);
        assertNull(MyApplication.rideDetails);
        int late = request();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home); // the captain looks away
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31)); // the 30 s to answer run out
        awaitPage(0);
        assertNull(MyApplication.rideDetails);
        for (int id : new int[] {rejected, late}) {
            // Declined requests are no longer this captain's; the rider's side can no longer cancel them.
            try {
                // Each declined id must make the cancel throw a Refusal saying "not accepted"; a
                // cancel that succeeds fails the test.
                Backend.start().call("rider/cancel_ride", Map.of("ride_id", "" + id), null);
            } catch (Backend.Refusal refused) {
                assertTrue(refused.getMessage(), refused.getMessage().contains("not accepted"));
                continue;
            }
            throw new AssertionError("ride " + id + " was not declined");
        }
    }

    @Test
    public void riderAndCaptainCancelsEndTheRide() throws Exception {
        Backend.start().setMaster("ride_start_time", "0"); // no wait before the captain may cancel
        online();
        int byRider = onTheWay();
        // The rider's cancel must reach the app, clear the ride and return Home to page 0.
        Backend.start().call("rider/cancel_ride", Map.of("ride_id", "" + byRider), null);
        awaitPage(0);
        assertNull(MyApplication.rideDetails);
        int byCaptain = onTheWay();
        click(2, R.id.txt_arrived);
        awaitPage(3);
        // On page 3 the toolbar's cancel button must appear before the captain can cancel.
        assertNotNull(await(() -> home.binding.homeToolbar.cancelRequest.getVisibility() == View.VISIBLE ? true : null));
        home.binding.homeToolbar.cancelRequest.performClick();
        yes();
        awaitStatus(byCaptain, 11);
        awaitPage(0);
        // The captain's cancel sets status 11 and shows the ride_cancelled_success alert.
        assertEquals(home.getString(R.string.ride_cancelled_success), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void navigationGoesToTheChosenAppAndTheChooserKeepsTheChoice() throws Exception {
        online();
        onTheWay();
        // This captain's saved preference sends the direction button straight to a Waze link for
        // the pickup's coordinates.
        click(2, R.id.img_direction);
        Intent waze = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://waze.com/ul?ll=15.6005,32.5326&navigate=yes", waze.getDataString());
        UserDetails user = SugarRecord.listAll(UserDetails.class).get(0);
        // Default navigation 0 makes the same button open a chooser instead.
        user.setDefault_navigation(0);
        user.save();
        click(2, R.id.img_direction);
        BottomSheetDialog chooser = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        RecyclerView apps = chooser.findViewById(R.id.recyclerView);
        // The dialog's list is measured and laid out by hand at 320 by 400 so it has view holders
        // to click.
        apps.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        apps.layout(0, 0, 320, 400);
        // Choosing position 0 must save 1 as the default, open Google Maps navigation to the
        // pickup and reach the Backend profile.
        apps.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(1, SugarRecord.listAll(UserDetails.class).get(0).getDefault_navigation());
        Intent maps = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("google.navigation:q=15.6005,32.5326", maps.getDataString());
        assertNotNull(await(() -> Backend.start().call("get_profile", Map.of(), HomeTest.token()).getAsJsonObject().get("default_navigation").getAsInt() == 1 ? true : null));
        chooser.findViewById(R.id.map_traffic).performClick(); // traffic on restarts the app
        // The traffic choice is saved in LanguagePreference before SplashScreen starts again.
        assertTrue(SugarRecord.listAll(LanguagePreference.class).get(0).isTraffic());
        assertEquals(SplashScreen.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
