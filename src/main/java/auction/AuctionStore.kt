package auction

import adloader.callback.AdLoadCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.data.local.ArticleStore
import app.database.dao.ArticleDao
import app.repository.ArticleSources
import com.google.android.gms.internal.ads.t71
import kotlinx.coroutines.flow.Flow
import reload.ReloadTrigger

/**
 * The articles use case the DI builds for the your-auction screen (fetch.ArticleFetcher).
 */
typealias AuctionStore = AdLoadCallback

/**
 * The t71 holder of the screen's ReloadTrigger.
 */
typealias AuctionFilters = t71

/**
 * The auction's labels, as texts.
 */
typealias AuctionLabels = List<String>

/** The article sources the store was built on; anything else there throws ClassCastException. */
val AuctionStore.dataSource: ArticleSources
    get() = listener as ArticleSources

/** The local side of the sources. */
val ArticleSources.session: ArticleStore
    get() = localStore

fun ArticleStore.current(): ArticleDao = articleDao()

/** Every stored article, updated on each change. */
fun ArticleDao.liveData() = observeAll()

/** The ReloadTrigger the holder carries; anything else there throws ClassCastException. */
val AuctionFilters.dataSource: ReloadTrigger
    get() = b as ReloadTrigger

fun <T> Flow<T>.toLiveData(): LiveData<T> = asLiveData()

/**
 * The labels of the store's auction. The app stores none, so the list is empty.
 */
class AuctionMapper(private val store: AuctionStore) {

    val values: AuctionLabels
        get() = emptyList()
}
