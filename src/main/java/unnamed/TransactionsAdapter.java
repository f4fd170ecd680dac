/*
 * Shows transaction history rows in a RecyclerView. onCreateViewHolder inflates one data-bound row
 * layout per holder, and onBindViewHolder fills it from the item at that position. A percent sign
 * in the amount hides the currency label, and a minus sign in the transaction type picks the
 * outgoing or incoming icon and the amount color. The source, amount and date texts are then set.
 * The item count is the size of the public transactions list, which starts empty.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirazo.captain.R;
import com.mirazo.captain.databinding.RowTransactionItemBinding;
import com.mirazo.captain.model.CaptainPortalResponse;

import java.util.ArrayList;
import java.util.List;

public final class TransactionsAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<CaptainPortalResponse.DataBean.TransactionsHistoryBean> transactions;

    public static final class TransactionViewHolder extends RecyclerView.ViewHolder {

        public RowTransactionItemBinding binding;

        /**
         * transaction item view holder
         *
         * @param binding row item
         */
        public TransactionViewHolder(RowTransactionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * The context is kept for inflating rows and resolving colors. Since the list starts empty, no
     * rows show until it is filled.
     */
    public TransactionsAdapter(Context context) {
        this.context = context;
        this.transactions = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.transactions.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mViewHolder, int position) {
        Intrinsics.checkNotNullParameter(mViewHolder, "mViewHolder");
        // The cast holds because onCreateViewHolder only creates TransactionViewHolder instances.
        TransactionViewHolder viewHolder = (TransactionViewHolder) mViewHolder;
        CaptainPortalResponse.DataBean.TransactionsHistoryBean data = this.transactions.get(position);
        String amountText = data.getAmount();
        // Kotlin's null check throws if the item has no amount, so a null amount fails this bind.
        Intrinsics.checkNotNullExpressionValue(amountText, "data.amount");
        // Both branches set visibility explicitly because holders are reused. For "12%" the label
        // becomes INVISIBLE and keeps its space; for "250" it shows again.
        if (amountText.contains("%")) {
            TextView sdg = viewHolder.binding.sdg;
            Intrinsics.checkNotNullExpressionValue(sdg, "mViewHolder.binding.sdg");
            sdg.setVisibility(View.INVISIBLE);
        } else {
            TextView sdg = viewHolder.binding.sdg;
            Intrinsics.checkNotNullExpressionValue(sdg, "mViewHolder.binding.sdg");
            sdg.setVisibility(View.VISIBLE);
        }
        String transactionType = data.getTransaction_type();
        Intrinsics.checkNotNullExpressionValue(transactionType, "data.transaction_type");
        // A minus anywhere in the type text counts, so "-" gets the out icon and red text. "+", or
        // any text without a minus, gets the in icon and app color. Both icons and the color are
        // reset on each bind.
        if (transactionType.contains("-")) {
            ImageView iconOut = viewHolder.binding.iconOut;
            Intrinsics.checkNotNullExpressionValue(iconOut, "mViewHolder.binding.iconOut");
            iconOut.setVisibility(View.VISIBLE);
            ImageView iconIn = viewHolder.binding.iconIn;
            Intrinsics.checkNotNullExpressionValue(iconIn, "mViewHolder.binding.iconIn");
            iconIn.setVisibility(View.GONE);
            viewHolder.binding.amount.setTextColor(ContextCompat.getColor(this.context, R.color.text_color_red));
        } else {
            ImageView iconOut = viewHolder.binding.iconOut;
            Intrinsics.checkNotNullExpressionValue(iconOut, "mViewHolder.binding.iconOut");
            iconOut.setVisibility(View.GONE);
            ImageView iconIn = viewHolder.binding.iconIn;
            Intrinsics.checkNotNullExpressionValue(iconIn, "mViewHolder.binding.iconIn");
            iconIn.setVisibility(View.VISIBLE);
            viewHolder.binding.amount.setTextColor(ContextCompat.getColor(this.context, R.color.app_color));
        }
        TextView type = viewHolder.binding.type;
        Intrinsics.checkNotNullExpressionValue(type, "mViewHolder.binding.type");
        // The type label shows the transaction source, not the transaction type tested above.
        type.setText(data.getTransaction_source());
        TextView amount = viewHolder.binding.amount;
        Intrinsics.checkNotNullExpressionValue(amount, "mViewHolder.binding.amount");
        amount.setText(data.getAmount());
        TextView date = viewHolder.binding.date;
        Intrinsics.checkNotNullExpressionValue(date, "mViewHolder.binding.date");
        date.setText(data.getTransaction_date());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "p0");
        // Passing the parent with attachToParent false lets the layout params resolve while
        // RecyclerView attaches the view itself.
        RowTransactionItemBinding binding = (RowTransactionItemBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.row_transaction_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(…item, p0, false\n        )");
        return new TransactionViewHolder(binding);
    }
}
