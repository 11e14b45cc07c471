package app.articles2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.articles.ArticleDependencies
import app.articles.ArticleDescriptorMapper
import app.articles.share.ShareRepository
import app.ui.base.BaseViewModel

class NewsDetailViewModel(
  dependencies: ArticleDependencies,
  val shareRepository: ShareRepository,
  state: SavedStateHandle
) : BaseViewModel() {
  
  private val tag = "VMOD_NewsDetail"
  override val logTag: String
    get() = tag
  
  /**
   * A missing id falls back to -1L, which is still passed to the query and mapper.
   */
  private val articleId = state.get<Long>(NewsDetailViewModel.ARG_ID) ?: -1L
  
  private val newsDetail = dependencies.articlesRemoteService.articlesDao
      .getArticleById(articleId)
      .map(ArticleDescriptorMapper(dependencies, articleId))
  
  /**
   * Re-emits whenever newsDetail emits.
   */
  private val newsTitle = newsDetail.map(ArticleTitleMapper())
  
  companion object {
    const val ARG_ID = "com.lanrirel.guida.extras.id"
  }
  
}
