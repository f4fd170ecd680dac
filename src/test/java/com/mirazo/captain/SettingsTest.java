/*
 * Drives the Settings screen and each account screen it opens under Robolectric, then checks what
 * the UI shows and what the Backend and the Sugar database hold. Before each test the backend is
 * reset, a default LanguagePreference row is saved, and a captain is signed in through the
 * backend's login call. That JSON is parsed into UserDetails and saved, and then Settings is built
 * and set up. Helpers open a row's screen from the next started Intent, type into fields, search
 * view trees for text, and read and dismiss the next alert. restore() puts back night mode, the
 * default locale and RetrofitClient's instance after every test.
 */
package com.mirazo.captain;

import static com.mirazo.captain.SplashScreenTest.await;
import static com.mirazo.captain.SplashScreenTest.nextActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirazo.captain.activity.OTPVerification;
import com.mirazo.captain.activity.SplashScreen;
import com.mirazo.captain.configuration.MyLocationService;
import com.mirazo.captain.user.model.LanguagePreference;
import com.mirazo.captain.user.model.UserDetails;
import com.mirazo.captain.user.view.CMSPage;
import com.mirazo.captain.user.view.ChangeBankAccount;
import com.mirazo.captain.user.view.ChangePassword;
import com.mirazo.captain.user.view.ContactUs;
import com.mirazo.captain.user.view.Login;
import com.mirazo.captain.user.view.MyAccount;
import com.mirazo.captain.user.view.SelectCab;
import com.mirazo.captain.user.view.Settings;
import com.orm.SugarRecord;
import java.util.Locale;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import standin.Backend;
import unnamed.AppUtilsKt;
import unnamed.RetrofitClient;

/** Settings and the account screens behind it, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Initialised per test, because JUnit builds a new instance of the class for each test method.
     */
    final Backend backend = Backend.start();
    /**
     * Captured before any test runs, so restore() can undo the language test's switch to Arabic.
     */
    final Locale locale = Locale.getDefault();
    Settings settings;

    @Before
    public void signIn() {
        // Reset comes before the preference and the login, so each test sees the seeded captains
        // whatever earlier tests changed.
        backend.reset();
        // The row test deletes this row to cover the case where no preference is stored.
        new LanguagePreference().save(); // as OnBoarding leaves it
        // This seeded captain is the one the first test expects to see as Ahmed Ali,
        // +249912345678.
        signIn("912345678", "111111");
    }

    @After
    public void restore() {
        // The theme test switches the app to dark mode, and this keeps later activities from
        // inheriting it.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        Locale.setDefault(locale);
        Backend.start();
        // Clears the Retrofit instance held by RetrofitClient so a later test does not reuse this
        // test's instance.
        RetrofitClient.INSTANCE.setRetrofit(null);
    }

    /** The captain stored as the app stores him after signing in, and Settings opened. */
    void signIn(String phone, String pin) {
        // Any earlier captain is removed first, so stored(), which reads element 0, returns this
        // one.
        SugarRecord.deleteAll(UserDetails.class);
        // If the backend refuses these credentials, call throws Backend.Refusal and the test fails
        // during setup instead of running with no captain.
        new Gson().fromJson(backend.call("login", Map.of("country_code", "+249", "phone_number", phone, "pin_code", pin), null),
                UserDetails.class).save();
        // setup() takes the activity through create, start and resume, so its binding and views
        // are ready to click.
        settings = Robolectric.buildActivity(Settings.class).setup().get();
    }

    UserDetails stored() {
        // Assumes a captain is stored, as signIn leaves it; with none, get(0) throws.
        return SugarRecord.listAll(UserDetails.class).get(0);
    }

    JsonObject profile() {
        // Reads the profile back from the backend with the stored token, so tests check server
        // state and not only the screen.
        return backend.call("get_profile", Map.of(), stored().getToken()).getAsJsonObject();
    }

    /** The screen a row opens. */
    <T extends Activity> T open(int row, Class<T> screen) throws Exception {
        settings.findViewById(row).performClick();
        // nextActivity takes the Intent the click started; the row's screen is then built from
        // that same Intent so its extras reach it.
        Intent intent = nextActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Depth-first search that returns true as soon as a TextView's whole text equals the target,
     * so "Ahmed" would not match "Ahmed Ali".
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The message of the next alert that shows, after which it is closed with OK. */
    static String alert() throws Exception {
        // A dismissed earlier alert maps to null here, so the wait is not satisfied by an alert
        // that is no longer showing.
        AlertDialog dialog = await(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() ? d : null;
        });
        assertNotNull(dialog);
        String message = shadowOf(dialog).getMessage().toString();
        // Several screens finish only after their alert is dismissed, which is why the later
        // isFinishing checks follow alert().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work that OK's click posted, such as the screen's finish, before the message is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    @Test
    public void settingsShowsTheCaptainAndEachRowLeadsWhereItSays() throws Exception {
        assertTrue(shows(settings.binding.getRoot(), "Ahmed Ali"));
        assertTrue(shows(settings.binding.getRoot(), "+249912345678"));
        assertEquals("Toyota - KH 1234", settings.binding.selectedCar.getText().toString());
        assertEquals("English", settings.binding.selectedLanguage.getText().toString());
        // rows and screens are parallel arrays: rows[i] must open screens[i].
        int[] rows = {R.id.myAccount, R.id.changePassword, R.id.bank, R.id.contactUs, R.id.changeCar};
        Class<?>[] screens = {MyAccount.class, ChangePassword.class, ChangeBankAccount.class, ContactUs.class, SelectCab.class};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), nextActivity().getComponent().getClassName());
        }
        // The three pages open the same kind of screen and are told apart only by the
        // activity_name extra.
        int[] pages = {R.id.termsAndCondition, R.id.privacyPolicy, R.id.aboutUs};
        String[] titles = {"Terms and conditions", "Privacy policy", "About us"};
        for (int i = 0; i < pages.length; i++) {
            settings.findViewById(pages[i]).performClick();
            assertEquals(titles[i], nextActivity().getStringExtra("activity_name"));
        }
        settings.findViewById(R.id.rateTheApp).performClick();
        assertEquals("market://details?id=com.mirazo.captain", nextActivity().getDataString());
        // With no preference row stored, the navigation row must still open its dialog.
        SugarRecord.deleteAll(LanguagePreference.class); // none stored yet
        settings.findViewById(R.id.changeNavigationSystem).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void editedNameIsStoredAtTheServerAndOnTheScreen() throws Exception {
        MyAccount account = open(R.id.myAccount, MyAccount.class);
        // A single space still fails the first-name check.
        type(account, R.id.firstName, " ");
        account.binding.saveButton.performClick();
        assertEquals(account.getString(R.string.first_name_validation), alert());
        type(account, R.id.firstName, "Ahmad");
        account.binding.saveButton.performClick();
        assertEquals("Profile updated", alert());
        assertTrue(account.isFinishing());
        assertEquals("Ahmad", stored().getFirstName());
        assertEquals("Ahmad", profile().get("first_name").getAsString());
        // Delivers the result back to Settings, which makes it show the new name; it appears only
        // after the await.
        shadowOf(settings).receiveResult(new Intent(settings, MyAccount.class), Activity.RESULT_CANCELED, null);
        // The ternary turns the boolean check into the non-null value that await waits for.
        assertNotNull(await(() -> shows(settings.binding.getRoot(), "Ahmad Ali") ? true : null));
    }

    @Test
    public void changedPhoneIsVerifiedByCodeAndThenStored() throws Exception {
        MyAccount account = open(R.id.myAccount, MyAccount.class);
        // A changed phone is not saved directly but goes through OTPVerification first.
        type(account, R.id.mobileNumber, "998877665");
        account.binding.saveButton.performClick();
        Intent first = nextActivity();
        assertEquals(OTPVerification.class.getName(), first.getComponent().getClassName());
        shadowOf(account).receiveResult(first, Activity.RESULT_CANCELED, null); // backed out of the code
        account.binding.saveButton.performClick(); // the same number again still asks for the code
        Intent verify = nextActivity();
        assertEquals(OTPVerification.class.getName(), verify.getComponent().getClassName());
        // Until the code is verified, the stored phone stays the old one.
        assertEquals("912345678", stored().getPhoneNumber());
        OTPVerification otp = Robolectric.buildActivity(OTPVerification.class, verify).setup().get();
        otp.binding.edtOtp.setText(backend.otp("1"));
        otp.binding.btnVerify.performClick();
        assertEquals("We sent a verification code to +249 998877665", alert());
        // MyAccount looks for result code 200 to accept the verified number.
        assertEquals(200, shadowOf(otp).getResultCode());
        // Hands the OTP screen's result to MyAccount, which then stores the new phone and
        // finishes.
        shadowOf(account).receiveResult(verify, 200, shadowOf(otp).getResultIntent());
        assertTrue(account.isFinishing());
        assertEquals("998877665", stored().getPhoneNumber());
        assertEquals("998877665", profile().get("phone_number").getAsString());
    }

    @Test
    public void newPinSignsInAndTheOldOneIsRefused() throws Exception {
        // Replaces the stored captain with another seeded one whose PIN is 123456, and reopens
        // Settings for him.
        signIn("934567890", "123456");
        ChangePassword change = open(R.id.changePassword, ChangePassword.class);
        // With every field empty, the old-PIN check is the one that fails first.
        change.binding.saveButton.performClick();
        assertEquals(change.getString(R.string.old_pin_validation_blank), alert());
        type(change, R.id.oldPin, "123456");
        type(change, R.id.newPin, "654321");
        // The confirmation differs from the new PIN in its last digit only.
        type(change, R.id.confirmPin, "654322");
        change.binding.saveButton.performClick();
        assertEquals(change.getString(R.string.pin_not_match), alert());
        type(change, R.id.confirmPin, "654321");
        change.binding.saveButton.performClick();
        assertEquals("Your PIN has been changed", alert());
        assertTrue(change.isFinishing());
        // This login omits the country code and must still succeed with the new PIN.
        assertNotNull(backend.call("login", Map.of("phone_number", "934567890", "pin_code", "654321"), null));
        try {
            backend.call("login", Map.of("phone_number", "934567890", "pin_code", "123456"), null);
            fail("the old PIN signed in");
        } catch (Backend.Refusal refused) {
            // Refusal carries the HTTP status, and a wrong PIN is expected to come back as 400.
            assertEquals(400, refused.code);
        }
    }

    @Test
    public void bankAccountIsSavedAtTheServerAndStored() throws Exception {
        ChangeBankAccount bank = open(R.id.bank, ChangeBankAccount.class);
        // The holder name is filled in from the stored captain's name.
        assertEquals("Ahmed Ali", bank.binding.bankHolderName.getText().toString());
        type(bank, R.id.bank_account_number, "");
        bank.binding.saveButton.performClick();
        assertEquals(bank.getString(R.string.bank_account_validation), alert());
        type(bank, R.id.bank_account_number, "SD99 1234");
        bank.binding.saveButton.performClick();
        assertEquals("Bank account saved", alert());
        assertTrue(bank.isFinishing());
        assertEquals("SD99 1234", stored().getBank_account());
        assertEquals("SD99 1234", profile().get("bank_account").getAsString());
    }

    @Test
    public void contactMessageReachesSupport() throws Exception {
        ContactUs contact = open(R.id.contactUs, ContactUs.class);
        // The phone field is prefilled as country code, a space, then the number.
        assertEquals("+249 912345678", contact.binding.phone.getText().toString());
        type(contact, R.id.message, "The fare was wrong");
        contact.binding.submit.performClick();
        // A missing subject is reported by toast, where the other screens use an alert.
        assertEquals(contact.getString(R.string.subject_validation), ShadowToast.getTextOfLatestToast());
        type(contact, R.id.subject, "Fare");
        type(contact, R.id.phone, "0912000111"); // a number to call back on
        contact.binding.submit.performClick();
        // Ticket #1 holds because the reset in the Before step leaves no earlier contact messages.
        assertEquals("Thank you. Support will answer soon (ticket #1)", alert());
        assertTrue(contact.isFinishing());
        // The backend receives the number typed in the form, not the prefilled one.
        assertEquals("0912000111", backend.contacts().get(0).get("phone_number").getAsString());
    }

    @Test
    public void termsPageComesFromTheMasterData() throws Exception {
        settings.findViewById(R.id.termsAndCondition).performClick();
        CMSPage page = Robolectric.buildActivity(CMSPage.class, nextActivity()).setup().get();
        // Waits until the WebView has loaded a URL, since the page address arrives after setup.
        String url = await(() -> shadowOf(page.binding.content).getLastLoadedUrl());
        assertEquals(backend.restUrl() + "/pages/terms_and_condition", url);
    }

    @Test
    public void themeIsStoredAndApplied() throws Exception {
        settings.findViewById(R.id.theme).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView options = sheet.findViewById(R.id.recyclerView);
        // A view holder exists only after the list is laid out, hence the await; position 1 is the
        // dark option.
        RecyclerView.ViewHolder dark = await(() -> options.findViewHolderForAdapterPosition(1));
        dark.itemView.performClick();
        // The dark choice is stored as theme 2 in the first preference row.
        assertEquals(2, SugarRecord.listAll(LanguagePreference.class).get(0).getTheme());
        assertFalse(sheet.isShowing());
        TypedValue background = new TypedValue(); // a screen drawn now has a dark background
        // create() alone is enough for a new Settings to resolve colorBackground under the new
        // night mode.
        Robolectric.buildActivity(Settings.class).create().get().getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        // A luminance below 0.2 counts the background as dark.
        assertTrue(Color.luminance(background.data) < 0.2f);
    }

    @Test
    public void languageIsStoredAndSentAsLancode() throws Exception {
        settings.findViewById(R.id.language).performClick();
        // List item 1 is stored as language 2.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(2, SugarRecord.listAll(LanguagePreference.class).get(0).language);
        // Requests built from the app's headers now carry "ar" as lancode.
        assertEquals("ar", AppUtilsKt.getAppHeaders(settings).get("lancode"));
        Intent splash = nextActivity(); // every screen drawn anew in it
        assertEquals(SplashScreen.class.getName(), splash.getComponent().getClassName());
        // Masking with CLEAR_TASK checks that flag whatever other flags are set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Settings shown = Robolectric.buildActivity(Settings.class).setup().get();
        // The language row's first label now reads in Arabic.
        assertEquals("اللغة", ((TextView) ((ViewGroup) shown.findViewById(R.id.language)).getChildAt(0)).getText().toString());
        assertEquals(View.LAYOUT_DIRECTION_RTL, shown.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() throws Exception {
        settings.binding.logout.performClick();
        Intent login = nextActivity();
        assertEquals(Login.class.getName(), login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Logout sends MyLocationService a stop action as well as opening Login.
        Intent stop = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(MyLocationService.class.getName(), stop.getComponent().getClassName());
        assertEquals("ACTION_STOP_FOREGROUND_SERVICE", stop.getAction());
        // The stored captain is deleted on logout.
        assertTrue(SugarRecord.listAll(UserDetails.class).isEmpty());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void failedLogoutKeepsTheCaptainAndToasts() throws Exception {
        // Points the captain.backend property at an address where the logout call is expected to
        // fail.
        System.setProperty("captain.backend", "http://127.0.0.1:9");
        settings.binding.logout.performClick();
        // The toast comes after the failed request, so it is awaited.
        assertEquals(settings.getString(R.string.internal_server_error), await(ShadowToast::getTextOfLatestToast));
        // No screen is started, and the captain stays stored.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(1, SugarRecord.listAll(UserDetails.class).size());
    }
}
