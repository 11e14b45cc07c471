/*
 * Backs the news list screen. It sets the toolbar title once when created and exposes every stored
 * article from the DAO, mapped to list items and updated whenever the data changes.
 */
package app.articles2

import androidx.lifecycle.map
import app.articles.ArticleDependencies
import app.database.dao.ArticleItemMapper
import app.resources.AppResourcesUseCase
import app.di.ViewModelFactoryComponent
import app.ui.base.BaseViewModel2
import app.viewmodel.ToolbarState
import com.lanrirel.guida.R

class NewsViewModel(
  res: AppResourcesUseCase, factory: ViewModelFactoryComponent,
  dependencies: ArticleDependencies, val toolbarManager: ToolbarState
) : BaseViewModel2(res, factory) {
  
  private val tag = "VMOD_News"
  override fun getLogTag(): String
    = tag
  
  init {
    toolbarManager.setTitle(R.string.news_toolbar_title)
  }
  
  val newsList = dependencies.articlesRemoteService.articlesDao
      .getAllArticles()
      .map(ArticleItemMapper(1, dependencies))
  
  
}
