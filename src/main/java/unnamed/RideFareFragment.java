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
    public RideDetails rideDetails;
    public UserDetails userDetails;
    public RideFareFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding inflated = DataBindingUtil
                .inflate(inflater, com.mirazo.captain.R.layout.ride_fare_fragment, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "DataBindingUtil.inflate(\u2026agment, container, false)");
        this.binding = (RideFareFragmentBinding) inflated;

        RelativeLayout linearWalletMain = binding.linearWalletMain;
        Intrinsics.checkNotNullExpressionValue(linearWalletMain, "binding.linearWalletMain");
        linearWalletMain.setVisibility(View.GONE);

        RideFareFragmentBinding rideFareFragmentBinding = this.binding;

        RelativeLayout linearWalletBounus = rideFareFragmentBinding.linearWalletBounus;
        Intrinsics.checkNotNullExpressionValue(linearWalletBounus, "binding.linearWalletBounus");
        linearWalletBounus.setVisibility(View.GONE);

        Object obj = SugarRecord.listAll(UserDetails.class).get(0);
        Intrinsics.checkNotNullExpressionValue(obj, "UserDetails.listAll(UserDetails::class.java)[0]");
        UserDetails userDetails = (UserDetails) obj;
        this.userDetails = userDetails;

        if (getActivity() instanceof Home) {
            this.rideDetails = MyApplication.getRideDetails();
            if (this.rideDetails != null) {
                RideDetails ride = rideDetails;

                RideDetails ride2 = this.rideDetails;
                if (Float.parseFloat(ride.getTotalFare()) == 0.0f
                        || ride2.getFinalPrice().length() > 0 && Float.parseFloat(ride2.getFinalPrice()) == 0.0f) {
                    RideFareFragmentBinding rideFareFragmentBinding6 = this.binding;
                    if (rideFareFragmentBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout paid = rideFareFragmentBinding6.paid;
                    Intrinsics.checkNotNullExpressionValue(paid, "binding.paid");
                    paid.setVisibility(View.VISIBLE);

                    RideFareFragmentBinding rideFareFragmentBinding8 = this.binding;

                    LinearLayout cash = rideFareFragmentBinding8.cash;
                    Intrinsics.checkNotNullExpressionValue(cash, "binding.cash");
                    cash.setVisibility(View.GONE);
                }

                Gson gson = new Gson();
                RideDetails ride3 = rideDetails;
                final_fare_response final_fare_response = (final_fare_response) gson.fromJson(ride3.getBreakdown(), new FareBreakdownTypeToken().getType());
                try {
                    RideDetails ride4 = this.rideDetails;
                    if (ride4.getFinalPrice().length() == 0) {
                        RideDetails ride5 = rideDetails;
                        if (ride5.getTotalFare().length() > 0) {
                            RideFareFragmentBinding rideFareFragmentBinding2 = this.binding;
                            if (rideFareFragmentBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView = rideFareFragmentBinding2.currentFare;
                            Intrinsics.checkNotNullExpressionValue(textView, "binding.currentFare");
                            RideDetails ride6 = this.rideDetails;
                            Intrinsics.checkNotNull(ride6);
                            textView.setText(AppUtilsKt.formatPrice(ride6.getTotalFare()));

                            RideFareFragmentBinding rideFareFragmentBinding3 = this.binding;
                            if (rideFareFragmentBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            EditText editText = rideFareFragmentBinding3.totalFare;
                            Intrinsics.checkNotNullExpressionValue(editText, "binding.totalFare");
                            RideDetails ride7 = this.rideDetails;
                            Intrinsics.checkNotNull(ride7);
                            String totalFare = ride7.getTotalFare();
                            Intrinsics.checkNotNullParameter(totalFare, "$this$toEditable");

                            Editable newEditable = Editable.Factory.getInstance().newEditable(totalFare);
                            Intrinsics.checkNotNullExpressionValue(newEditable, "Editable.Factory.getInstance().newEditable(this)");
                            editText.setText(newEditable);
                        }
                    } else {
                        RideFareFragmentBinding rideFareFragmentBinding4 = this.binding;
                        if (rideFareFragmentBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView2 = rideFareFragmentBinding4.currentFare;
                        Intrinsics.checkNotNullExpressionValue(textView2, "binding.currentFare");
                        RideDetails ride8 = this.rideDetails;
                        Intrinsics.checkNotNull(ride8);
                        textView2.setText(AppUtilsKt.formatPrice(ride8.getFinalPrice()));

                        RideFareFragmentBinding rideFareFragmentBinding5 = this.binding;
                        if (rideFareFragmentBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        EditText editText2 = rideFareFragmentBinding5.totalFare;
                        Intrinsics.checkNotNullExpressionValue(editText2, "binding.totalFare");
                        RideDetails ride9 = this.rideDetails;
                        Intrinsics.checkNotNull(ride9);
                        String finalPrice = ride9.getFinalPrice();
                        Intrinsics.checkNotNullParameter(finalPrice, "$this$toEditable");

                        Editable newEditable2 = Editable.Factory.getInstance()
                                .newEditable(finalPrice);
                        Intrinsics.checkNotNullExpressionValue(newEditable2, "Editable.Factory.getInstance().newEditable(this)");
                        editText2.setText(newEditable2);
                    }
                } catch (Exception unused) {
                }
                Intrinsics.checkNotNullExpressionValue(final_fare_response, "final_fare_data");
                Intrinsics.checkNotNullParameter(final_fare_response, "final_fare_data");

                RideFareFragmentBinding rideFareFragmentBinding7 = this.binding;
                if (rideFareFragmentBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = rideFareFragmentBinding7.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
                Intrinsics.checkNotNull(getActivity());
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

                FragmentActivity activity = getActivity();
                Intrinsics.checkNotNull(activity);
                List<final_fare_response.BillDetailsBean> billDetails = final_fare_response.getBillDetails();
                Intrinsics.checkNotNullExpressionValue(billDetails, "final_fare_data.billDetails");
                BillDetailsAdapter adapter = new BillDetailsAdapter(activity, billDetails);
                RideFareFragmentBinding rideFareFragmentBinding9 = this.binding;
                if (rideFareFragmentBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView2 = rideFareFragmentBinding9.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerView");
                recyclerView2.setAdapter(adapter);

            }
        }
        RideFareFragmentBinding rideFareFragmentBinding10 = this.binding;
        if (rideFareFragmentBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        rideFareFragmentBinding10.txtConfirm.setOnClickListener(new FareCollectClickListener(this));
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return viewDataBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog2 = getDialog();
        Intrinsics.checkNotNull(dialog2);
        Window window = dialog2.getWindow();
        Intrinsics.checkNotNull(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.flags = 4718594;
        window.setAttributes(attributes);
        window.setLayout(-1, -2);
    }

    @Override
    public int getTheme() {
        return com.mirazo.captain.R.style.FullScreenDialog;
    }

    public final UserDetails getUserDetails() {
        UserDetails userDetails2 = this.userDetails;
        if (userDetails2 != null) {
            return userDetails2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userDetails");
        throw null;
    }
}
