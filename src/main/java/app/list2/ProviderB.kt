package app.list2

import api.service.GuidaApi
import app.news.NewsListFragment
import app.data.remote.ArticlesRemoteDataSource
import app.melrivex.dialog.SoccerPlayerSortDialogFragment

/**
 * Same kind-to-target pattern as ProviderA. 0 chooses the long-click listener by useBinding, 1
 * builds a GuidaApi, and the rest return the host activity.
 */
class ProviderB(val kind: Int, val target: Any) : Function0<Any> {

	override fun invoke(): Any {
		when (kind) {
			// ItemAdapter
			0 -> {
				val adapter = target as ItemAdapter
				return if (adapter.useBinding) ItemLongClickListener(adapter) else ItemLongClickHandler(adapter)
			}

			// ArticlesRemoteDataSource
			1 -> {
				val remote = target as ArticlesRemoteDataSource
				return remote.serviceFactory.createService(GuidaApi::class.java)
			}

			// NewsListFragment
			2 -> {
				val fragment = target as NewsListFragment
				return fragment.requireActivity()
			}

			// SoccerPlayerSortDialogFragment
			else -> {
				val fragment = target as SoccerPlayerSortDialogFragment
				return fragment.requireActivity()
			}
		}
	}
}
