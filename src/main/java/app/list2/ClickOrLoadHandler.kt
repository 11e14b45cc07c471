/*
 * Serves as a two-argument callback whose job depends on kind. With kind 0 it passes a click at an
 * adapter position to the adapter's weakly held ItemClickListener, but only after the position,
 * clickEnabled and cooldown checks. Any other kind turns the user/ads state and MenuId entries
 * into dashboard cards and writes them into the given MediatorLiveData. Target and arguments are
 * cast unchecked, so a wrong type throws ClassCastException.
 */
package app.list2

import android.os.SystemClock
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MediatorLiveData
import dashboard.DashboardMenuBigItem
import dashboard.DashboardMenuLittleItem
import dashboard.DashboardMenuMediumItem
import dashboard.DashboardRemoveBannerItem
import app.articles.mapping.ArticleMapperDependencies
import app.logging.Logger
import app.resources.UserAndAds
import app.melrivex.shared.MenuId

/**
 * kind 0 means target is an ItemAdapter and (p1, p2) are (position, clicked view). Any other kind
 * means target is an ArticleMapperDependencies (for its context) and (p1, p2) are (live data,
 * [user and ads, menu entries]).
 */
class ClickOrLoadHandler(val kind: Int, val target: Any) : Function2<Any?, Any?, Unit> {

	override fun invoke(p1: Any?, p2: Any?) {
		when (kind) {
			// ItemAdapter
			0 -> {
				val adapter = target as ItemAdapter
				val position = p1 as Int
				val view = p2 as View

				// A negative position is logged and dropped here; getItem would also return null
				// for it, but without logging.
				if (position < 0) {
					if (adapter.logEnabled) Logger.debug(adapter.tag, "onClickableView interrotto perchè position vale $position")
					return
				}

				// Example: setItems at 10000 ms over a non-empty list sets lastChangeTime to
				// 10500, so a click at 10400 is ignored and one at 10501 proceeds.
				if (!adapter.clickEnabled || SystemClock.elapsedRealtime() <= adapter.lastChangeTime) {
					if (adapter.logEnabled) Logger.debug(adapter.tag, "onClickableView interrotto perchè le interazioni con questo adapter sono bloccate!")
					return
				}

				val item = adapter.getItem(position) ?: return
				val clickListener = adapter.listenerRef?.get() ?: return
				clickListener.onItemClick(adapter, view.id, position, item)
			}

			// ArticleMapperDependencies: the dashboard's menu
			else -> {
				val dataSource = target as ArticleMapperDependencies
				val liveData = p1 as MediatorLiveData<List<ListItem>>
				val data = p2 as List<*>
				val userAndAds = data[0] as UserAndAds?
				val navigationMenuItems = data[1] as List<MenuId>?
				val menuItems = mutableListOf<ListItem>()

				navigationMenuItems?.forEachIndexed { counter, item ->
					// AD ITEMS
					if (counter == 2) {
						// The remove-banner card goes just before the third entry, and only when
						// showBanner is true; with fewer than three entries it never appears.
						if (userAndAds != null && userAndAds.showBanner) menuItems.add(DashboardRemoveBannerItem())
					}

					when (item.kind) {
						MenuId.Kind.BIG -> {
							// The color is resolved here; the card takes the resolved value.
							val matchColor = ContextCompat.getColor(dataSource.context, item.colorRes)
							menuItems.add(
								DashboardMenuBigItem(
									lottieResource = item.icon,
									titleResource = item.titleResource,
									subtitleResource = item.subtitleResource,
									backgroundColorResource = matchColor,
									id = item.id,
								)
							)
						}
						MenuId.Kind.MEDIUM -> {
							menuItems.add(
								DashboardMenuMediumItem(
									id = item.id,
									iconResource = item.icon,
									titleResource = item.titleResource,
									subtitleResource = item.subtitleResource,
								)
							)
						}
						MenuId.Kind.LITTLE -> {
							menuItems.add(
								DashboardMenuLittleItem(
									iconResource = item.icon,
									id = item.id,
									titleResource = item.titleResource,
								)
							)
						}
					}
				}
				// A null entry list still publishes an empty list; setValue needs the main thread.
				liveData.value = menuItems
			}
		}
	}
}
