/*
 * Sends an event onward only when its name is in the filter's set. The name is first remapped
 * through vs2.c, and the original is kept when that lookup returns null. It goes out as an
 * "events" bundle entry through the filter's b member with code 2.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

public final class AnalyticsEventListener implements o6.a {
    public final im2 filter;

    public AnalyticsEventListener(im2 filter) {
        this.filter = filter;
    }

    @Override
    public final void a(String origin, String name, Bundle params, long timestamp) {
        if (this.filter.a.contains(name)) {
            Bundle bundle = new Bundle();
            Set<String> nameSet = xh2.a;
            String mapped = vs2.c(name, sq2.c, sq2.a);
            if (mapped != null) {
                name = mapped;
            }
            bundle.putString("events", name);
            ((uo) this.filter.b).a(2, bundle);
        }
    }
}
