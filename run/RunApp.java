// The app's start: README's run command runs this class under Robolectric (the app's host here).
// It starts the stand-in backend, launches the manifest's launcher activity, follows the
// activities it starts, runs the user's steps (-Dsteps), then prints the screen that shows (its
// activity and visible texts) and saves a PNG of it (target/screen.png).
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    Activity current;

    @Test
    public void run() throws Exception {
        standin.Backend.start();
        // The host hands a bound service its binder: the location service that Home's socket handler binds.
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, com.mirazo.captain.configuration.MyLocationService.class),
                Robolectric.setupService(com.mirazo.captain.configuration.MyLocationService.class).onBind(null));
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
            case "click": find(arg).performClick(); break;
            case "type": ((EditText) find(arg.split("=", 2)[0])).setText(arg.split("=", 2)[1]); break;
            case "wait": settle(Long.parseLong(arg)); break;
            case "back": current.onBackPressed(); break;
            case "screen": System.out.println(screen()); break;
            case "http": // the stand-in's own paths, e.g. http:rider/create_ride?phone_number=...
                HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("captain.backend") + "/" + arg).openConnection();
                c.setRequestMethod("POST");
                System.out.println("http " + arg + " -> " + c.getResponseCode());
                break;
            default: throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** A view of the top window, by its id name or by its text. */
    View find(String name) {
        View root = top();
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

    View top() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) return dialog.getWindow().getDecorView();
        return current.getWindow().getDecorView();
    }

    void open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        current = Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper for a while, following each activity that the app starts. */
    void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) open(next);
            Thread.sleep(20);
        }
    }

    String screen() {
        List<String> texts = new ArrayList<>();
        texts(top(), texts);
        return "screen: " + current.getClass().getSimpleName() + (top() == current.getWindow().getDecorView() ? "" : " (dialog)")
                + "\n  " + String.join("\n  ", texts);
    }

    static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            out.add((v instanceof EditText ? "[" : "") + ((TextView) v).getText() + (v instanceof EditText ? "]" : ""));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    void save(String path) throws Exception {
        View root = top();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + path);
    }
}
