package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.mirazo.captain.user.view.SelectCab

/** Filters SelectCab's cars by model or plate as the search text changes. */
class SearchTextWatcher(private val activity: SelectCab) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.carAdapter?.filter?.filter(s)
    }
}
