/*
 * A full-screen dialog that shows the current ride's fare and a bill breakdown list, with a click
 * listener on the confirm button. onCreateView inflates the binding, hides both wallet rows and
 * loads the first stored user. When the host is Home and MyApplication holds ride details, it
 * fills the fare text and editable total from the final price or else the total fare. For zero
 * fares it shows the paid row instead of cash, and it parses the breakdown JSON into the list's
 * adapter. onStart then sets the dialog window to show over the lock screen, dim behind and fill
 * the width.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.orm.SugarRecord;
import com.google.gson.Gson;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirazo.captain.activity.MyApplication;
import com.mirazo.captain.databinding.RideFareFragmentBinding;
import com.mirazo.captain.home.view.Home;
import com.mirazo.captain.model.RideDetails;
import com.mirazo.captain.model.final_fare_response;
import com.mirazo.captain.user.model.UserDetails;

import java.util.List;

public final class RideFareFragment extends DialogFragment {
    /**
     * Set only in onCreateView, and stays null unless the host is Home and MyApplication holds
     * details.
     */
    public RideDetails rideDetails;
    /**
     * Read through getUserDetails, which throws until onCreateView has set it.
     */
    public UserDetails userDetails;
    /**
     * Assigned first in onCreateView; every later view access goes through it.
     */
    public RideFareFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // The Intrinsics checks throw when the named value is null.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves the inflated view unattached to the container; the fragment
        // attaches the returned root itself.
        ViewDataBinding inflated = DataBindingUtil
                .inflate(inflater, com.mirazo.captain.R.layout.ride_fare_fragment, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(\u2026agment, container, false)");
        this.binding = (RideFareFragmentBinding) inflated;

        RelativeLayout linearWalletMain = binding.linearWalletMain;
        Intrinsics.checkNotNullExpressionValue(linearWalletMain, "binding.linearWalletMain");
        linearWalletMain.setVisibility(View.GONE);

        RelativeLayout linearWalletBounus = binding.linearWalletBounus;
        Intrinsics.checkNotNullExpressionValue(linearWalletBounus, "binding.linearWalletBounus");
        linearWalletBounus.setVisibility(View.GONE);

        // Takes the first UserDetails row; get(0) throws IndexOutOfBoundsException when none are
        // stored.
        this.userDetails = SugarRecord.listAll(UserDetails.class).get(0);
        Intrinsics.checkNotNullExpressionValue(this.userDetails, "UserDetails.listAll(UserDetails::class.java)[0]");

        // With any other host, or no ride details, only the confirm listener below is set.
        if (getActivity() instanceof Home) {
            this.rideDetails = MyApplication.rideDetails;
            if (this.rideDetails != null) {
                // Paid replaces cash when the total fare is 0, or when a non-empty final price is
                // 0. For example, total "120" with final "0" shows paid. The total fare must parse
                // as a float here, since this check sits outside the try below.
                if (Float.parseFloat(rideDetails.getTotalFare()) == 0.0f
                        || rideDetails.getFinalPrice().length() > 0 && Float.parseFloat(rideDetails.getFinalPrice()) == 0.0f) {
                    LinearLayout paid = binding.paid;
                    Intrinsics.checkNotNullExpressionValue(paid, "binding.paid");
                    paid.setVisibility(View.VISIBLE);

                    LinearLayout cash = binding.cash;
                    Intrinsics.checkNotNullExpressionValue(cash, "binding.cash");
                    cash.setVisibility(View.GONE);
                }

                Gson gson = new Gson();
                RideDetails ride3 = rideDetails;
                // Gson returns null for a null or empty breakdown string, which the check after
                // the try then rejects.
                final_fare_response final_fare_response = (final_fare_response) gson.fromJson(ride3.getBreakdown(), new FareBreakdownTypeToken().getType());
                try {
                    // The final price wins when present; the total fare is shown only when the
                    // final price is empty. For example, final "" with total "85.5" shows the
                    // formatted 85.5. Any exception here is swallowed, leaving the fields as
                    // inflated.
                    if (rideDetails.getFinalPrice().length() == 0) {
                        if (rideDetails.getTotalFare().length() > 0) {
                            TextView textView = binding.currentFare;
                            Intrinsics.checkNotNullExpressionValue(textView, "binding.currentFare");
                            textView.setText(AppUtilsKt.formatPrice(rideDetails.getTotalFare()));

                            EditText editText = binding.totalFare;
                            Intrinsics.checkNotNullExpressionValue(editText, "binding.totalFare");
                            String totalFare = rideDetails.getTotalFare();
                            // The string must be non-null before it is wrapped as an Editable for
                            // the EditText.
                            Intrinsics.checkNotNullParameter(totalFare, "$this$toEditable");

                            Editable newEditable = Editable.Factory.getInstance().newEditable(totalFare);
                            Intrinsics.checkNotNullExpressionValue(newEditable, "Editable.Factory.getInstance().newEditable(this)");
                            editText.setText(newEditable);
                        }
                    } else {
                        TextView textView = binding.currentFare;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.currentFare");
                        textView.setText(AppUtilsKt.formatPrice(rideDetails.getFinalPrice()));

                        EditText editText = binding.totalFare;
                        Intrinsics.checkNotNullExpressionValue(editText, "binding.totalFare");
                        String finalPrice = rideDetails.getFinalPrice();
                        Intrinsics.checkNotNullParameter(finalPrice, "$this$toEditable");

                        Editable newEditable = Editable.Factory.getInstance()
                                .newEditable(finalPrice);
                        Intrinsics.checkNotNullExpressionValue(newEditable, "Editable.Factory.getInstance().newEditable(this)");
                        editText.setText(newEditable);
                    }
                } catch (Exception unused) {
                }
                // Parsed breakdown must be non-null before its bill details are read.
                Intrinsics.checkNotNullExpressionValue(final_fare_response, "final_fare_data");
                Intrinsics.checkNotNullParameter(final_fare_response, "final_fare_data");

                RecyclerView recyclerView = binding.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
                // Needs a non-null activity for the layout manager, which stacks items vertically
                // without reversing.
                Intrinsics.checkNotNull(getActivity());
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

                FragmentActivity activity = getActivity();
                Intrinsics.checkNotNull(activity);
                // The bill details list must be non-null; the adapter receives it together with
                // the activity.
                List<final_fare_response.BillDetailsBean> billDetails = final_fare_response.getBillDetails();
                Intrinsics.checkNotNullExpressionValue(billDetails, "final_fare_data.billDetails");
                BillDetailsAdapter adapter = new BillDetailsAdapter(activity, billDetails);
                recyclerView.setAdapter(adapter);

            }
        }
        // Set whatever the host or ride state, with this fragment handed to the listener.
        binding.txtConfirm.setOnClickListener(new FareCollectClickListener(this));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Dialog and window must exist by onStart; both checks throw otherwise.
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Assigning replaces all existing window flags rather than adding to them.
        attributes.flags = WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(attributes);
        // Applied after the attributes, this makes the window full width with height wrapping its
        // content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getTheme() {
        // The DialogFragment uses this style when it builds the dialog.
        return com.mirazo.captain.R.style.FullScreenDialog;
    }

    /**
     * The Intrinsics call always throws, so throw null is never reached.
     */
    public final UserDetails getUserDetails() {
        if (userDetails != null) {
            return userDetails;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userDetails");
        throw null;
    }
}
