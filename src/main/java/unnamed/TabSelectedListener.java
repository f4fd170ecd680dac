/*
 * Swaps the adapter of the portal's single transaction list on each tab change: position 0 gets
 * transactionsAdapter and any other position gets cycleAdapter. Unselecting or reselecting a tab
 * does nothing, because the list already holds the selected tab's adapter.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.mirazo.captain.user.view.CaptainPortal;

/** The portal's tabs: the current cycle's payments by type (first tab) or every transaction. */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final CaptainPortal portal;

    public TabSelectedListener(CaptainPortal portal) {
        this.portal = portal;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        portal.binding.paymentTransactions.setAdapter(tab.getPosition() == 0 ? portal.transactionsAdapter : portal.cycleAdapter);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
