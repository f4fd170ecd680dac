/*
 * Reacts to a navigation-app pick in a bottom-sheet list. In the Settings screen it records the
 * choice, marks it selected in the adapter and posts it to the server with the user's token. In
 * the Home screen it hands the id to selectNavApp. Every path that reaches the end dismisses the
 * bottom sheet, including the offline case.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.mirazo.captain.R;
import com.mirazo.captain.home.view.Home;
import com.mirazo.captain.model.RideStatus;
import com.mirazo.captain.user.model.UserDetails;
import com.mirazo.captain.user.view.Settings;

import java.util.HashMap;

public final class NavAppSelectListener implements ThemeOptionsAdapter.OnNavAppSelectedListener {
    public final ThemeOptionsAdapter adapter;
    public final NavigationChooser holder;

    public NavAppSelectListener(NavigationChooser holder, ThemeOptionsAdapter themeOptionsAdapter) {
        this.holder = holder;
        adapter = themeOptionsAdapter;
    }

    @Override
    public void onNavAppSelected(View view, int position, RideStatus data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Activity activity = holder.activity;
        // Any other activity type skips both branches and only dismisses the sheet.
        if (activity instanceof Settings) {
            ((Settings) activity).rideStatus = data;
            // When offline, the ride status is still stored on the activity, but the adapter is
            // not updated and nothing is sent; only an alert is shown.
            if (AppUtilsKt.isNetworkConnected(activity)) {
                // The adapter is updated before the request, so the list shows the new choice
                // while the call is in flight.
                adapter.selectedId = data.getId();
                adapter.notifyDataSetChanged();
                AppUtilsKt.showProgressDialog(this.holder.activity);
                Settings settings = (Settings) holder.activity;
                NavAppRequest request = new NavAppRequest(settings);
                UserDetails userDetails = holder.userDetails;
                if (userDetails != null) {
                    String token = userDetails.getToken();
                    Intrinsics.checkNotNullExpressionValue(token, "userDetails.token");
                    int id = data.getId();
                    MessageRelay messageRelay = request.relay;
                    Settings context = request.settings;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // The relay needs its context and delegate before the call, because the
                    // ApiRequest below is built from the relay's context and replies go to the
                    // relay.
                    messageRelay.context = context;
                    messageRelay.delegate = request;
                    HashMap<String, String> headers = AppUtilsKt.getAppHeaders(context);
                    // The token is added as the Authorization header on top of the app's standard
                    // headers, and the chosen id is sent as the nav_app parameter.
                    headers.put("Authorization", token);
                    HashMap params = new HashMap<>();
                    params.put("nav_app", String.valueOf(id));
                    Context context2 = messageRelay.context;
                    Intrinsics.checkNotNull(context2);
                    ApiRequest apiRequest = new ApiRequest(context2);
                    apiRequest.post("update_default_nav_app", headers, params, messageRelay, 100);
                } else {
                    // If userDetails is unset, this throws, so the sheet below is not dismissed.
                    Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                    throw null;
                }
            } else {
                String message = activity.getString(R.string.check_internet_connection);
                Intrinsics.checkNotNullExpressionValue(message, "activity.getString(R.str…heck_internet_connection)");
                AppUtilsKt.showAlert(activity, message);
            }
        } else if (activity instanceof Home) {
            ((Home) activity).selectNavApp(data.getId());
        }
        // An unset sheet throws here in the same way as an unset userDetails.
        BottomSheetDialog bottomDialog = holder.bottomSheetDialog;
        if (bottomDialog != null) {
            bottomDialog.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBottomSheetDialog");
            throw null;
        }
    }
}
