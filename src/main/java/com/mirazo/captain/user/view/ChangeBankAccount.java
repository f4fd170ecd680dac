/*
 * Lets the user edit the stored bank account number and account holder name. onCreate fills the
 * two fields from the first saved UserDetails record, and the save button hands control to
 * SaveClickListener. As the ErrorListener, the activity receives the server's answer. On success
 * it writes the typed values to the local record and closes once the alert is confirmed. On error
 * it dismisses the progress dialog, shows the message and keeps the screen open.
 */
package com.mirazo.captain.user.view;

import com.orm.SugarRecord;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mirazo.captain.R;
import com.mirazo.captain.databinding.ChangeBankBinding;
import com.mirazo.captain.user.model.UserDetails;

import unnamed.AppUtilsKt;
import com.mirazo.captain.activity.OTPVerification.BackClickListener;
import java.util.Objects;
import unnamed.BaseActivity;
import unnamed.ErrorListener;

import unnamed.SaveClickListener;

public final class ChangeBankAccount extends BaseActivity implements ErrorListener {
    public ChangeBankBinding binding;
    public UserDetails userDetails;

    public static final ChangeBankBinding getBinding(ChangeBankAccount account) {
        return account.binding;
    }

    /**
     * The local record changes only after the server reports success, so a failed request leaves
     * the stored values as they were. The values are read from the fields at the moment the
     * response arrives.
     */
    @Override
    public void onSuccess(String response, String message, int apiCode, int requestId) {
        setUserdetails();
        AppUtilsKt.dismissProgressDialog();
        final String textOk = getString(R.string.ok);
        AppUtilsKt.showAlertWithListener(this, message, textOk, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                // Dismisses the dialog if there is one, then finish closes the screen whether or
                // not it was dismissed.
                if (dialog != null) {
                    dialog.dismiss();
                }
                finish();
            }
        });
    }

    /**
     * Saves the record loaded in onCreate through SugarRecord, overwriting the stored bank fields.
     */
    private void setUserdetails() {
        this.userDetails.setBank_account(binding.bankAccountNumber.getText().toString());
        this.userDetails.setBank_account_owner_name(binding.bankHolderName.getText().toString());
        this.userDetails.save();
    }

    @Override
    public void onError(String message, int apiCode, int requestId) {
        AppUtilsKt.dismissProgressDialog();
        AppUtilsKt.showAlert(this, message);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = DataBindingUtil.setContentView(this, R.layout.change_bank);

        // Colouring the status bar needs Lollipop or later. Older versions keep the default
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.app_color));
        }
        // Needs at least one stored UserDetails record; with none, get(0) throws.
        this.userDetails = SugarRecord.listAll(UserDetails.class).get(0);

        // Any exception while filling the fields is swallowed, so the screen still opens, possibly
        // with empty fields.
        try {
            final EditText bankAccountNumber = binding.bankAccountNumber;
            final String bank_account = this.userDetails.getBank_account();
            // A null stored value becomes empty text.
            final Editable bankAccount = Editable.Factory.getInstance().newEditable(Objects.toString(bank_account, ""));
            bankAccountNumber.setText(bankAccount);

            final EditText bankHolderName = binding.bankHolderName;
            final String bank_account_owner_name = this.userDetails.getBank_account_owner_name();
            final Editable bankAccountOwnerName = Editable.Factory.getInstance().newEditable(Objects.toString(bank_account_owner_name, ""));
            bankHolderName.setText(bankAccountOwnerName);

        } catch (Exception e) {
        }

        setSupportActionBar((Toolbar) binding.appBarLayout.findViewById(R.id.toolbar));
        ((Toolbar) binding.appBarLayout.findViewById(R.id.toolbar)).setNavigationIcon(R.drawable.ic_back);
        ((Toolbar) binding.appBarLayout.findViewById(R.id.toolbar)).setNavigationOnClickListener(new BackClickListener(this));
        CollapsingToolbarLayout collapsingToolbarLayout = binding.appBarLayout.findViewById(R.id.collapsing_toolbar_layout);
        collapsingToolbarLayout.setTitle(getResources().getString(R.string.your_bank_account));
        // SaveClickListener is given this activity, which also receives the server result as its
        // ErrorListener.
        binding.saveButton.setOnClickListener(new SaveClickListener(this));
    }
}
