/*
 * Lists RideStatus options as text rows, each with a checked or unchecked icon on its left. The
 * listener set through setNavAppSelectListener receives the tapped view, its position and its
 * item; if no listener is set, a tap does nothing. A change to selectedId marks a different row
 * only once the rows are bound again.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.mirazo.captain.R
import com.mirazo.captain.databinding.RowDefaultNavigationBinding
import com.mirazo.captain.model.RideStatus

/** The options of a chooser sheet, the one whose id is selectedId marked; a tap goes to the listener. */
class ThemeOptionsAdapter(val activity: Activity, val items: List<RideStatus>, @JvmField var selectedId: Int) :
    RecyclerView.Adapter<ThemeOptionsAdapter.OptionHolder>() {
    interface OnNavAppSelectedListener {
        fun onNavAppSelected(view: View, position: Int, data: RideStatus)
    }

    class OptionHolder(val binding: RowDefaultNavigationBinding) : RecyclerView.ViewHolder(binding.root)

    private var listener: OnNavAppSelectedListener? = null

    fun setNavAppSelectListener(listener: OnNavAppSelectedListener) {
        this.listener = listener
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        OptionHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.row_default_navigation, parent, false))

    override fun onBindViewHolder(holder: OptionHolder, position: Int) {
        val item = items[position]
        holder.binding.itemClick.text = item.name
        // Only the left drawable is given; the three zeros leave the other sides empty. Both
        // branches set an icon, so a recycled row never keeps the previous row's mark.
        holder.binding.itemClick.setCompoundDrawablesWithIntrinsicBounds(
            if (item.id == selectedId) R.drawable.ic_checked else R.drawable.ic_unchecked, 0, 0, 0)
        holder.binding.itemClick.setOnClickListener { listener?.onNavAppSelected(it, position, item) }
    }
}
