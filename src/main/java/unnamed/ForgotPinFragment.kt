package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.mirazo.captain.R
import com.mirazo.captain.databinding.ForgotPinBinding
import com.mirazo.captain.user.view.Login

/**
 * Login's page 1: the phone number whose PIN is to be recovered. The server's answer is shown in an
 * alert; after a success, and on Cancel, Login returns to page 0.
 */
class ForgotPinFragment : Fragment(), ErrorListener {
    lateinit var binding: ForgotPinBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.forgot_pin, container, false)
        binding.recoverButton.setOnClickListener(ForgotPinClickListener(this))
        binding.cancelButton.setOnClickListener { (activity as Login).setForgotPinMode(false) }
        return binding.root
    }

    override fun onSuccess(data: String, message: String, code: Int, tag: Int) {
        dismissProgressDialog()
        showAlert(activity, message)
        (activity as Login).setForgotPinMode(false)
    }

    override fun onError(message: String, code: Int, tag: Int) {
        dismissProgressDialog()
        showAlert(activity, message)
    }
}
