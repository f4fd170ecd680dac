package com.mirazo.captain.home.view

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.mirazo.captain.R
import com.mirazo.captain.activity.MyApplication
import com.mirazo.captain.databinding.RowSelectStationBinding

class Home : BaseActivity() {
    class DismissDialogListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }

        companion object {
            /**
             * The listener holds no state, so one shared instance serves every dialog.
             */
            val DISMISS_LISTENER: DismissDialogListener =
                DismissDialogListener()
        }
    }

    class StationSelector {
        class StationRowFactory() : GoogleMap.InfoWindowAdapter {
            /**
             * Returning null keeps the default info-window frame and makes Maps call
             * getInfoContents for the inner view.
             */
            override fun getInfoWindow(marker: Marker): View? {
                return null
            }

            override fun getInfoContents(marker: Marker): View? {
                // Inflated with no parent because Maps renders the returned view itself.
                var binding: RowSelectStationBinding? =
                    DataBindingUtil.inflate(
                        LayoutInflater.from(MyApplication.currentActivity),
                        R.layout.row_select_station, null, false
                    )
                try {
                    binding?.title?.text = marker.title
                } catch (e: Exception) {
                }
                // Throws if inflation returned no binding.
                return binding!!.root
            }
        }
    }
}
