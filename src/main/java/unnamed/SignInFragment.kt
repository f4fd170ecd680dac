/*
 * Inflates the sign_in layout through data binding and wires its two buttons. The sign-in button
 * goes to SignInClickListener, which receives this fragment. Forgot PIN asks the hosting Login,
 * cast directly, to switch to its forgot-PIN mode.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.mirazo.captain.R
import com.mirazo.captain.databinding.SignInBinding
import com.mirazo.captain.user.view.Login

/** Login's page 0: phone number, country code and PIN. "Forgot PIN" turns Login to page 1. */
class SignInFragment : Fragment() {
    /**
     * Assigned only in onCreateView; reading it, or calling requireBinding, before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: SignInBinding

    fun requireBinding(): SignInBinding = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.sign_in, container, false)
        binding.signInButton.setOnClickListener(SignInClickListener(this))
        binding.forgotPin.setOnClickListener { (activity as Login).setForgotPinMode(true) }
        return binding.root
    }
}
