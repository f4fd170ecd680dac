/*
 * Shows notifications in a RecyclerView, where the last list entry can stand for a loading row
 * while hasLoader is set. getItemViewType reports that entry as type 0, and onBindViewHolder hides
 * the content and shows the progress bar for it. Every other row gets its text, its picture and a
 * click listener for its position. appendNotifications adds a page of items and resets the host
 * screen's dataLoaded flag, and removeLoader drops the trailing placeholder entry.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.mirazo.captain.R
import com.mirazo.captain.databinding.NotificationRecyclerRawBinding
import com.mirazo.captain.model.NotificationModel
import com.mirazo.captain.user.view.Notification

class NotificationAdapter(var context: Context):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var notifications: MutableList<NotificationModel> = ArrayList()
    var hasLoader = false
    var normalViewType = 1
    var listener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        return notifications.size
    }

    override fun getItemViewType(position: Int): Int {
        // The loader type is tied to the last position, so the placeholder must be appended as the
        // final item. With hasLoader false, every row is normalViewType.
        return if (position == notifications.size - 1 && hasLoader) {
            0
        } else normalViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: NotificationViewHolder = holder as NotificationViewHolder
        // View type 0 is the loading row shown at the end of the list
        if (viewHolder.itemViewType == 0) {
            viewHolder.binding.relativeMain.visibility = View.INVISIBLE
            viewHolder.binding.progressBar.visibility = View.VISIBLE
        } else {
            viewHolder.binding.relativeMain.visibility = View.VISIBLE
            viewHolder.binding.progressBar.visibility = View.GONE
            // These fields, and photo below, are unwrapped with !!, so a model with any of them
            // null throws when its row is bound.
            viewHolder.binding.txtNotTitle.text = notifications[position].text!!
            viewHolder.binding.txtNotDetail.text = notifications[position].message!!
            viewHolder.binding.txtNotTime.text = notifications[position].datetime!!
            // An empty photo string skips image loading for this row and clears a picture that a
            // recycled row still shows.
            if(notifications[position].photo!!.isNotEmpty()){
                Glide.with(context)
                    .asBitmap()
                    .load(notifications[position].photo)
                    .apply(RequestOptions()
                        .placeholder(R.drawable.image_placeholder)
                        .error(R.drawable.image_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH))
                    .into(viewHolder.binding.imgNotification)
            } else {
                Glide.with(context).clear(viewHolder.binding.imgNotification)
                viewHolder.binding.imgNotification.setImageDrawable(null)
            }
            // A new listener is made on each bind and captures the current position, so a recycled
            // row reports the item it now shows.
            viewHolder.binding.relativeMain.setOnClickListener(
                NotificationItemClickListener(this,position))
        }
    }
    interface OnItemClickListener {
     fun onItemClick(view: View?, position: Int
                        , notificationModel: NotificationModel?)
    }
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Both view types inflate the same layout; loader and content rows differ only in the
        // visibility set during binding.
        val binding: NotificationRecyclerRawBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.notification_recycler_raw,
            parent,
            false
        )
        return NotificationViewHolder(binding)
    }

    fun appendNotifications(newNotifications: List<NotificationModel>) {
        notifications.addAll(newNotifications)
        notifyDataSetChanged()
        (context as Notification).dataLoaded = false
    }

    fun removeLoader() {
        // Cleared first, so that once the placeholder is gone the new last item binds as a normal
        // row instead of a loading row.
        hasLoader = false
        // Treats the final entry as the loader placeholder and removes it with an item-level
        // notification, so only that row animates out.
        val index = notifications.size - 1

        val item = notifications[index]
        if (item != null) {
            notifications.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    class NotificationViewHolder(
        binding: NotificationRecyclerRawBinding
    ): RecyclerView.ViewHolder(binding.root) {
            var binding: NotificationRecyclerRawBinding = binding
    }
}
