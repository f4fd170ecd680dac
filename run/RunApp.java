// The app's start: README's run command runs this class under Robolectric (the app's host here).
// It starts the stand-in backend, launches the manifest's launcher activity, follows the
// activities it starts, runs the user's steps (-Dsteps), then prints the screen that shows (its
// activity and visible texts) and saves a PNG of it (target/screen.png).
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.app.JobIntentService;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.messaging.FirebaseMessagingService;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.Permission;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {
    Activity current;
    /** The back stack: each screen with the intent that opened it, the top first. */
    final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    final Set<String> loaded = new HashSet<>();
    int toasts;
    /** The services running, by class name. */
    final Map<String, Service> services = new HashMap<>();
    final Canvas frame = new Canvas(Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
    /** The device's locale when the run began, which a new process starts with. */
    Locale deviceLocale;
    Configuration deviceConfiguration;

    @Test
    public void run() throws Exception {
        standin.Backend.start();
        deviceLocale = Locale.getDefault();
        deviceConfiguration = new Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration());
        // The device's position (Khartoum unless -Dlocation=lat,lng), moved with the location step.
        locate(System.getProperty("location", "15.5007,32.5599"));
        // The host hands a bound service its binder: the location service that Home's socket handler binds
        // (and starts: the started and the bound service are one instance, as on a device).
        android.app.Application app = RuntimeEnvironment.getApplication();
        Service location = Robolectric.setupService(com.mirazo.captain.configuration.MyLocationService.class);
        services.put(location.getClass().getName(), location);
        shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, location.getClass()), location.onBind(null));
        // An installed app is signed; Robolectric's package has no signature until given one.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(
                RuntimeEnvironment.getApplication().getPackageName()).signatures = new android.content.pm.Signature[] {new android.content.pm.Signature("00")};
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launcher);
        settle(3000);
        for (String step : System.getProperty("steps", "").split(";")) {
            if (!step.isBlank()) {
                step(step.trim());
                settle(2000);
            }
        }
        System.out.println(screen());
        save(System.getProperty("png", "target/screen.png"));
    }

    void step(String step) throws Exception {
        String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String arg = step.substring(verb.length()).replaceFirst("^:", "");
        switch (verb) {
            case "click": // a tap reaches the nearest clickable parent, or the row of a list
                View v = find(arg);
                while (!v.isClickable() && !(v.getParent() instanceof AdapterView) && v.getParent() instanceof View) v = (View) v.getParent();
                if (v.getParent() instanceof AdapterView) ((AdapterView<?>) v.getParent()).performItemClick(v, ((AdapterView<?>) v.getParent()).getPositionForView(v), 0);
                else v.performClick();
                break;
            case "type": ((EditText) find(arg.split("=", 2)[0])).setText(arg.split("=", 2)[1]); break;
            case "wait": settle(Long.parseLong(arg)); break;
            case "later": shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(arg))); break; // that many seconds pass at once
            case "rate": View bar = find(arg.split("=")[0]); // a tap on the n-th star of a rating bar, e.g. rate:ratingBar=5
                bar.getClass().getMethod("setRating", float.class).invoke(bar, Float.parseFloat(arg.split("=")[1])); break;
            case "scroll": find(arg).scrollBy(0, 100_000); break; // a list swiped to its end
            case "pull": // a list pulled down to refresh, e.g. pull:swipe_refresh_layout
                SwipeRefreshLayout pulled = (SwipeRefreshLayout) find(arg);
                pulled.setRefreshing(true);
                Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
                listener.setAccessible(true);
                ((SwipeRefreshLayout.OnRefreshListener) listener.get(pulled)).onRefresh();
                break;
            case "back": if (dialog() != null) dialog().onBackPressed(); else current.onBackPressed(); break;
            case "allow": // the captain answers the system's permission dialog with Allow
                ShadowActivity.PermissionsRequest asked = shadowOf(current).getLastRequestedPermission();
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                int[] granted = new int[asked.requestedPermissions.length];
                current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
                break;
            case "sms": // types the code that the stand-in sent by SMS, e.g. sms:edt_otp
                ((EditText) find(arg)).setText(standin.Backend.start().lastSms());
                break;
            case "location": locate(arg); break;
            case "fence": // the device leaves (exit) or enters (enter) every fence the app placed
                GeofencingClient fences = LocationServices.getGeofencingClient(current);
                for (Geofence fence : fences.getGeofences())
                    fences.fire(arg.equals("exit") ? Geofence.GEOFENCE_TRANSITION_EXIT : Geofence.GEOFENCE_TRANSITION_ENTER, fence.getRequestId());
                runJobs();
                break;
            case "push": push(FirebaseMessagingService.ACTION_MESSAGE, arg); break; // e.g. push:type=3&title=Offline&body=...
            case "token": // Firebase hands the app a new token; the app keeps it (regId) to send with its next sign-in
                push(FirebaseMessagingService.ACTION_NEW_TOKEN, "token=" + arg);
                System.out.println("token kept: " + current.getSharedPreferences("ah_firebase", Context.MODE_PRIVATE).getString("regId", null));
                break;
            case "notifications": // the notifications posted, with the screen a tap on one opens: notifications, notifications:<title>
                for (Notification n : shadowOf((NotificationManager) current.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
                    System.out.println("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
                    if (arg.equals("" + n.extras.getCharSequence(Notification.EXTRA_TITLE))) n.contentIntent.send();
                }
                break;
            case "crash": crash(); break;
            case "restart": // every screen closed, then the app started again from its icon (what it stored stays)
                closeAll();
                open(current.getPackageManager().getLaunchIntentForPackage(current.getPackageName()));
                break;
            case "screen": System.out.println(screen()); break;
            case "http": // the stand-in's own paths, e.g. http:rider/create_ride?phone_number=...
                HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("captain.backend") + "/" + arg).openConnection();
                c.setRequestMethod("POST");
                System.out.println("http " + arg + " -> " + c.getResponseCode() + " " + new String((c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()).readAllBytes()).replaceAll("(.{200}).+", "$1..."));
                break;
            default: throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** A view of the top window, by its id name or by its text. */
    View find(String name) {
        View root = laidOut(top());
        int id = current.getResources().getIdentifier(name, "id", current.getPackageName());
        View v = id == 0 ? null : root.findViewById(id);
        if (v == null) v = byText(root, name);
        if (v == null) throw new IllegalStateException("no view " + name + " on " + screen());
        return v;
    }

    static View byText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equalsIgnoreCase(text)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The window measured and placed in its own size (at first the whole 720 x 1280 screen of the @Config above), as a device draws it. */
    static View laidOut(View root) {
        int width = root.getWidth() > 0 ? root.getWidth() : 720, height = root.getHeight() > 0 ? root.getHeight() : 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        return root;
    }

    /** The window on top: the current screen's last dialog still showing, else the screen. */
    View top() {
        return dialog() != null ? dialog().getWindow().getDecorView() : current.getWindow().getDecorView();
    }

    /** The last dialog still showing that belongs to the current screen. */
    Dialog dialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--)
            if (dialogs.get(i).isShowing() && owner(dialogs.get(i).getContext()) == current) return dialogs.get(i);
        return null;
    }

    static Context owner(Context c) {
        while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) c = ((android.content.ContextWrapper) c).getBaseContext();
        return c;
    }

    void open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        List<ActivityController<? extends Activity>> cleared = new ArrayList<>();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0)
            while (!stack.isEmpty()) cleared.add(stack.pop().pause());
        else if (!stack.isEmpty()) stack.peek().pause().stop();
        System.out.println("-> " + type.getSimpleName());
        stack.push(Robolectric.buildActivity(type, intent).setup());
        current = stack.peek().get();
        for (ActivityController<? extends Activity> gone : cleared) gone.stop().destroy(); // as on a device: once the new screen shows
    }

    void closeAll() {
        while (!stack.isEmpty()) stack.pop().pause().stop().destroy();
    }

    /** A finished screen is destroyed; the one underneath comes back with its result. */
    void close() {
        ActivityController<? extends Activity> done = stack.pop();
        Intent result = shadowOf(done.get()).getResultIntent();
        int code = shadowOf(done.get()).getResultCode();
        done.pause().stop().destroy();
        if (stack.isEmpty()) return;
        current = stack.peek().get();
        try {
            shadowOf(current).receiveResult(done.getIntent(), code, result);
        } catch (RuntimeException notForResult) {
            // started without a request for its result
        }
        stack.peek().restart().resume();
    }

    /** Runs the main looper for a while, following each activity that the app starts. */
    void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the app's clock (timers, animations) keeps pace with the run
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            if (started != null && started.getComponent() != null) // the system runs a started service's command
                services.computeIfAbsent(started.getComponent().getClassName(), name -> Robolectric.buildService(service(name), started).create().get())
                        .onStartCommand(started, 0, 1);
            List<Intent> next = new ArrayList<>();
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) next.add(0, i); // handed out latest first
            for (Intent i : next)
                if (i.getComponent() != null) open(i);
                else System.out.println("-> another app: " + i); // a map app, the dialer, the store...
            if (stack.isEmpty()) { Thread.sleep(20); continue; } // no screen left: the app is closed
            current = stack.peek().get(); // the same screen drawn again (recreate) is a new activity
            if (next.isEmpty() && current.isFinishing()) close();
            else pagesLoaded(current.getWindow().getDecorView());
            if (!stack.isEmpty()) laidOut(top()).draw(frame); // the device draws a frame: scrolls and animations that run in draw move on
            Thread.sleep(20);
        }
    }

    /** Robolectric's WebView loads nothing: the host tells each page's client that its last URL finished loading. */
    void pagesLoaded(View v) {
        if (v instanceof WebView && shadowOf((WebView) v).getLastLoadedUrl() != null
                && loaded.add(v.hashCode() + shadowOf((WebView) v).getLastLoadedUrl()))
            shadowOf((WebView) v).getWebViewClient().onPageFinished((WebView) v, shadowOf((WebView) v).getLastLoadedUrl());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) pagesLoaded(((ViewGroup) v).getChildAt(i));
    }

    void locate(String latLng) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(Double.parseDouble(latLng.split(",")[0]));
        here.setLongitude(Double.parseDouble(latLng.split(",")[1]));
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    static Class<? extends Service> service(String name) {
        try {
            return Class.forName(name).asSubclass(Service.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A push as the Firebase SDK delivers it: the service that takes MESSAGING_EVENT, started with the data as extras. */
    void push(String action, String query) throws Exception {
        Intent intent = new Intent(action).setPackage(current.getPackageName());
        String service = current.getPackageManager().queryIntentServices(new Intent(FirebaseMessagingService.ACTION_MESSAGE)
                .setPackage(current.getPackageName()), 0).get(0).serviceInfo.name;
        for (String pair : query.split("&")) intent.putExtra(pair.split("=", 2)[0], pair.split("=", 2)[1]);
        Robolectric.buildService(Class.forName(service).asSubclass(Service.class), intent.setClassName(current, service)).create().startCommand(0, 1);
    }

    /** The job scheduler runs the work that was queued (JobIntentService's jobs) with the broadcast that queued it. */
    void runJobs() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        for (JobInfo job : ((JobScheduler) current.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs()) {
            JobIntentService service = Robolectric.buildService(Class.forName(job.getService().getClassName()).asSubclass(JobIntentService.class)).create().get();
            Method work = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
            work.setAccessible(true);
            work.invoke(service, sent.get(sent.size() - 1));
        }
    }

    /**
     * An uncaught exception on the main thread: the process ends (the host stays), the next one starts with the
     * device's locale and the application's onCreate, then the alarms it set go off.
     */
    void crash() {
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Looper.getMainLooper().getThread(), new IllegalStateException("crash step"));
        } catch (SecurityException exit) {
            System.out.println("process ended: " + exit.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        closeAll();
        Locale.setDefault(deviceLocale);
        RuntimeEnvironment.getApplication().getResources().updateConfiguration(deviceConfiguration, null);
        RuntimeEnvironment.getApplication().onCreate();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        while (alarms.peekNextScheduledAlarm() != null) alarms.fireAlarm(alarms.peekNextScheduledAlarm());
    }

    String screen() {
        List<String> texts = new ArrayList<>();
        texts(laidOut(top()), texts);
        if (ShadowToast.shownToastCount() > toasts) texts.add("toast: " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
        return "screen: " + current.getClass().getSimpleName() + (top() == current.getWindow().getDecorView() ? "" : " (dialog)")
                + "\n  " + String.join("\n  ", texts);
    }

    static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) return; // hidden, or off the screen (a pager's other pages)
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            out.add((v instanceof CompoundButton ? ((CompoundButton) v).isChecked() ? "(on) " : "(off) " : "")
                    + (v instanceof EditText ? "[" : "") + ((TextView) v).getText() + (v instanceof EditText ? "]" : ""));
        if (v instanceof TextView && ((TextView) v).getError() != null) out.add("error: " + ((TextView) v).getError());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    void save(String path) throws Exception {
        View root = laidOut(top());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + path);
    }
}
