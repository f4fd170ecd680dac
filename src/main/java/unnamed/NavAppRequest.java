package unnamed;

import com.mirazo.captain.user.view.Settings;

/**
 * The answer to update_default_nav_app sent from Settings: the app chosen there (Settings.rideStatus)
 * becomes the label of the navigation row; a refusal is shown as it came.
 */
public final class NavAppRequest implements MessageCallback {
    public final Settings settings;
    /** Any kind other than 0 to 4 hands the answer to a MessageCallback. */
    public final MessageRelay relay = new MessageRelay(-1);

    public NavAppRequest(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void handleMessage(String message, int code) {
        AppUtilsKt.dismissProgressDialog();
        AppUtilsKt.showAlert(settings, message);
    }

    @Override
    public void handleData(String message, String data) {
        AppUtilsKt.dismissProgressDialog();
        settings.binding.selectedMap.setText(settings.rideStatus.getName());
    }
}
