/*
 * Robolectric tests that launch SplashScreen and check where it sends the user, given what Backend
 * answers. With no update it opens OnBoarding, and it also does so when the server cannot be
 * reached. A newer captain_code with policy 0 shows a dialog leading to the store. An incoming
 * request navigates once. Replies come on other threads, so every check goes through await.
 * tearDown resets Backend and clears the Retrofit held by ApiClientHolder between tests.
 */
package com.mirazo.captain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import com.mirazo.captain.activity.SplashScreen;
import com.mirazo.captain.user.view.OnBoarding;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import standin.Backend;
import unnamed.ApiClientHolder;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /** Runs the main looper until the value shows up (network answers come on other threads). */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        // Polls up to 500 times with 20 ms sleeps, about ten seconds, and returns the first
        // non-null value; a null after that makes the callers' assertions fail.
        for (int i = 0; i < 500; i++) {
            // Idling before each read runs whatever other threads have posted to the main looper
            // in the meantime.
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(20);
        }
        return null;
    }

    static Intent nextActivity() throws InterruptedException {
        return await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static void launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Checks that the manifest's launcher entry is SplashScreen, so each test starts where the
        // app itself starts.
        assertEquals(SplashScreen.class.getName(), launcher.getComponent().getClassName());
        Robolectric.buildActivity(SplashScreen.class, launcher).setup();
    }

    @After
    public void tearDown() {
        Backend.start().reset();
        ApiClientHolder.INSTANCE.setRetrofit(null);
    }

    @Test
    public void firstStartWithNoUpdateOpensOnBoarding() throws Exception {
        Backend.start();
        launch();
        assertEquals(OnBoarding.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void newerVersionWithForcePolicyShowsUpdateThatOpensStore() throws Exception {
        Backend backend = Backend.start();
        backend.setMaster("captain_code", "34");
        backend.setMaster("captain_policy", "0");
        launch();
        AlertDialog dialog = await(() -> (AlertDialog) ShadowAlertDialog.getLatestDialog());
        assertNotNull(dialog);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent store = nextActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Reads captain_url from the master data Backend serves, so the expected store address is
        // not written out in the test.
        String url = backend.call("get_master_data", java.util.Map.of(), null).getAsJsonObject().get("captain_url").getAsString();
        assertEquals(url, store.getDataString());
    }

    @Test
    public void unreachableBackendStillMovesOn() throws Exception {
        // No Backend is started here; the address points at port 9 on the local host, and
        // OnBoarding is still expected.
        System.setProperty("captain.backend", "http://127.0.0.1:9");
        launch();
        assertEquals(OnBoarding.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void incomingRequestNavigatesOnceWithoutTheNetworkCalls() throws Exception {
        Backend.start();
        Robolectric.buildActivity(SplashScreen.class, new Intent(RuntimeEnvironment.getApplication(), SplashScreen.class)
                .putExtra("incoming_request", "1")).setup();
        assertEquals(OnBoarding.class.getName(), nextActivity().getComponent().getClassName());
        // getNextStartedActivity removes each intent it returns, so a null after this wait means
        // no second navigation followed.
        Thread.sleep(1000); // the time the master data would take to answer
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
