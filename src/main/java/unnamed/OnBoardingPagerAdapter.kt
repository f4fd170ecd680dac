/*
 * Pager adapter whose page count comes from the onboarding titles array. Each page's image, title
 * and description are taken by the same position from three parallel arrays. Every page's button
 * calls the one shared ItemClickListener.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.mirazo.captain.R
import com.mirazo.captain.databinding.RowOnboardingPagerBinding

/**
 * OnBoarding's pages, one row_onboarding_pager each: image, title and description. The button on
 * every page leaves onboarding through the listener set with setitemClick.
 */
class OnBoardingPagerAdapter(private val context: Context) : PagerAdapter() {
    interface ItemClickListener {
        fun onClickButton()
    }

    /**
     * Null until setitemClick is called, so the button does nothing before that.
     */
    private var itemClick: ItemClickListener? = null
    private val titles = context.resources.getStringArray(R.array.onboarding_titles)
    private val descriptions = context.resources.getStringArray(R.array.onboarding_descriptions)
    /**
     * Indexed by the same position as titles, so these three images and the descriptions array
     * must cover every title. A fourth title would throw here.
     */
    private val images = intArrayOf(R.drawable.onboarding_1, R.drawable.onboarding_2, R.drawable.onboarding_3)

    fun setitemClick(itemClick: ItemClickListener) {
        this.itemClick = itemClick
    }

    override fun getCount(): Int = titles.size

    /**
     * instantiateItem returns the page's root view as its key, so the key and the view are the
     * same object.
     */
    override fun isViewFromObject(view: View, page: Any): Boolean = view === page

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = RowOnboardingPagerBinding.inflate(LayoutInflater.from(context), container, false)
        binding.imgBoarding.setImageResource(images[position])
        binding.txtTitle.text = titles[position]
        binding.txtDescription.text = descriptions[position]
        binding.btnGetStarted.setOnClickListener { itemClick?.onClickButton() }
        // The view must be added to the container here, because the pager does not attach it.
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        // Removes the same root view that instantiateItem returned as the key.
        container.removeView(page as View)
    }
}
