/*
 * Shows the dashboard screen, which has three header buttons that open other apps or their store
 * pages, a six-column menu grid and a second list of fg-list items. Both lists use ItemAdapter
 * instances built in onViewCreated, and the fragment itself is the click listener for both.
 * onItemClick picks the target activity by the clicked item's class and, for menu items, by its
 * id. onCreateView must assign viewBinding before onViewCreated reads binding, and bindViewModel
 * then hands the view model to the layout. Header clicks go through openStoreOrApp, which logs an
 * analytics event and then tries a launch intent, then the market URI, then the appmarket URI.
 */
package app.dashboard

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.navigateFromActivity
import androidx.activity.navigateFromFragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager

import com.lanrirel.baseui.navigation.ActivityNavigationBuilder
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.features.goalkeepersgrid.activity.GoalkeepersGridActivity
import com.lanrirel.guida.ui.features.gopremium.GoPremiumActivity
import com.lanrirel.guida.ui.features.infographic.activity.InfographicActivity
import com.lanrirel.guida.ui.features.matchdays.activity.MatchDaysActivity
import com.lanrirel.guida.ui.features.melrivex.activity.MelriVexActivity
import com.lanrirel.guida.ui.features.teams.activity.TeamsActivity

import app.databinding.BaseTwoListBinding
import app.di2.FormUtils
import app.dashboard2.DashboardViewModel
import app.list2.ItemAdapter
import app.list2.ItemClickListener
import app.list2.ListItem
import app.ui.base.BaseFragment
import app.logging.Logger
import app.navigation.AnimationType
import app.melrivex.shared.MenuId
import billing.PurchaseNavLambda
import dashboard.DashboardFgListItem
import dashboard.DashboardFgListSkillItem
import dashboard.DashboardMenuBigItem
import dashboard.DashboardMenuLittleItem
import dashboard.DashboardMenuMediumItem
import dashboard.DashboardRemoveBannerItem
import factory.ItemFactory

class DashboardFragment : BaseFragment(), ItemClickListener {
    override val screenName = "dashboard"
    override val fragmentTag: String = "FRA_DashboardHome"
    override val viewModel: DashboardViewModel by viewModels()
    /**
     * Throws NullPointerException if read while viewBinding is null, so it only works once
     * onCreateView has assigned it.
     */
    private val binding get() = viewBinding!! as BaseTwoListBinding
    private val layoutId = R.layout.fragment_home_dashboard

    /**
     * Both adapters are assigned in onViewCreated, and reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterMenu: ItemAdapter
    private lateinit var adapterFgLists: ItemAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The inflated binding is stored in viewBinding, which is the field the binding getter
        // casts to BaseTwoListBinding.
        viewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Ties LiveData observation in the layout to the view lifecycle rather than the fragment
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // adapterMenu is created before the span lookup so that getSpanSize can query its view
        // types once layout runs.
        adapterMenu = ItemAdapter(fragmentTag, ItemFactory()).apply {
            setItemClickListener(this@DashboardFragment)
        }
        val gridLayoutManager = GridLayoutManager(context, 6).also {
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // On a 6-column grid, little items take 2 spans, so three fit per row, and big
                    // items take 3, so two fit per row. Any other view type fills the whole row.
                    return when (adapterMenu.getItemViewType(position)) {
                        R.layout.item_dashboard_menu_little -> 2
                        R.layout.item_dashboard_menu_big -> 3
                        else -> 6
                    }
                }
            }
        }

        // Each header button passes a package name, the event to log if it is installed and the
        // event to log if it is not.
        binding.header.firstItem.root.setOnClickListener {
            openStoreOrApp(
                "com.example.footballfolders",
                "open_app_or_play_store_football_folders",
                "click_go_to_play_store_page_football_folders"
            )
        }

        binding.header.secondItem.root.setOnClickListener {
            openStoreOrApp(
                "com.example.teamfolders",
                "open_app_or_play_store_team_folders",
                "click_go_to_play_store_page_team_folders"
            )
        }

        binding.header.thirdItem.root.setOnClickListener {
            openStoreOrApp(
                "com.example.fantaskillsfootball",
                "open_app_or_play_store_fanta_skills",
                "click_go_to_play_store_page_fanta_skills"
            )
        }
        // The fixed-size flag tells RecyclerView that adapter changes do not alter the list's own
        // size.
        binding.awayList.apply {
            setHasFixedSize(true)
            layoutManager = gridLayoutManager
            adapter = adapterMenu
        }

        // This adapter uses the same tag, factory and listener as the menu, so clicks from either
        // list land in onItemClick.
        adapterFgLists = ItemAdapter(fragmentTag, ItemFactory()).apply {
            setItemClickListener(this@DashboardFragment)
        }
        binding.homeList.apply {
            setHasFixedSize(false)
            adapter = adapterFgLists
        }
    }

    override fun onItemClick(
        adapter: ItemAdapter, viewId: Int, position: Int, item: ListItem
    ) {
        // Dispatch works by the item's runtime class. The two fg-list checks are chained with
        // else-if, but the checks after them are separate ifs.
        if (item is DashboardFgListItem) {
            Logger.debug(fragmentTag, "onRecyclableViewItemClick cliccato su lista $item")
            execute("open_by_fg_list") {
                navigateFromFragment(
                    ActivityNavigationBuilder(
                        MelriVexActivity::class.java.name,
                        AnimationType.FADE,
                        Bundle().apply {
                            // The two fg-list branches open the same screen with the same title;
                            // they differ only in whether OpenMode carries byFgListId or
                            // byFgListSkillId.
                            putParcelable(
                                "com.lanrirel.guida.extras.openMode",
                                MelriVexActivity.OpenMode(
                                    toolBarTitle = requireActivity().getString(R.string.gf_list_title_listone),
                                    byFgListId = item.id
                                )
                            )
                        }
                    )
                )
            }
        } else if (item is DashboardFgListSkillItem) {
            // Uses resources.getString where the branch above uses requireActivity().getString,
            // and both resolve the same title string.
            Logger.debug(fragmentTag, "onRecyclableViewItemClick cliccato su lista $item")
            execute("open_by_fg_list_skills") {
                navigateFromFragment(
                    ActivityNavigationBuilder(
                        MelriVexActivity::class.java.name,
                        AnimationType.FADE,
                        Bundle().apply {
                            putParcelable(
                                "com.lanrirel.guida.extras.openMode",
                                MelriVexActivity.OpenMode(
                                    toolBarTitle = resources.getString(R.string.gf_list_title_listone),
                                    byFgListSkillId = item.id
                                )
                            )
                        }
                    )
                )
            }
        }

        // A big menu item with an id that matches neither case passes through the when without
        // navigating.
        if (item is DashboardMenuBigItem) {
            execute("menu") {
                when (item.id) {
                    MenuId.LISTONE.id -> {
                        navigateFromFragment(
                            ActivityNavigationBuilder(
                                MelriVexActivity::class.java.name,
                                AnimationType.FADE,
                                Bundle().apply {
                                    // This OpenMode carries only a title, taken from the item's
                                    // titleResource, and neither of the fg-list ids.
                                    putParcelable(
                                        "com.lanrirel.guida.extras.openMode",
                                        MelriVexActivity.OpenMode(toolBarTitle = requireActivity().getString(item.titleResource))
                                    )
                                }
                            )
                        )
                    }
                    // The infographic screen opens with no extras bundle.
                    MenuId.INFOGRAFICA.id -> {
                        navigateFromFragment(
                            ActivityNavigationBuilder(
                                InfographicActivity::class.java.name,
                                AnimationType.FADE
                            )
                        )
                    }
                }
            }
        }
        // This branch calls navigateFromActivity directly instead of running inside an execute
        // block like the others.
        if (item is DashboardRemoveBannerItem) {
            navigateFromActivity(
                ActivityNavigationBuilder(
                    GoPremiumActivity::class.java.name,
                    AnimationType.FADE
                )
            )

        }
        // Medium items open my lists or your auction, by their id.
        if (item is DashboardMenuMediumItem) {
            // Builds a PurchaseNavLambda from the item, the literal 1 and this fragment, then
            // invokes it inside execute.
            execute("menu") { PurchaseNavLambda(item, 1, this).invoke() }
        }
        if (item is DashboardMenuLittleItem) {
            execute("menu") {
                when (item.id) {
                    // The match-days screen, with no extras bundle.
                    MenuId.CALENDARIO.id -> {
                        navigateFromFragment(
                            ActivityNavigationBuilder(
                                MatchDaysActivity::class.java.name,
                                AnimationType.FADE
                            )
                        )
                    }
                    // As with big items, little item ids outside these three cases do nothing.
                    MenuId.GRIGLIA_PORTIERI.id -> {
                        navigateFromFragment(
                            ActivityNavigationBuilder(
                                GoalkeepersGridActivity::class.java.name,
                                AnimationType.FADE
                            )
                        )
                    }
                    MenuId.SQUADRE.id -> {
                        navigateFromFragment(
                            ActivityNavigationBuilder(
                                TeamsActivity::class.java.name,
                                AnimationType.FADE
                            )
                        )
                    }
                }
            }
        }
    }

    override fun bindViewModel(activity: FragmentActivity?) {
        // Sets the layout's rosterData variable so binding expressions read from this view model.
        binding.setRosterData(viewModel)
    }

    // Opens the installed app, otherwise its store page (Play Store first, then a generic app market).
    internal fun openStoreOrApp(packName: String, eventOperation: String, eventRedirect: String) {
        // The event is chosen only by the FormUtils install check, whichever intent is launched
        // later.
        if (FormUtils.isPackageInstalled(requireContext(), packName)) {
            analyticsManager.logEvent(eventOperation, null)
        } else {
            analyticsManager.logEvent(eventRedirect, null)
        }

        val context: Context = requireContext()
        val packageManager = context.packageManager
        // Returns null when the package has no launcher activity or is not installed.
        var intent = packageManager.getLaunchIntentForPackage(packName)

        // A launch intent that no activity matches under MATCH_DEFAULT_ONLY is treated the same as
        // a missing one.
        if (intent == null || (packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty())) {
            intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("market://details?id=$packName")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // NO_HISTORY keeps the store page out of the back stack, and MULTIPLE_TASK together
            // with NEW_TASK allows a separate task each time.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY
                        or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            )
            // If nothing can handle the market URI, the code tries an appmarket URI with the same
            // flags.
            if (intent.resolveActivity(context.packageManager)
                == null
            ) {
                val genericStoreIntent = Intent(Intent.ACTION_VIEW)
                genericStoreIntent.data = Uri.parse("appmarket://details?id=${packName}")
                genericStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                genericStoreIntent.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY
                            or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                )
                // If neither store URI resolves, intent becomes null.
                intent = if (genericStoreIntent.resolveActivity(context.packageManager)
                    != null
                ) {
                    genericStoreIntent
                } else {
                    null
                }
            }
        } else {
            // A resolvable launch intent only gets NEW_TASK added.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // When intent is null, nothing is started and the click has no visible effect apart from
        // the logged event.
        intent?.run { startActivity(this) }
    }
}
