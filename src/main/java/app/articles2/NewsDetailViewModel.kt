/*
 * Holds a single article's detail screen. The article id comes from saved state, and the DAO's
 * observable lookup is mapped to a descriptor and from that to a title. A share link is built on
 * demand, and its result is delivered through a LiveData created for that call alone.
 */
package app.articles2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.articles.ArticleDependencies
import app.articles.ArticleDescriptorMapper
import share.ShareRepository
import app.ui.base.BaseViewModel
import app.article.blocks.ArticleBlock
import app.result.FetchResult
import kotlinx.coroutines.launch

class NewsDetailViewModel(
  dependencies: ArticleDependencies,
  val shareRepository: ShareRepository,
  state: SavedStateHandle
) : BaseViewModel() {
  
  private val tag = "VMOD_NewsDetail"
  override fun getLogTag(): String
    = tag
  
  /**
   * A missing id falls back to -1L, and that value is still passed to the DAO lookup.
   */
  private val articleId = state.get<Long>(NewsDetailViewModel.ARG_ID) ?: -1L
  
  val newsDetail = dependencies.articlesRemoteService.articlesDao
      .getArticleById(articleId)
      .map(ArticleDescriptorMapper(dependencies, articleId))
  
  /**
   * Recomputed each time newsDetail emits, so the title follows changes to the stored article.
   */
  val newsTitle = newsDetail.map(ArticleTitleMapper())
  
  /**
   * Builds the article's share link in this view model's scope; the result arrives once.
   */
  fun shareArticleCoroutine(header: ArticleBlock.Header): LiveData<FetchResult<String>> {
    // A fresh LiveData per call keeps results of separate share requests apart.
    val liveResult = MutableLiveData<FetchResult<String>>()
    launch { ShareArticleCoroutine(liveResult, this@NewsDetailViewModel, header).run() }
    return liveResult
  }

  companion object {
    const val ARG_ID = "com.lanrirel.guida.extras.id"
  }
  
}
