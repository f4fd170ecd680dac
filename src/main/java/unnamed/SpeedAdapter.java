/*
 * Shows a list of SpeedData in a RecyclerView, one row_speed_data binding per row. Each holder
 * keeps its binding, so a recycled row is refilled just by setting its data variable. The adapter
 * keeps the caller's list itself, so later changes to that list appear only after the caller
 * notifies the adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mirazo.captain.R;
import com.mirazo.captain.databinding.RowSpeedDataBinding;
import com.mirazo.captain.user.model.SpeedData;

import java.util.List;

/** The speed report's rows: one recorded sample each (time, speed, slow-time total, position). */
public final class SpeedAdapter extends RecyclerView.Adapter<SpeedAdapter.SpeedViewHolder> {
    private final Context context;
    private final List<SpeedData> list;

    public static final class SpeedViewHolder extends RecyclerView.ViewHolder {
        public final RowSpeedDataBinding binding;

        public SpeedViewHolder(RowSpeedDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public SpeedAdapter(Context context, List<SpeedData> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public SpeedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpeedViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_speed_data, parent, false));
    }

    @Override
    public void onBindViewHolder(SpeedViewHolder holder, int position) {
        holder.binding.setData(list.get(position));
        // Applies the binding at once instead of on the next frame, so a recycled row never shows
        // the previous sample while it is measured.
        holder.binding.executePendingBindings();
    }
}
