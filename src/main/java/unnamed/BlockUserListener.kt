package unnamed

import android.view.View
import com.mirazo.captain.home.view.TripReport

/** Blocks the reported ride's rider: the server sends this captain no more of his requests. */
class BlockUserListener(private val report: TripReport) : View.OnClickListener {
    override fun onClick(v: View?) {
        report.sendReport("block_rider", HashMap())
    }
}
