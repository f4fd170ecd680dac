/*
 * Abstract source that returns a View for an int argument and reports whether it is attached.
 */
package unnamed;

import android.view.View;

public abstract class ViewProvider {
    public abstract View findViewAt(int i);

    public abstract boolean isAttached();

    public ViewProvider() {
    }
}
