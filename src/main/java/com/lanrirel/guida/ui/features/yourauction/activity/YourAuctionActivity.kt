/*
 * Hosts the auction screen by binding YourAuctionViewModel to the banner layout, setting up the
 * toolbar and placing YourAuctionFragment in the frame layout on first creation only.
 */
package com.lanrirel.guida.ui.features.yourauction.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.lanrirel.baseui.navigation.FragmentNavigationBuilder
import com.lanrirel.guida.R
import app.databinding.DetailBannerBinding as ActivityYourAuctionBinding
import app.navigation.FragmentNavigator
import app.ui.base.BaseActivity
import ui.yourauction.YourAuctionFragment
import yourauctionbase.YourAuctionBaseActivity
import com.lanrirel.guida.ui.features.yourauction.viewmodel.YourAuctionViewModel
import delegates.contentView as viewBinding

class YourAuctionActivity : YourAuctionBaseActivity() {

    private val logTag = BaseActivity.logPrefix + "YourAuction"
    override val screenName = logTag
    /**
     * The delegate inflates activity_your_auction and sets it as the content view, typed as
     * DetailBannerBinding under an import alias.
     */
    private val binding: ActivityYourAuctionBinding by viewBinding(R.layout.activity_your_auction)

    private val viewModelLazy: YourAuctionViewModel by viewModels()
    /**
     * Points the base class at the same lazily created instance, so the layout and the base class
     * share one view model.
     */
    override val viewModel: YourAuctionViewModel
        get() = viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views while the
        // activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = viewModelLazy

        BaseActivity.setupToolbar(this, 7)
        // After recreation the fragment manager restores YourAuctionFragment on its own, so
        // replacing it again would only rebuild it.
        if (savedInstanceState == null) {
            val fragmentNavBuilder = FragmentNavigationBuilder(
                YourAuctionFragment::class.java.getName(),
                "FRA_YourAuction",
                null,
                false,
                R.id.framelayout
            )
            FragmentNavigator.replaceFragment(this, supportFragmentManager, fragmentNavBuilder)}
    }


}
