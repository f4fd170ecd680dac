/*
 * Walks the app's sign-in flows under Robolectric, letting the app start each screen itself.
 * idle() runs the main looper and records every started Intent in started. It then builds that
 * activity too, except Home, so a flow moves from screen to screen as on a device, and screens
 * keeps the latest instance of each class. until and alertAfter poll through waitFor, which idles
 * about every 20 ms and fails after ten seconds, listing the screens started so far. Tests check
 * which screens appear and what the Sugar database holds, and the backend is reset before and
 * after each test.
 */
package com.mirazo.captain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.mirazo.captain.activity.OTPVerification;
import com.mirazo.captain.activity.SplashScreen;
import com.mirazo.captain.home.view.Home;
import com.mirazo.captain.user.model.LanguagePreference;
import com.mirazo.captain.user.model.UserDetails;
import com.mirazo.captain.user.view.CMSPage;
import com.mirazo.captain.user.view.ChangePassword;
import com.mirazo.captain.user.view.EducationalScreen;
import com.mirazo.captain.user.view.Login;
import com.mirazo.captain.user.view.OnBoarding;
import com.mirazo.captain.user.view.PermissionScreen;
import com.mirazo.captain.user.view.SelectCab;
import com.orm.SugarRecord;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import retrofit2.Response;
import standin.Backend;
import unnamed.ApiRequest;
import unnamed.ErrorListener;

/** The sign-in journey against the stand-in backend: onboarding, sign in, rules, car, forgot PIN, OTP. */
@RunWith(RobolectricTestRunner.class)
public class SignInJourneyTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Keyed by class name; launching a class again replaces its earlier instance.
     */
    private final Map<String, Activity> screens = new HashMap<>();
    /**
     * Class names in the order the app started them; tests clear it to look at a second start
     * alone.
     */
    private final List<String> started = new ArrayList<>();
    private Backend backend;

    @Before
    public void backend() {
        // A device's package always has its signing certificate (Login logs its hash); Robolectric's has none.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[] {new Signature("00")};
        // Backend.start() comes before reset, since the reset is made on the instance it returns.
        backend = Backend.start();
        backend.reset();
    }

    @After
    public void seed() {
        backend.reset(); // PINs, cars and phones changed here are not other tests' seed
    }

    @Test
    public void firstStartGoesThroughOnBoardingAndPermissionToLoginOnce() throws Exception {
        // On a first start no LanguagePreference is stored, so the splash leads to OnBoarding.
        launch(new Intent(app, SplashScreen.class));
        click(until(OnBoarding.class), R.id.btn_get_started);
        PermissionScreen permission = until(PermissionScreen.class);
        click(permission, R.id.btn_current_loc);
        ShadowActivity.PermissionsRequest request = shadowOf(permission).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        // A new int array is all zeros, and zero is PERMISSION_GRANTED, so every requested
        // permission is answered as granted.
        permission.onRequestPermissionsResult(101, request.requestedPermissions, new int[request.requestedPermissions.length]);
        until(Login.class);
        LanguagePreference preference = SugarRecord.listAll(LanguagePreference.class).get(0);
        assertTrue(preference.isBoarding() && preference.isPermission());

        // Cleared so the assertion below sees only what the second start opened.
        started.clear();
        launch(new Intent(app, SplashScreen.class));
        until(Login.class);
        assertFalse(started.contains(OnBoarding.class.getName()));
    }

    @Test
    public void captainSignsInPicksACarAndTheNextStartGoesHome() throws Exception {
        // Onboarding is marked as done, so the later start from the splash does not go back to
        // OnBoarding.
        LanguagePreference onboarded = new LanguagePreference();
        onboarded.setBoarding(true);
        onboarded.save();
        signIn("934567890", "123456");
        SelectCab selectCab = until(SelectCab.class);
        // ChangePassword is launched along the way, but the flow goes on to SelectCab.
        assertTrue("the default PIN asks for a new one", started.contains(ChangePassword.class.getName()));
        RecyclerView cars = selectCab.binding.recyclerView;
        // The car list loads after the screen opens; this captain has two cars.
        waitFor(() -> cars.getAdapter() != null && cars.getAdapter().getItemCount() == 2);
        selectCab.binding.searchBar.setText("PICANTO");
        waitFor(() -> cars.getAdapter().getItemCount() == 1);
        click(selectCab, R.id.clear);
        // Waiting for two child views as well ensures getChildAt(0) exists before the click.
        waitFor(() -> cars.getAdapter().getItemCount() == 2 && cars.getChildCount() == 2);
        cars.getChildAt(0).performClick();
        click(selectCab, R.id.selectCar);
        until(Home.class);
        // The first car in the list is the one with plate KH 9012.
        assertEquals("KH 9012", storedCaptain().getCurrentCar().getCarPlate());

        started.clear();
        launch(new Intent(app, SplashScreen.class));
        until(Home.class);
        // Only Home is recorded, because the splash was built directly by launch and not started
        // by the app.
        assertEquals(List.of(Home.class.getName()), started);
    }

    @Test
    public void captainWhoseRulesAreNotAcceptedAcceptsThemFirst() throws Exception {
        // A forgot_pin call for this phone, sent in the email field, sets the PIN that the sign-in
        // below uses.
        backend.call("forgot_pin", Map.of("email", "923456789"), null);
        signIn("923456789", "123456");
        click(until(EducationalScreen.class), R.id.review_terms_and_conditions);
        CMSPage rules = until(CMSPage.class);
        // The rules page opened from EducationalScreen has its acceptRules flag set.
        assertTrue(rules.acceptRules);
        click(rules, R.id.agree);
        until(Home.class);
        assertEquals(1, storedCaptain().getAccepted_rules());
    }

    @Test
    public void emptyPhoneAndWrongPinShowTheirMessages() throws Exception {
        Login login = launch(new Intent(app, Login.class));
        assertEquals(login.getString(R.string.mobile_validation_blank), alertAfter(() -> click(login, R.id.signInButton)));
        assertEquals("The PIN is incorrect", alertAfter(() -> signIn("934567890", "654321")));
        // A failed sign-in stores no captain.
        assertTrue(SugarRecord.listAll(UserDetails.class).isEmpty());
        // A one-element array lets the anonymous listener pass the message back out.
        String[] shown = new String[1]; // a refusal whose body has no message
        // A 502 whose body has no message field, handled with tag 1.
        new ApiRequest(login).handleResponse(Response.error(502, ResponseBody.create(null, "{\"error\":\"down\"}")), 1, new ErrorListener() {
            public void onSuccess(String data, String message, int code, int tag) {
            }

            public void onError(String message, int code, int tag) {
                shown[0] = message;
            }
        });
        // With no message in the body, the error falls back to internal_server_error.
        assertEquals(login.getString(R.string.internal_server_error), shown[0]);
    }

    @Test
    public void forgotPinAnswersWithTheServersMessage() throws Exception {
        Login login = launch(new Intent(app, Login.class));
        click(login, R.id.forgotPin);
        // The forgot-PIN link switches the heading text.
        assertEquals(login.getString(R.string.forgot_pin), login.binding.signInText.getText().toString());
        ((EditText) login.findViewById(R.id.email)).setText("912345678");
        assertEquals("Your PIN was reset to 123456. Sign in and choose a new PIN", alertAfter(() -> click(login, R.id.recoverButton)));
        assertEquals(0, login.binding.viewPager.getCurrentItem());
    }

    @Test
    public void verifiedCodeReplacesTheStoredCaptain() throws Exception {
        UserDetails captain = new Gson().fromJson(backend.call("login", Map.of("phone_number", "912345678", "pin_code", "111111"), null), UserDetails.class);
        captain.save();
        // The phone is changed at the server first; the Intent extras below follow what MyAccount
        // passes to OTPVerification.
        backend.call("edit_profile", Map.of("country_code", "+249", "phone_number", "911222333"), captain.getToken());
        Intent intent = new Intent(app, OTPVerification.class).putExtra("country_code", "+249").putExtra("phone_number", "911222333")
                .putExtra("user_details", captain).putExtra("message", "Profile updated").putExtra("activity", "activity");
        OTPVerification otp = launch(intent);
        otp.binding.edtOtp.setText(backend.otp("1"));
        // Entering the code enables the verify button.
        assertTrue(otp.binding.btnVerify.isEnabled());
        alertAfter(() -> click(otp, R.id.btn_verify));
        // alertAfter does not dismiss the alert, so OK is clicked here and the looper idled to
        // deliver the result.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(200, shadowOf(otp).getResultCode());
        // Verification replaces the stored captain instead of adding a second one.
        assertEquals(1, SugarRecord.count(UserDetails.class));
        assertEquals("911222333", storedCaptain().getPhoneNumber());
    }

    private void signIn(String phone, String pin) {
        // Reuses a Login already built, so a second sign-in in the same test stays on that screen.
        Login login = screens.containsKey(Login.class.getName()) ? (Login) screens.get(Login.class.getName()) : launch(new Intent(app, Login.class));
        ((EditText) login.findViewById(R.id.loginMobileNumber)).setText(phone);
        ((EditText) login.findViewById(R.id.pin)).setText(pin);
        click(login, R.id.signInButton);
    }

    private static UserDetails storedCaptain() {
        return SugarRecord.listAll(UserDetails.class).get(0);
    }

    @SuppressWarnings("unchecked")
    private <T extends Activity> T launch(Intent intent) {
        try {
            // Builds the class named by the Intent's component, with that Intent, so its extras
            // arrive.
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            // Recorded before idle, because idle may launch further screens that the caller then
            // looks up.
            screens.put(activity.getClass().getName(), activity);
            // Runs work posted during setup, so any screen the activity starts straight away is
            // launched too.
            idle();
            return (T) activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /** Runs the main looper, launching each screen the app starts (Home only recorded), until that screen has started. */
    private <T extends Activity> T until(Class<T> screen) {
        waitFor(() -> started.contains(screen.getName()));
        return screen.cast(screens.get(screen.getName()));
    }

    /** Runs the action and returns the message of the alert it shows. */
    private String alertAfter(Runnable action) {
        // Kept so that an alert shown earlier is not mistaken for the one the action brings up.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        action.run();
        // Compares by identity, so only a different dialog that is showing ends the wait.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private void waitFor(BooleanSupplier condition) {
        // Checks the condition first and idles between checks, so a condition already true returns
        // without idling.
        for (long end = System.currentTimeMillis() + 10_000; !condition.getAsBoolean(); idle()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; screens started: " + started);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        // Drains every started Intent; launch calls idle again, so chains of screens started
        // during setup are followed too.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() == null) continue; // the system's permission dialog
            started.add(next.getComponent().getClassName());
            // Home is recorded but never built, so its setup does not run.
            if (!next.getComponent().getClassName().equals(Home.class.getName())) launch(next);
        }
    }
}
