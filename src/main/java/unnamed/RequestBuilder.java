/*
 * Fills CaptainPortal with the answer to its one-week request, as the ErrorListener that receives
 * that answer. On success, Gson parses the data JSON into a DataBean, which feeds the layout's
 * data variable, both formatted balances and the lists of the two adapters, and then the data
 * layout is shown. On error, showDataLayout(false, …) gets the server's message instead.
 */
package unnamed;

import com.google.gson.Gson;
import com.mirazo.captain.model.CaptainPortalResponse;
import com.mirazo.captain.user.view.CaptainPortal;

/**
 * The captain portal's request for one week, and what its answer shows: the figures, the two
 * balances and both transaction lists.
 */
public final class RequestBuilder implements ErrorListener {
    public final RequestHandler request = new RequestHandler();
    public final CaptainPortal portal;

    public RequestBuilder(CaptainPortal portal) {
        this.portal = portal;
    }

    @Override
    public void onSuccess(String data, String message, int code, int tag) {
        CaptainPortalResponse.DataBean bean = new Gson().fromJson(data, CaptainPortalResponse.DataBean.class);
        portal.binding.setData(bean);
        portal.binding.txtLastCycleAmount.setText(AppUtilsKt.formatPriceWithCurrency(bean.getLast_cycle_balance()));
        portal.binding.balanceText.setText(AppUtilsKt.formatPriceWithCurrency(bean.getCycle_balance()));
        // Each list is replaced before its adapter is notified; without notifyDataSetChanged the
        // RecyclerView would keep drawing the previous week's rows.
        portal.transactionsAdapter.transactions = bean.getPayment_transactions();
        portal.transactionsAdapter.notifyDataSetChanged();
        portal.cycleAdapter.transactions = bean.getTransactions_history();
        portal.cycleAdapter.notifyDataSetChanged();
        portal.showDataLayout(true, "");
    }

    @Override
    public void onError(String message, int code, int tag) {
        portal.showDataLayout(false, message);
    }
}
