/*
 * Shows a list of CarDetails rows through data binding, loads each car type's photo with Glide and
 * reports row taps to an optional listener. getItemCount and onBindViewHolder read shownCars,
 * while allCars keeps the full list that every filter run starts from. CarFilter matches the query
 * against the model and plate in performFiltering, then publishResults swaps shownCars, rebinds
 * all rows and tells the SelectCab screen whether to show the data or a no-cars message. The
 * filter is created on first request and reused.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.mirazo.captain.R
import com.mirazo.captain.databinding.RowSelectCabBinding
import com.mirazo.captain.model.CarDetails
import com.mirazo.captain.model.CarTypes
import com.mirazo.captain.user.view.SelectCab
import java.util.Locale

class SelectCabAdapter(private val context: SelectCab, cars: List<CarDetails>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>(), Filterable {
    /**
     * When null, row taps are ignored.
     */
    var itemOnClickListener: OnItemClickListener? = null
    private var shownCars: List<CarDetails>
    var allCars: List<CarDetails>
    private var filter: CarFilter? = null

    /**
     * shownCars holds the rows shown now and starts as the caller's list. allCars keeps a copy of
     * the full list for filtering.
     */
    init {
        shownCars = cars
        allCars = ArrayList<CarDetails>(shownCars)
    }

    override fun getItemCount(): Int {
        return shownCars.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mHolder = holder as CabViewHolder
        // The position indexes shownCars, so it refers to the currently filtered list, not to
        // allCars.
        val carDetails = shownCars[position]
        mHolder.binding.setData(carDetails)


        //Ui
        val carType: CarTypes = carDetails.carType!!
        // An empty photo string shows car_empty_placeholder without a Glide request; otherwise
        // image_placeholder stands in while loading and on error.
        if (carType.photo.length > 0) {
            Glide.with(context).load(carType.photo)
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.image_placeholder)
                        .error(R.drawable.image_placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .priority(Priority.HIGH)
                )
                .into(mHolder.binding.cabImage)
        } else {
            mHolder.binding.cabImage.setImageResource(R.drawable.car_empty_placeholder)
        }
        // The listener receives the position and car captured at bind time.
        mHolder.binding.itemClick.setOnClickListener(View.OnClickListener {
            if (itemOnClickListener != null) itemOnClickListener!!.onItemClick(
                it,
                position,
                carDetails
            )
        })
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The row is not attached here because RecyclerView attaches it itself.
        val binding: RowSelectCabBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_select_cab,
            parent,
            false
        )
        return CabViewHolder(binding)
    }

    inner class CabViewHolder(rowView: RowSelectCabBinding) :
        RecyclerView.ViewHolder(rowView.root) {
        val binding: RowSelectCabBinding

        init {
            binding = rowView
        }
    }

    override fun getFilter(): Filter {
        // The shownCars passed in at creation only seeds originalList, which each performFiltering
        // run replaces with allCars.
        if (filter == null) {
            filter = CarFilter(this, context, shownCars)
        }
        return filter as CarFilter
    }

    class CarFilter(
        private val adapter: SelectCabAdapter,
        private val context: SelectCab,
        originalList: List<CarDetails>
    ) :
        Filter() {
        private var originalList: MutableList<CarDetails>
        private val filteredList: MutableList<CarDetails>

        init {
            this.originalList = ArrayList<CarDetails>(originalList)
            filteredList = ArrayList()
        }

        override fun performFiltering(constraint: CharSequence): FilterResults {
            filteredList.clear()
            // Each run starts again from the full allCars, not from the previous result, so
            // removing characters widens the list again.
            originalList = ArrayList(adapter.allCars)
            val results = FilterResults()
            if (constraint.length == 0) {
                filteredList.addAll(originalList)
            } else {
                // After lowercasing, the query is trimmed of spaces and control characters, so "
                // Cor " becomes "cor".
                val filterPattern: String = constraint.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }
                for (model: CarDetails in originalList) {
                    // Case-insensitive substring match on the model or the plate, so "cor" matches
                    // model "Corolla"; a null model or plate throws.
                    if (model.vehicleModel!!.lowercase(Locale.getDefault()).contains(filterPattern) || model.carPlate!!.lowercase(Locale.getDefault()).contains(filterPattern)
                    ) {
                        filteredList.add(model)
                    }
                }
            }
            // The list shown gets a copy, so the next run can refill filteredList while it shows.
            results.values = ArrayList(filteredList)
            // A count of 0 makes publishResults show the no_cars_found message.
            results.count = filteredList.size
            return results
        }

        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // Null values leave the list untouched; otherwise the new list replaces shownCars and
            // every row is rebound.
            if (results.values != null) {
                adapter.shownCars = results.values as MutableList<CarDetails>
                adapter.notifyDataSetChanged()
                if (results.count != 0) {
                    context.showDataOrError(true,"")
                } else {
                    context.showDataOrError(false, context.getString(R.string.no_cars_found))
                }
            }
        }
    }

    /**
     * Implemented by the screen to receive the tapped view, its position in the shown list and its
     * CarDetails.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, carDetail: CarDetails?)
    }
}
