/*
 * Reads an article id from saved state, maps the DAO query for that id through
 * ArticleDetailFunction into an ArticleDetailState, and derives the title from that state.
 */
package com.lanrirel.guida.ui.features.articles.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import articledata.AppComponent
import articledata.ArticleDetailFunction
import articlestate.ArticleDetailState
import articlestore.ArticleRepository
import viewmodelbase.SimpleViewModel

class ArticleDetailViewModel(appComponent: AppComponent,
                             private val repository: ArticleRepository,
                             state: SavedStateHandle): SimpleViewModel() {

    override val viewModelTag = "VMOD_NewsDetail"
    /**
     * A missing extra becomes -1, which is still passed to both the query and the mapping
     * function.
     */
    private val articleId = state.get<Long>("com.lanrirel.guida.extras.id") ?: -1L

    val article: LiveData<ArticleDetailState> = Transformations.map(appComponent.dataRepository.localSource.dao().findArticleById(articleId),
        ArticleDetailFunction(appComponent, articleId)
    )

    /**
     * An absent article gives an empty title rather than null.
     */
    val title = Transformations.map(article) { it.article?.title ?: "" }
}
