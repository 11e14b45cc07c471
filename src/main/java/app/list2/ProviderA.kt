package app.list2

import api.service.GuidaApi
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import navigation.NavAction
import app.data.remote.StatesRemote
import screens.ScreenNavAction
import app.team.TeamsGridFragment
import ui.yourauction.YourAuctionFragment

/**
 * Each kind expects one target type, and a mismatch throws ClassCastException. 0 gives the
 * adapter's click handler, 1 a GuidaApi, 2 and 3 a single navigation action, and the rest the
 * host activity.
 */
class ProviderA(val kind: Int, val target: Any) : Function0<Any> {

	override fun invoke(): Any {
		when (kind) {
			// ItemAdapter
			0 -> {
				val adapter = target as ItemAdapter
				return ItemClickHandler(0, adapter)
			}

			// StatesRemote
			1 -> {
				val remote = target as StatesRemote
				return remote.serviceFactory.createService(GuidaApi::class.java)
			}

			// BaseActivity
			2 -> {
				val activity = target as BaseActivity
				return mutableListOf<NavAction>(
					ScreenNavAction(
						activity,
						screenNameOrLazy = activity::class.simpleName ?: activity.screenName
					)
				)
			}

			// BaseFragment
			3 -> {
				val fragment = target as BaseFragment
				return mutableListOf<NavAction>(
					ScreenNavAction(
						fragment,
						screenNameOrLazy = fragment::class.simpleName ?: fragment.getLogTag()
					)
				)
			}

			// TeamsGridFragment
			4 -> {
				val fragment = target as TeamsGridFragment
				// requireActivity throws IllegalStateException if the fragment is not attached
				// when the lazy value is first read.
				return fragment.requireActivity()
			}

			// YourAuctionFragment
			else -> {
				val fragment = target as YourAuctionFragment
				return fragment.requireActivity()
			}
		}
	}
}
