package unnamed;

import com.mirazo.captain.user.view.CaptainPortal;

/** Shows the week after the one on the portal, up to the current week. */
public final class NextClickListener extends PreviousClickListener {
    public NextClickListener(CaptainPortal portal) {
        super(portal, 1);
    }
}
