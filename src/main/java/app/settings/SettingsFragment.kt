/*
 * Shows the settings screen as a vertical list and acts on each tapped entry by its click code:
 * some codes open other screens, and others start a cache clear, a feedback email, a store page, a
 * privacy form or a web page. onCreateView inflates the data-binding layout into binding, and
 * bindViewModel and onViewCreated then cast it to BaseRecyclerListBinding, so inflation has to
 * come first. onViewCreated attaches an ItemAdapter to the RecyclerView with this fragment as its
 * click listener, so every tap comes back to onItemClick. The fragment-scoped view model is bound
 * to the layout and also runs the cache clear.
 */
package app.settings

import app.ads.AdsManagerImpl as AdsRegistry
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.navigateFromFragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.host.HostActivity
import com.lanrirel.baseui.navigation.ActivityNavigationBuilder
import com.lanrirel.baseui.navigation.FragmentNavigationBuilder
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.features.gopremium.GoPremiumActivity
import app.databinding.BaseRecyclerListBinding
import app.dialogs.ProgressDialog
import settings.SettingsViewHolderFactory
import app.melrivex.shared.TitleInfo
import app.navigation.AnimationType
import app.navigation.FragmentNavigator
import app.list2.ItemAdapter
import app.list2.ItemClickListener
import app.list2.ListItem
import tracking.ThirdPartyProvider
import app.ui.base.CommitOption
import app.settings.viewmodel.clearCache
import app.di2.FormUtils.canHandleIntent
import app.settings.viewmodel.SettingsViewModel

class SettingsFragment : BaseSettingsFragment(), ItemClickListener {


    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val screenKey = "settings"
    override val fragmentTag = "FRA_Settings"
    val layoutId = R.layout.fragment_settings

    lateinit var adsManager: AdsRegistry

    lateinit var adapter: ItemAdapter

    /**
     * Casts binding without a check, so it only works once onCreateView has stored a
     * BaseRecyclerListBinding.
     */
    override fun bindViewModel(viewModelStoreOwner: androidx.fragment.app.FragmentActivity?) {
        (binding as BaseRecyclerListBinding).viewModel = viewModel
    }

    override val viewModel : SettingsViewModel by viewModels()

    private val lazyValue by lazy(LazyThreadSafetyMode.NONE, SettingsLazyInitializer())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout's generated binding must be a BaseRecyclerListBinding, because every later
        // use casts to that type and a different layout would throw ClassCastException.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)

        (binding as BaseRecyclerListBinding).lifecycleOwner = viewLifecycleOwner

        return (binding as BaseRecyclerListBinding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewHolderFactory = SettingsViewHolderFactory()
        // The adapter is recreated each time the view is created, so it never outlives the view it
        // was made for.
        adapter = ItemAdapter(fragmentTag, viewHolderFactory)
        adapter.setItemClickListener(this@SettingsFragment)

        val recyclerView = (binding as BaseRecyclerListBinding).list

        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip a
        // relayout on updates.
        recyclerView.setHasFixedSize(true)

        // LinearLayoutManager lays the rows out vertically by default.
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(requireContext())
        recyclerView.setLayoutManager(layoutManager)

        recyclerView.adapter = adapter
    }

    @Suppress("DEPRECATION")
    /**
     * Clicked settings inside settings fragment
     */
    override fun onItemClick(baseAdapter: ItemAdapter, viewHolder: Int, clickType: Int, item: ListItem) {
        // Only TitleInfo items react; any other ListItem is ignored. The branch uses the item's
        // own clickType, not the clickType parameter.
        val titleInfo = item as? TitleInfo ?: return

        // Branches are tried in order, so if ThirdPartyProvider.COMSCORE.code equals one of 1 to
        // 7, the earlier branch wins. Any code that matches no branch does nothing.
        when (titleInfo.clickType) {
            1 -> {
                // Go premium
                navigateFromFragment(ActivityNavigationBuilder(
                    className = GoPremiumActivity::class.java.name,
                    animation = AnimationType.FADE
                ))
            }
            2 -> {
                // Push notification settings
                val builder = FragmentNavigationBuilder(
                        fragmentClassName = PushSettingsFragment::class.java.name,
                        animationType = AnimationType.NONE,
                        backStackTag = "FRA_PushSettings",
                        addToBackStack = true
                )
                FragmentNavigator.navigate(requireContext(), parentFragmentManager, builder)
            }
            3 -> {
                // Clear cache
                showFragment(ProgressDialog.Factory.newInstance(),
                        "DFR_Progress",
                        CommitOption.COMMIT_NOW_ALLOWING_STATE_LOSS)

                // The progress dialog is committed first, and then the cache clear result is
                // observed with the fragment as lifecycle owner.
                viewModel.clearCache(requireContext()).observe(this, DashboardNavigationObserver(this))
            }
            4 -> {
                // Send feedback step

                val emailDestinationAddress = arrayOf("feedback@mailhost.example")
                val subject = resources.getString(R.string.feedback_email_subject)
                val addressee = resources.getString(R.string.feedback_email_placeholder)

                // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps. The
                // recipient, subject and body go in as extras.
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, emailDestinationAddress)
                    putExtra(Intent.EXTRA_SUBJECT, subject)

                    val manufacturer = Build.MANUFACTURER
                    val model = Build.MODEL
                    val version = Build.VERSION.RELEASE


                    // Builds the body as HTML: the placeholder paragraph, a rule, then the device
                    // maker and model and the Android release. For example, maker "Acme", model
                    // "X1" and release "13" give "Device: Acme - X1" and "Versione Android: 13".
                    val htmlString = StringBuilder()
                            .append("<p>").append(addressee).append("</p>")
                            .append("<hr>")
                            .append("<p>").append("Device: ").append(manufacturer).append(" - ").append(model).append("</p>")
                            .append("<p>").append("Versione Android: ").append(version).append("</p>")
                            .toString()

                    val fromHtmlSpannedString: Spanned

                    // The flag-taking fromHtml overload needs API 24 (N). Older devices use the
                    // deprecated single-argument form, which is why the method suppresses
                    // deprecation warnings.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        fromHtmlSpannedString = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY)
                    }
                    else {
                        fromHtmlSpannedString = Html.fromHtml(htmlString)
                    }

                    putExtra(Intent.EXTRA_TEXT, fromHtmlSpannedString)


                }

                val chooser = Intent.createChooser(intent, getString(R.string.all_share_capitalized))
                // FLAG_ACTIVITY_NEW_TASK is set because the chooser is started through the
                // context.
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                // The chooser starts only if canHandleIntent accepts it, and only while context is
                // not null. Otherwise the tap does nothing.
                if (canHandleIntent(activity as HostActivity?, chooser)) {
                    context?.startActivity(chooser)
                }
            }
            5 -> {
                // Rate the app, falling back to the web store page
                val appPackageName = requireActivity().packageName

                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                } catch (e: ActivityNotFoundException) {
                    // Runs only when no activity handles the market: scheme. It opens the same
                    // listing over https, and an exception thrown here is not caught.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
                }
            }
            6 -> {
                // Dark mode settings
                val builder = FragmentNavigationBuilder(
                        fragmentClassName = DarkModeSettingsFragment::class.java.name,
                        animationType = AnimationType.NONE,
                        backStackTag = "FRA_DarkMode",
                        addToBackStack = true
                )
                FragmentNavigator.navigate(requireContext(), parentFragmentManager, builder)
            }
            7 -> {
                // Show the privacy options
                adsManager.showPrivacyOptionsForm(requireActivity() as androidx.appcompat.app.AppCompatActivity)
            }
            ThirdPartyProvider.COMSCORE.code -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.scorecardresearch.com/privacy.aspx?newLanguage=7")))
            }
        }
    }

}
