/*
 * Handles the driver's tap to confirm the cash collected for a ride. It reads the typed amount
 * from the fare fragment's binding and compares it with the ride's final price. Depending on the
 * result, it either reports the ride with status 9 through the Home activity's driverStatusPoller,
 * warns the driver with an alert, or asks whether to credit an overpayment. The exact-match report
 * and the blank-amount alert return early, so the under- and overpaid branches only see non-blank
 * amounts that differ from the fare. The nested singleton listeners only dismiss their dialogs,
 * and every path needs the fragment's activity to be a Home with a non-null driverStatusPoller.
 */
package unnamed

import androidx.core.content.ContextCompat
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import com.mirazo.captain.R
import com.mirazo.captain.home.view.Home
import org.json.JSONObject

class  FareCollectClickListener(
    private val fragment: RideFareFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        try {
            // When rideDetails is null the tap does nothing at all: no alert is shown and no
            // status is sent.
            fragment.rideDetails?.let { rideDetails ->
                var amount = fragment.binding.totalFare.text.toString()
                // Trimming makes a whitespace-only entry count as empty in the checks below, and
                // the trimmed text is what gets sent as collected_amount.
                amount = amount.trim()
                // The typed amount and the fare are compared as formatted prices (one decimal). With
                // a fare of 120, typing "120" reports the ride at once with status 9.
                if (
                    formatPrice(amount).toDouble() == formatPrice(rideDetails.finalPrice).toDouble() ||
                    (amount.isEmpty() && formatPrice(rideDetails.finalPrice).toDouble() == 0.0)
                ) {
                    val jsonObject = JSONObject()
                    jsonObject.put("user_id", fragment.getUserDetails().userId)
                    jsonObject.put("ride_id", rideDetails.rideId)
                    jsonObject.put("status", 9)
                    // This map is the payload passed to updateRideStatus, with every value as a
                    // string. collected_amount holds the trimmed text as typed, so it is an empty
                    // string when the fare is zero and the field was left blank.
                    val hashMap = HashMap<String, String>()
                    hashMap["ride_id"] = rideDetails.rideId.toString()
                    hashMap["user_id"] = fragment.getUserDetails().userId.toString()
                    hashMap["status"] = 9.toString()
                    hashMap["collected_amount"] = amount
                    (fragment.activity as Home).driverStatusPoller!!.updateRideStatus(hashMap)
                    return
                }
                // Reached only when the first check failed. For example, a fare of 50 with a blank
                // field lands here, and returning keeps the empty text out of the numeric
                // comparisons below.
                if (amount.isEmpty() && formatPrice(rideDetails.finalPrice).toDouble() != 0.0) {
                    showAlertWithListener(
                        fragment.activity as Home,
                        (fragment.activity as Home).getString(R.string.please_enter_amout),
                        (fragment.activity as Home).getString(R.string.ok),
                        EmptyAmountDismissListener
                    )
                    return
                }

                // Equal amounts were already handled above, so only under- and overpayment remain.
                // For example, a fare of 120 with 100 typed shows this alert and sends nothing.
                if (formatPrice(amount).toDouble() < formatPrice(rideDetails.finalPrice).toDouble()) {
                    showAlertWithListener(
                        fragment.activity as Home,
                        (fragment.activity as Home).getString(R.string.please_enter_proper_amount),
                        (fragment.activity as Home).getString(R.string.ok),
                        InvalidAmountDismissListener
                    )
                } else if (formatPrice(amount).toDouble() > formatPrice(rideDetails.finalPrice).toDouble()) {
                    // The customer paid more: offer to put the difference into the customer's wallet
                    val difference = formatPrice(amount).toDouble() - formatPrice(rideDetails.finalPrice).toDouble()
                    // For example, 150 typed against a fare of 120 gives a difference of 30. That
                    // difference is formatted again and placed between the two string resources.
                    val message = ((fragment.activity as Home).getString(R.string.add_to_wallet)
                            + formatPrice(difference.toString())
                            + (fragment.activity as Home).getString(R.string.to_customer_wallet))
                    // Failures while showing the dialog are ignored
                    try {
                        val alertDialog = AlertDialog.Builder(
                            fragment.activity as Home,
                            R.style.MyCustomAlert1
                        )
                        alertDialog.setMessage(message)
                        // "Yes" sends the same status-9 payload as an exact match, carrying the
                        // full typed amount (150, not 120). It rereads fragment.rideDetails at tap
                        // time, so that value must still be set then.
                        alertDialog.setPositiveButton(
                            (fragment.activity as Home).resources.getString(R.string.yes)
                        ) { dialog: DialogInterface?, which: Int ->
                            dialog?.dismiss()
                            val json = JSONObject()
                            json.put("user_id", fragment.getUserDetails().userId)
                            json.put("ride_id", fragment.rideDetails!!.rideId)
                            json.put("status", 9)
                            val hashMap = java.util.HashMap<String, String>()
                            hashMap["ride_id"] = fragment.rideDetails!!.rideId.toString()
                            hashMap["user_id"] = fragment.getUserDetails().userId.toString()
                            hashMap["status"] = 9.toString()
                            hashMap["collected_amount"] = amount
                            (fragment.activity as Home).driverStatusPoller!!.updateRideStatus(hashMap)
                        }
                        // "No" only dismisses the dialog and nothing is sent, leaving the driver
                        // free to edit the amount and tap again.
                        alertDialog.setNeutralButton(
                            (fragment.activity as Home).resources.getString(R.string.no),
                            CancelDialogListener
                        )
                        val dialog = alertDialog.create()
                        // With cancelling off, back presses and outside taps cannot close the
                        // dialog, so the driver must pick one of the two buttons.
                        dialog.setCancelable(false)
                        dialog.show()
                        // AlertDialog creates its buttons only during show(), so the colours can
                        // be set only after the call above.
                        dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
                            .setTextColor(
                                ContextCompat.getColor(
                                    fragment.activity as Home, R.color.app_color
                                )
                            )
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                            .setTextColor(
                                ContextCompat.getColor(
                                    fragment.activity as Home, R.color.app_color
                                )
                            )
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            // Non-numeric input makes toDouble() throw, which lands here and shows the same alert as
            // an amount below the fare.
            showAlertWithListener(
                fragment.activity as Home,
                (fragment.activity as Home).getString(R.string.please_enter_proper_amount),
                (fragment.activity as Home).getString(R.string.ok),
                ParseErrorDismissListener
            )
        }
    }

  /**
   * Stateless singleton used for the blank-amount alert; it only dismisses the dialog.
   */
  object EmptyAmountDismissListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, which: Int) {
        di?.dismiss()
    }
  }

    /**
     * Used for the underpaid-amount alert, and it only dismisses the dialog so the driver can
     * correct the entry.
     */
    object InvalidAmountDismissListener : DialogInterface.OnClickListener {
      override fun onClick(di: DialogInterface?, which: Int) {
          di?.dismiss()
      }
    }

    /**
     * Handles "No" on the wallet dialog; it dismisses it without reporting the ride.
     */
    object CancelDialogListener : DialogInterface.OnClickListener {
      override fun onClick(di: DialogInterface?, which: Int) {
          di?.dismiss()
      }
    }

    /**
     * Used when reading the amount throws; it dismisses the alert and nothing is sent.
     */
    object ParseErrorDismissListener : DialogInterface.OnClickListener {
      override fun onClick(di: DialogInterface?, which: Int) {
          di?.dismiss()
      }
    }
}
