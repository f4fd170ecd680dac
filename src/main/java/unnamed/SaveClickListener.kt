/*
 * Validates ChangeBankAccount's form and posts update_bank_account with the captain's token. The
 * checks run in a fixed order: an empty holder name stops first, then an empty account number,
 * then a missing network. Each failure shows an alert, and the two field checks also move focus to
 * the field at fault. Values are trimmed before they are checked and sent, so text made only of
 * spaces counts as empty.
 */
package unnamed

import android.view.View
import com.mirazo.captain.R
import com.mirazo.captain.user.view.ChangeBankAccount

/**
 * Checks the holder's name, then the account number, and sends update_bank_account; the answer
 * goes to ChangeBankAccount, which stores the two values.
 */
class SaveClickListener(val account: ChangeBankAccount) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = ChangeBankAccount.getBinding(account)
        if (binding.bankHolderName.text.toString().trim().isEmpty()) {
            showAlert(account, account.getString(R.string.bank_holder_name_validation))
            binding.bankHolderName.requestFocus()
        } else if (binding.bankAccountNumber.text.toString().trim().isEmpty()) {
            showAlert(account, account.getString(R.string.bank_account_validation))
            binding.bankAccountNumber.requestFocus()
        } else if (isNetworkConnected(account)) {
            showProgressDialog(account)
            val headers = getAppHeaders(account)
            headers["Authorization"] = account.userDetails.token
            val params = HashMap<String, String>()
            params["bank_account"] = binding.bankAccountNumber.text.toString().trim()
            params["bank_account_owner_name"] = binding.bankHolderName.text.toString().trim()
            // ChangeBankAccount is passed as the listener with tag 100, so the answer is handled
            // by the activity, not by this class.
            ApiRequest(account).post("update_bank_account", headers, params, account, 100)
        } else {
            showAlert(account, account.getString(R.string.check_internet_connection))
        }
    }
}
