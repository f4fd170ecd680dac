package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** Supplies Login's pages: 0 signs in, 1 recovers a forgotten PIN. */
abstract class FragmentPagerBase(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment =
        if (position == 0) SignInFragment() else ForgotPinFragment()
}
