/*
 * Applies a pushed car-type change. The event's first argument is parsed as JSON, and its car ID,
 * type ID and type name are written onto the stored user's current car, which is then saved.
 */
package unnamed

import com.mirazo.captain.user.model.UserDetails
import com.orm.SugarRecord
import io.socket.emitter.Emitter
import org.json.JSONObject

internal object CarTypeChangeListener : Emitter.Listener {
    override fun call(vararg parameters: Any) {
        try {
            val data: JSONObject = JSONObject(parameters.get(0).toString())
            val carID = data.getInt("car_id")
            val carTypeID = data.getInt("car_type_id")
            val carTypeName = data.getString("car_type")

            // Only the first stored UserDetails is updated. An empty table, or a null carType at
            // the !! below, throws and is swallowed by the catch.
            val userDetails = SugarRecord.listAll(UserDetails::class.java)
            val car = userDetails[0].currentCar
            car.carId = carID
            car.carType?.id = carTypeID
            car.carType!!.carType = carTypeName

            userDetails[0].currentCar = car
            userDetails[0].save()
        } catch (s: Exception) {
        }

    }
}
