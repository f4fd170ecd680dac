/*
 * Passes a user-details request to an ApiRepository and routes the result or error back to the
 * screen that asked. Routing depends on the activity given to the constructor and on the request
 * code. A SplashScreen uses code 100 and, from the stored MasterData, either continues or prompts
 * for an update; a Home uses code 200 and refreshes its stored user and active ride. The
 * UserDetails table is cleared before each fresh save, so this class keeps it to a single row.
 */
package unnamed;

import com.orm.SugarRecord;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.util.Log;

import com.mirazo.captain.activity.MyApplication;
import com.mirazo.captain.activity.SplashScreen;
import com.mirazo.captain.home.view.Home;
import com.mirazo.captain.model.RideDetails;
import com.mirazo.captain.model.RideStatus;
import com.mirazo.captain.user.model.MasterData;
import com.mirazo.captain.user.model.UserDetails;

public final class UserDetailsCallback implements ApiCallback {
    public final Activity activity;
    public final ApiRepository repository;

    public UserDetailsCallback(Activity activity) {
        this.activity = activity;
        this.repository = new ApiRepository();
    }

    /**
     * The activity argument goes only to the repository, while responses are routed by the
     * activity from the constructor; a response has an effect only with code 100 or 200.
     */
    public void getUserDetails(Activity activity, String token, int code) {
        this.repository.getUserDetails(activity, token, code, this);
    }

    @Override
    public void onUserDetailsResult(UserDetails userDetails, int code) {
        if (activity instanceof SplashScreen) {
            SplashScreen splashScreen = (SplashScreen) activity;
            Log.d("user details accepted ", String.valueOf(userDetails.getAccepted_rules()));
            if (code == 100) {
                // Replaces any stored user with the fresh one before marking the splash screen's
                // user check as done.
                SugarRecord.deleteAll(UserDetails.class);
                userDetails.save();
                splashScreen.userChecked = true;
                // Expects at least one stored MasterData row; get(0) throws on an empty table.
                MasterData masterData = SugarRecord.listAll(MasterData.class).get(0);
                Intrinsics.checkNotNullExpressionValue(masterData, "masterData");
                Log.d("sam", masterData.getCaptain_code().toString());
                Log.d("master data policy", String.valueOf(masterData.getCaptain_policy()));
                String captain_code = masterData.getCaptain_code();
                Intrinsics.checkNotNullExpressionValue(captain_code, "masterData.captain_code");
                // The code string must parse as a number, or NumberFormatException is thrown; a
                // value of 33 or below continues straight on, while a higher one such as 34 goes
                // on to the policy checks.
                if (Double.parseDouble(captain_code) <= 33.0d) {
                    splashScreen.proceedAfterDelay();
                } else {
                    // The three policy checks are separate ifs: noUpdatePolicy continues, 0 shows
                    // the forced update dialog with the URL, and optionalUpdatePolicy shows the
                    // optional one; a policy matching none makes no call.
                    if (masterData.getCaptain_policy() == splashScreen.noUpdatePolicy) {
                        splashScreen.proceedAfterDelay();
                    }
                    if (masterData.getCaptain_policy() == 0) {
                        String captain_url = masterData.getCaptain_url();
                        Intrinsics.checkNotNullExpressionValue(captain_url, "masterData.captain_url");
                        splashScreen.showForceUpdateDialog(splashScreen, "Force update", captain_url);
                    }
                    if (masterData.getCaptain_policy() == splashScreen.optionalUpdatePolicy) {
                        String captain_url = masterData.getCaptain_url();
                        Intrinsics.checkNotNullExpressionValue(captain_url, "masterData.captain_url");
                        splashScreen.showOptionalUpdateDialog(captain_url);
                    }
                }
            }
        } else if (activity instanceof Home) {
            Home home = (Home) activity;
            if (code == 200) {
                // The row is read back after saving and assigned to the Home screen, and
                // isPickUpRouteDrawn is reset to false.
                SugarRecord.listAll(UserDetails.class);
                SugarRecord.deleteAll(UserDetails.class);
                userDetails.save();
                UserDetails stored = SugarRecord.listAll(UserDetails.class).get(0);
                Intrinsics.checkNotNullExpressionValue(stored, "UserDetails.listAll(UserDetails::class.java)[0]");
                home.userDetails = stored;
                home.isPickUpRouteDrawn = false;
                // restoreActiveRide runs when there is no cached ride or when the cached ride's
                // status id is nonzero, so only a cached ride with status id 0 skips it; that
                // status must be non-null here.
                RideDetails rideDetails = MyApplication.rideDetails;
                if (rideDetails != null) {
                    Intrinsics.checkNotNull(rideDetails);
                    RideStatus status = rideDetails.getStatus();
                    Intrinsics.checkNotNull(status);
                    if (status.getId() != 0) {
                        home.restoreActiveRide();
                    }
                } else {
                    home.restoreActiveRide();
                }
            }
        }
    }

    /**
     * status holds the error status and code the request code that selects the caller.
     */
    @Override
    public void onError(String message, int status, int code) {
        // On a Home screen, an error only dismisses the progress dialog, and only for code 200;
        // other codes are ignored.
        if (!(activity instanceof SplashScreen)) {
            if (activity instanceof Home) {
                if (code == 200) {
                    AppUtilsKt.dismissProgressDialog();
                }
            }
        } else if (code == 100) {
            // On 401 every stored user is deleted, and on 404 the stored user's active ride is
            // cleared, which needs a stored row; any other status keeps the data. Every code-100
            // error still marks the check done and lets the splash screen proceed.
            if (status == 401) {
                SugarRecord.deleteAll(UserDetails.class);
            } else if (status == 404) {
                UserDetails userDetails = SugarRecord.listAll(UserDetails.class).get(0);
                Intrinsics.checkNotNullExpressionValue(userDetails, "userDetails");
                userDetails.setActiveRide(null);
                userDetails.save();
            }
            SplashScreen splashScreen = (SplashScreen) this.activity;
            splashScreen.userChecked = true;
            splashScreen.proceedAfterDelay();
        }
    }
}
