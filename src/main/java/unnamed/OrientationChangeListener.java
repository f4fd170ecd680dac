/*
 * Reacts to configuration changes by re-binding OneSignal state to the current activity, but only
 * when that activity declares CONFIG_ORIENTATION in its manifest configChanges. Nothing runs when
 * no activity is held or the flag is absent. When it applies, each entry of b_3 first gets a weak
 * reference to the activity and then the activity itself, and a fresh global-layout listener is
 * attached to the decor view for each entry of c.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class OrientationChangeListener implements ComponentCallbacks {

  public OrientationChangeListener() {
  }

  @Override // android.content.ComponentCallbacks
  public void onConfigurationChanged(Configuration configuration) {
    // Reads the activity held in a static field of the library, and nothing happens when it is
    // null.
    Activity activity = com.onesignal.a.f;
    if (activity != null) {
      boolean handlesOrientation = false;
      try {
        // Looks up this activity's manifest entry; a NameNotFoundException is only printed and
        // leaves handlesOrientation false, which skips everything below.
        if ((activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).configChanges & ActivityInfo.CONFIG_ORIENTATION) != 0) {
          handlesOrientation = true;
        }
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
      }
      if (handlesOrientation) {
        // Only landscape and portrait are logged, and any other orientation value logs nothing but
        // still runs the re-binding below.
        int orientation = configuration.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
          com.onesignal.k0.a(6, "Configuration Orientation Change: LANDSCAPE (" + orientation + ")", null);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
          com.onesignal.k0.a(6, "Configuration Orientation Change: PORTRAIT (" + orientation + ")", null);
        }
        com.onesignal.a.b();
        // Every value in b_3 receives the weak reference before the second loop hands any of them
        // the activity itself.
        for (Map.Entry entry : (Set<Map.Entry>) ((ConcurrentHashMap) com.onesignal.a.b_3).entrySet()) {
          ((com.onesignal.a.b) entry.getValue()).b(new WeakReference<>(com.onesignal.a.f));
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) ((ConcurrentHashMap) com.onesignal.a.b_3).entrySet()) {
          ((com.onesignal.a.b) entry2.getValue()).a(com.onesignal.a.f);
        }
        ViewTreeObserver viewTreeObserver = com.onesignal.a.f.getWindow().getDecorView().getViewTreeObserver();
        // For each entry of c, a new listener is added to the decor view's observer and recorded
        // in d_4 under the same key, replacing any earlier listener stored for that key.
        for (Map.Entry entry3 : (Set<Map.Entry>) ((ConcurrentHashMap) com.onesignal.a.c).entrySet()) {
          com.onesignal.a.e listener = new com.onesignal.a.e((com.onesignal.f0.b) entry3.getValue(),
              (String) entry3.getKey(), null);
          viewTreeObserver.addOnGlobalLayoutListener(listener);
          Map<String, com.onesignal.a.e> listeners = com.onesignal.a.d_4;
          Object key = entry3.getKey();
          ((ConcurrentHashMap) listeners).put(key, listener);
        }
        com.onesignal.a.a();
      }
    }
  }

  /**
   * Low-memory events are ignored.
   */
  @Override // android.content.ComponentCallbacks
  public void onLowMemory() {
  }
}
