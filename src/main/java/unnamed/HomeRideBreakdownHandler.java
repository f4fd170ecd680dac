/*
 * Handles the server reply for the current ride's fare breakdown, acting only while the host
 * activity is the Home screen. On success it copies total_fare and final_price from the JSON into
 * the shared MyApplication.rideDetails and stores the raw reply as the breakdown. It then closes
 * the progress dialog and sends a status update with ride and user ids through Home's
 * driverStatusPoller. On error it closes the dialog and shows the message. Both callbacks do
 * nothing for any other activity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;

import com.mirazo.captain.activity.MyApplication;
import com.mirazo.captain.home.view.Home;
import com.mirazo.captain.model.RideDetails;
import com.mirazo.captain.user.model.UserDetails;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class HomeRideBreakdownHandler implements MessageConsumer {
    public final Activity activity;
    public final MessageRelay relay;

    public HomeRideBreakdownHandler(Activity activity) {
        this.activity = activity;
        this.relay = new MessageRelay(1);
    }

    @Override
    public void handleMessage(String message, int code) {
        // The instanceof check guards the cast, so for any other activity the message is silently
        // dropped.
        if (this.activity instanceof Home) {
            AppUtilsKt.dismissProgressDialog();
            AppUtilsKt.showAlert((Home) activity, message);
        }
    }

    @Override
    public void handleData(String response) {
        if (this.activity instanceof Home) {
            Home home = (Home) this.activity;
            // A missing key or malformed JSON throws JSONException, which is rethrown unchecked;
            // if final_price is the missing one, total_fare has already been written.
            try {
            JSONObject jsonObjectResponse = new JSONObject(response);

            RideDetails rideDetails = MyApplication.rideDetails;
            // Throws if no ride is held in MyApplication, before any field is written.
            Intrinsics.checkNotNull(rideDetails);
            String totalFare = jsonObjectResponse.getString("total_fare");
            Intrinsics.checkNotNullExpressionValue(totalFare, "jsonObjectResponse.getString(Keys.TOTAL_FARE)");
            rideDetails.setTotalFare(totalFare);

            RideDetails rideDetails2 = MyApplication.rideDetails;
            Intrinsics.checkNotNull(rideDetails2);
            String finalPrice = jsonObjectResponse.getString("final_price");
            Intrinsics.checkNotNullExpressionValue(finalPrice, "jsonObjectResponse.getString(Keys.FINAL_PRICE)");
            rideDetails2.setFinalPrice(finalPrice);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            RideDetails rideDetails3 = MyApplication.rideDetails;
            Intrinsics.checkNotNull(rideDetails3);
            // The whole raw response is stored, not just the two parsed fields.
            rideDetails3.setBreakdown(response);
            AppUtilsKt.dismissProgressDialog();

            HashMap<String, String> hashMap = new HashMap<>();
            RideDetails rideDetails4 = MyApplication.rideDetails;
            Intrinsics.checkNotNull(rideDetails4);
            hashMap.put("ride_id", String.valueOf(rideDetails4.getRideId()));
            UserDetails userDetails = home.userDetails;
            // If Home never set userDetails, control falls to the throw below and no status update
            // is sent.
            if (userDetails != null) {
                hashMap.put("user_id", userDetails.getUserId().toString());
                hashMap.put("status", String.valueOf(8));
                hashMap.put("collected_amount", "");
                SocketHandler driverStatusPoller = home.driverStatusPoller;
                Intrinsics.checkNotNull(driverStatusPoller);
                driverStatusPoller.updateRideStatus(hashMap);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
            throw null;
        }
    }
}
