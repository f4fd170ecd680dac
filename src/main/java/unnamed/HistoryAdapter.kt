/*
 * Adapter for ride history. Besides rows, it draws a progress row that callers add as a
 * placeholder ride at the end and then flag with isLoading. addAll appends a page, and
 * removeLoadingFooter takes the placeholder out again.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mirazo.captain.R
import com.mirazo.captain.databinding.HistoryRecyclerRawBinding
import com.mirazo.captain.history.view.HistoryActivity
import com.mirazo.captain.model.RideDetails

/**
 * The rides of the history list. While isLoading is true, the last element of rides is a
 * placeholder drawn as a progress row.
 */
class HistoryAdapter(var context: Context) : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {
    var rides: MutableList<RideDetails> = ArrayList()
    var isLoading = false
    /**
     * Null until setOnItemClickListener is called; until then, taps on rows do nothing.
     */
    private var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, rideDetails: RideDetails)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = rides.size

    /**
     * Type 0 marks the loading row: the last position, and only while isLoading is true. Every
     * other position is type 1.
     */
    override fun getItemViewType(position: Int): Int = if (position == rides.size - 1 && isLoading) 0 else 1

    /**
     * Both view types use the same layout; onBindViewHolder switches between the card and the
     * progress bar.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder =
        HistoryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.history_recycler_raw, parent, false))

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val loading = holder.itemViewType == 0
        // INVISIBLE rather than GONE keeps the card's space, so the loading row has the height of
        // a ride row.
        holder.binding.cardMain.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        holder.binding.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
        // Stops here so the placeholder's empty fields are never read.
        if (loading) return
        val ride = rides[position]
        holder.binding.txtRefNo.text = ride.bookingReference
        holder.binding.txtDate.text = ride.datetime
        holder.binding.txtPickup.text = ride.pickUpAddress?.address
        holder.binding.txtDestination.text = ride.dropOffAddress?.address
        // The total fare is shown through formatPriceWithCurrency.
        holder.binding.txtFareRate.text = formatPriceWithCurrency(ride.totalFare)
        holder.binding.txtCompleteStatus.text = ride.status?.name
        holder.binding.cardMain.setOnClickListener { listener?.onItemClick(it, position, ride) }
    }

    fun addAll(list: List<RideDetails>) {
        // Appends after whatever is already in the list; it does not replace it.
        rides.addAll(list)
        notifyDataSetChanged()
        // Clears the screen's in-flight flag, so scrolling to the end asks for the next page.
        (context as HistoryActivity).isDataLoaded = false
    }

    /** Drops the loading row at the end of the list. */
    fun removeLoadingFooter() {
        isLoading = false
        // Expects the placeholder to be the last element. On an empty list, index is -1 and
        // removeAt throws.
        val index = rides.size - 1
        rides.removeAt(index)
        notifyItemRemoved(index)
    }

    class HistoryViewHolder(val binding: HistoryRecyclerRawBinding) : RecyclerView.ViewHolder(binding.root)
}
