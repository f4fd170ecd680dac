/*
 * Robolectric tests that sign a captain in against the Backend before each test, open the list
 * screens, and check what they show against what the Backend returns for the same query. The
 * screens covered are ride history, notifications, the captain portal, ratings and the speed
 * report. Each test builds its activity, waits through await for the asynchronous load, then
 * drives paging, refresh, row clicks or the month and week pickers. The helpers rides, row and
 * pickMonth serve the history test, and the Backend started in signIn is reset after every test.
 */
package com.mirazo.captain;

import static com.mirazo.captain.SplashScreenTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AppUtilsKt.formatPriceWithCurrency;

import android.app.AlertDialog;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mirazo.captain.activity.MyApplication;
import com.mirazo.captain.configuration.MyLocationService;
import com.mirazo.captain.history.view.HistoryActivity;
import com.mirazo.captain.databinding.HistoryDetailsBinding;
import com.mirazo.captain.history.view.HistoryDetails;
import com.mirazo.captain.home.view.SpeedActivity;
import com.mirazo.captain.model.RideDetails;
import com.mirazo.captain.user.model.UserDetails;
import com.mirazo.captain.user.view.CaptainPortal;
import com.mirazo.captain.user.view.CustomersRatings;
import com.mirazo.captain.user.view.Notification;
import com.mirazo.captain.user.view.NotificationDetail;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;
import standin.Backend;

/** History, notifications, the captain portal, ratings and the speed report, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    /**
     * Started before each test and reset after it; the tests also query it directly to derive the
     * values a screen should show.
     */
    Backend backend;

    @Before
    public void signIn() {
        backend = Backend.start();
        // The login response is parsed into UserDetails and saved locally, so activities built
        // later find a signed-in captain; no token is passed because none exists yet.
        new Gson().fromJson(backend.call("login", Map.of("phone_number", "912345678", "country_code", "+249", "pin_code", "111111",
                "device_token", "test", "os", "android", "id", ""), null), UserDetails.class).save();
    }

    @After
    public void tearDown() {
        // Resets the Backend started in signIn.
        backend.reset();
    }

    /**
     * Fetches one page of a month's rides, with the month written as MM-yyyy in an English locale
     * so the request does not vary with the device locale; a calendar in the third month gives
     * "03-" and the year. The limit of 20 matches the full first page the history test counts on.
     */
    JsonArray rides(Calendar month, int page) {
        Map<String, String> p = Map.of("date", new SimpleDateFormat("MM-yyyy", Locale.ENGLISH).format(month.getTime()), "page", "" + page, "limit", "20");
        return backend.call("get_rides", p, HomeTest.token()).getAsJsonArray();
    }

    static View row(RecyclerView list, int position, int id) throws InterruptedException {
        // The lambda yields null until the adapter position has a bound view holder, then the view
        // with the given id inside that row, so callers get a laid-out row or a failed wait.
        return await(() -> list.findViewHolderForAdapterPosition(position) == null ? null : list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
    }

    @Test
    public void historyPagesThisMonthOpensARideAndPicksOtherMonths() throws Exception {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = history.binding.recyclerHistory;
        // The adapter exists and holds at least one item only once the first page has arrived.
        assertNotNull(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 ? list : null));
        // Expected count after paging: page one is full at 20, plus whatever page two holds; seven
        // rides on page two gives 27.
        int total = 20 + rides(Calendar.getInstance(), 2).size();

        JsonObject first = rides(Calendar.getInstance(), 1).get(0).getAsJsonObject();
        // Row 0 must show the first ride's total_fare formatted the way the app formats prices.
        assertEquals(formatPriceWithCurrency(first.get("total_fare").getAsString()), ((TextView) row(list, 0, R.id.txt_fare_rate)).getText().toString());
        row(list, 0, R.id.card_main).performClick();
        Intent open = shadowOf(history).getNextStartedActivity();
        // The click starts HistoryDetails; the test builds that activity from the captured intent
        // and reads its binding field by reflection.
        HistoryDetailsBinding details = ReflectionHelpers.getField(Robolectric.buildActivity(HistoryDetails.class, open).setup().get(), "binding");
        assertEquals(first.getAsJsonObject("pickup_address").get("address").getAsString(), details.pickUp.getText().toString());
        assertEquals(first.getAsJsonObject("rider").get("name").getAsString(), details.txtCaptain.getText().toString());
        // The details screen is expected to label status id 9 as Completed and any other status as
        // Cancelled.
        assertEquals(first.getAsJsonObject("status").get("id").getAsInt() == 9 ? "Completed" : "Cancelled", details.tvStatus.getText().toString());

        // Scrolling to the last row of page one triggers the next page; the wait ends only when
        // the count reaches total and the adapter has stopped loading.
        list.scrollToPosition(19);
        assertNotNull(await(() -> history.historyAdapter.getItemCount() == total && !history.historyAdapter.isLoading() ? true : null));

        // One month back, used to query what the previous month's first page should start with.
        Calendar previous = Calendar.getInstance();
        previous.add(Calendar.MONTH, -1);
        pickMonth(history, 1);
        String reference = rides(previous, 1).get(0).getAsJsonObject().get("booking_reference").getAsString();
        // Picking one month back must replace the list so that its first ride carries that month's
        // first booking reference.
        assertNotNull(await(() -> history.historyAdapter.getRides().get(0).getBookingReference().equals(reference) ? true : null));

        pickMonth(history, 11);
        // Eleven months back is expected to hold no rides, so the empty-state view replaces the
        // list.
        assertNotNull(await(() -> history.binding.noDataFound.noDataFound.getVisibility() == View.VISIBLE ? true : null));
        assertEquals("No rides found", history.binding.noDataFound.errorTitle.getText().toString());
        assertEquals(View.GONE, list.getVisibility());
    }

    /**
     * Opens the month dialog from the date row, clicks the option view with id monthsAgo + 1 (one
     * month back is id 2, as the history test relies on), then confirms with the positive button.
     */
    static void pickMonth(HistoryActivity history, int monthsAgo) {
        history.findViewById(R.id.relative_date).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.findViewById(monthsAgo + 1).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void notificationsPageRefreshAndOpen() throws Exception {
        Notification screen = Robolectric.buildActivity(Notification.class).setup().get();
        RecyclerView list = screen.binding.recyclerNotification;
        // The first page must hold exactly 20 notifications before paging.
        assertNotNull(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20 ? true : null));
        // Expected count after paging: 20 plus the size of page two as the Backend returns it.
        int total = 20 + backend.call("get_notifications", Map.of("page", "2", "limit", "20"), HomeTest.token()).getAsJsonArray().size();
        list.scrollToPosition(19);
        // The wait ends when page two is appended and the loader row is gone.
        assertNotNull(await(() -> screen.notificationAdapter.getItemCount() == total && !screen.notificationAdapter.getHasLoader() ? true : null));

        Object before = screen.notificationAdapter;
        // The listener is read from SwipeRefreshLayout's private mListener field and invoked
        // directly, as a swipe would.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(screen.binding.swipeRefreshLayout, "mListener");
        refresh.onRefresh();
        // A refresh must create a new adapter instance and load one page of 20 again.
        assertNotNull(await(() -> screen.notificationAdapter != before && screen.notificationAdapter.getItemCount() == 20 ? true : null));

        // Gives the first notification a photo on the Backend's REST server, so binding row 0
        // loads an image.
        screen.notificationAdapter.getNotifications().get(0).setPhoto(backend.restUrl() + "/photo.png");
        // One holder, created with row 1's view type, is bound twice to mimic recycling: first
        // with the photo row, then with row 1.
        RecyclerView.ViewHolder reused = screen.notificationAdapter.onCreateViewHolder(list, screen.notificationAdapter.getItemViewType(1));
        screen.notificationAdapter.onBindViewHolder(reused, 0);
        screen.notificationAdapter.onBindViewHolder(reused, 1); // a row without a picture shows none
        // Row 1's bind must leave no drawable from row 0 behind.
        assertNull(((ImageView) reused.itemView.findViewById(R.id.img_notification)).getDrawable());

        row(list, 0, R.id.relativeMain).performClick();
        // Clicking row 0 starts NotificationDetail, built from the captured intent; its title must
        // be that notification's text.
        NotificationDetail detail = Robolectric.buildActivity(NotificationDetail.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals(screen.notificationAdapter.getNotifications().get(0).getText(), detail.binding.txtNotTitle.getText().toString());
    }

    @Test
    public void portalShowsThisWeekAndSwitchesWeek() throws Exception {
        CaptainPortal portal = Robolectric.buildActivity(CaptainPortal.class).setup().get();
        // Waits until the screen has bound its first data object.
        assertNotNull(await(() -> portal.binding.getData()));
        // api formats dates for the request, shown formats them the way the cycle label starts.
        SimpleDateFormat api = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH), shown = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        Calendar week = Calendar.getInstance(Locale.ENGLISH);
        // Moves the English-locale calendar to the Sunday of the current week; thisWeek keeps that
        // week's label for the last check.
        week.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String thisWeek = shown.format(week.getTime());
        // A one-element array so the lambda can read the data object seen in the previous round.
        Object[] data = {null};
        // Round one checks the current week; round two checks the week before, reached by the
        // previous click at the end of round one.
        for (int step : new int[] {0, -7}) {
            week.add(Calendar.DATE, step);
            String start = api.format(week.getTime()), label = shown.format(week.getTime());
            // The query runs Sunday to Saturday, six days after the start; stepping back by six
            // restores the Sunday.
            week.add(Calendar.DATE, 6);
            JsonObject expected = backend.call("pricing/get_captain_portal", Map.of("start_date", start, "end_date", api.format(week.getTime())), HomeTest.token()).getAsJsonObject();
            week.add(Calendar.DATE, -6);
            // Waits for a data object different from the last round's, which is the newly loaded
            // week.
            assertNotNull(await(() -> portal.binding.getData() != data[0] ? true : null));
            data[0] = portal.binding.getData();
            assertTrue(portal.binding.txtCycleDate.getText().toString().startsWith(label));
            assertEquals(expected.getAsJsonArray("transactions_history").size(), portal.cycleAdapter.getItemCount());
            assertEquals(expected.get("completed_trip").getAsString(), portal.binding.txtCompletedRide.getText().toString());
            assertEquals(formatPriceWithCurrency(expected.get("cycle_balance").getAsString()), portal.binding.balanceText.getText().toString());
            assertEquals(expected.getAsJsonArray("payment_transactions").size(), portal.binding.paymentTransactions.getAdapter().getItemCount());
            // After the loop the screen is two weeks back.
            portal.binding.imgPrevious.performClick();
        }
        portal.binding.tabs.getTabAt(1).select();
        // Selecting tab 1 makes the payment list show the cycle adapter.
        assertEquals(portal.cycleAdapter, portal.binding.paymentTransactions.getAdapter());
        // From two weeks back, two clicks reach the current week; the assertions show the third
        // leaves the screen there.
        for (int i = 0; i < 3; i++) portal.binding.imgNext.performClick();
        assertEquals(portal.currentWeek, portal.selectedWeek);
        assertTrue(portal.binding.txtCycleDate.getText().toString().startsWith(thisWeek));
    }

    @Test
    public void ratingsOpen() {
        // Only checks that the ratings screen builds and has a content view.
        assertNotNull(Robolectric.buildActivity(CustomersRatings.class).setup().get().findViewById(android.R.id.content));
    }

    @Test
    public void speedReportListsThePointsRecordedDuringTheRide() {
        // The service receives its fixes while the app holds a ride whose status id is 7; the ride
        // is cleared before the report is built.
        MyApplication.rideDetails = new Gson().fromJson("{\"status\":{\"id\":7}}", RideDetails.class);
        MyLocationService service = Robolectric.setupService(MyLocationService.class);
        // Location speeds are metres per second, so these are 18, 3.6 and 0 km/h, and the fixes
        // are 5 s and then 7 s apart.
        float[] speeds = {5f, 1f, 0f};
        long[] times = {1_000_000L, 1_005_000L, 1_012_000L};
        for (int i = 0; i < 3; i++) {
            Location fix = new Location("gps");
            // Each fix is 0.001 degrees of latitude north of the last.
            fix.setLatitude(15.6 + i / 1000.0);
            fix.setLongitude(32.5);
            fix.setSpeed(speeds[i]);
            fix.setTime(times[i]);
            service.onLocationChanged(fix);
        }
        MyApplication.rideDetails = null;
        // The preferences file is named after the app_name string; the report shows the stored
        // dropoff_distance verbatim.
        service.getSharedPreferences(service.getString(R.string.app_name), 0).edit().putString("dropoff_distance", "4.2").commit();
        SpeedActivity report = Robolectric.buildActivity(SpeedActivity.class).setup().get();
        // All three recorded fixes must be listed.
        assertEquals(3, report.binding.recyclerView.getAdapter().getItemCount());
        // Only slow samples (under 10 km/h) add their gap to the previous one: 5 s + 7 s.
        assertEquals("Difference is - 12.0", report.binding.txtTime.getText().toString());
        assertTrue(report.binding.txtDistance.getText().toString().contains("list size==3"));
        assertEquals("4.2", report.binding.txtActualDistance.getText().toString());
    }
}
