/*
 * Parses the car list delivered as JSON into CarDetails and builds a new SelectCabAdapter for each
 * delivery. The selection is stored in SelectCab.selectedCar and mirrored in each car's isSelected
 * flag, which this listener keeps in step on load and on tap.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mirazo.captain.R
import com.mirazo.captain.model.CarDetails
import com.mirazo.captain.user.view.SelectCab

/**
 * Receives SelectCab's car list (get_cars) through its relay and shows it, the selected car
 * checked; a tapped row becomes the selected car.
 */
class CarListListener(@JvmField val activity: SelectCab) : MessageConsumer, SelectCabAdapter.OnItemClickListener {
    @JvmField
    val responseHandler = MessageRelay(1)

    override fun handleData(data: String) {
        val cars: List<CarDetails> = Gson().fromJson(data, object : TypeToken<List<CarDetails>>() {}.type)
        // Restores the check across reloads by matching carId. A car with an equal id counts as
        // selected even when it is a different object.
        for (car in cars) car.isSelected = car.carId == activity.selectedCar?.carId
        activity.carAdapter = SelectCabAdapter(activity, cars)
        activity.carAdapter.itemOnClickListener = this
        activity.binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        activity.binding.recyclerView.adapter = activity.carAdapter
        // An empty list shows the no_cars_found text in place of the list.
        if (cars.isEmpty()) activity.showDataOrError(false, activity.getString(R.string.no_cars_found))
        else activity.showDataOrError(true, "")
    }

    override fun handleMessage(message: String, code: Int) {
        activity.showDataOrError(false, message)
    }

    override fun onItemClick(view: View?, position: Int, carDetail: CarDetails?) {
        // Identity comparison, so exactly the tapped object is checked; every other car, including
        // any filtered out of view, is unchecked.
        for (car in activity.carAdapter.allCars) car.isSelected = car === carDetail
        activity.selectedCar = carDetail
        activity.carAdapter.notifyDataSetChanged()
    }
}
