/*
 * Adapts a list of fare bill lines to a RecyclerView. Each row is inflated through data binding
 * and receives its whole item as the binding's data.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mirazo.captain.R;
import com.mirazo.captain.databinding.RowFinalFareBreakdownBinding;
import com.mirazo.captain.model.final_fare_response;

import java.util.List;

/** The bill lines of a fare (charge and amount), one row_final_fare_breakdown each. */
public final class BillDetailsAdapter extends RecyclerView.Adapter<BillDetailsAdapter.BillViewHolder> {
    public final Activity activity;
    /**
     * The list is stored as given. Changes made to it later reach the screen only after the
     * adapter is notified.
     */
    public final List<final_fare_response.BillDetailsBean> billDetails;

    public static final class BillViewHolder extends RecyclerView.ViewHolder {
        public final RowFinalFareBreakdownBinding binding;

        public BillViewHolder(RowFinalFareBreakdownBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public BillDetailsAdapter(Activity activity, List<final_fare_response.BillDetailsBean> billDetails) {
        this.activity = activity;
        this.billDetails = billDetails;
    }

    @Override
    public int getItemCount() {
        return billDetails.size();
    }

    @Override
    public BillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only for layout parameters.
        return new BillViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.row_final_fare_breakdown, parent, false));
    }

    @Override
    public void onBindViewHolder(BillViewHolder holder, int position) {
        holder.binding.setData(billDetails.get(position));
        // Runs the binding now rather than on the next frame, so a recycled row never shows its
        // previous item's values.
        holder.binding.executePendingBindings();
    }
}
