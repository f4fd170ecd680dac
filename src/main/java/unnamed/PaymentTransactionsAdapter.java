/*
 * Adapter for portal payment rows, filled from the public transactions list. Each row's views are
 * set directly from the matching PaymentTransactionsBean.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mirazo.captain.R;
import com.mirazo.captain.databinding.RowPortalPaymenttransactionBinding;
import com.mirazo.captain.model.CaptainPortalResponse;

import java.util.ArrayList;
import java.util.List;

/** The current cycle's payments, one row per type: its name, count and amount. */
public final class PaymentTransactionsAdapter extends RecyclerView.Adapter<PaymentTransactionsAdapter.PaymentViewHolder> {
    public Context context;
    /**
     * Starts empty, so the list shows no rows until a caller fills or replaces this list and then
     * notifies the adapter.
     */
    public List<CaptainPortalResponse.DataBean.PaymentTransactionsBean> transactions = new ArrayList<>();

    public static final class PaymentViewHolder extends RecyclerView.ViewHolder {
        public RowPortalPaymenttransactionBinding binding;

        public PaymentViewHolder(RowPortalPaymenttransactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public PaymentTransactionsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @Override
    public PaymentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new PaymentViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_portal_paymenttransaction, parent, false));
    }

    @Override
    public void onBindViewHolder(PaymentViewHolder holder, int position) {
        // Rows are looked up by position in the current list, so the list must not shrink without
        // a notification.
        CaptainPortalResponse.DataBean.PaymentTransactionsBean data = transactions.get(position);
        holder.binding.transationName.setText(data.getTransaction_type());
        holder.binding.transationCount.setText(data.getTransaction_count());
        // The amount goes through formatPriceWithCurrency; the type and count are set on the row
        // as received.
        holder.binding.transationAmount.setText(AppUtilsKt.formatPriceWithCurrency(data.getTransaction_amount()));
    }
}
