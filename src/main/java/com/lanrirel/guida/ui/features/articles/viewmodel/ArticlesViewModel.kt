/*
 * Backs the article list: the DAO's articles query is mapped through NewsFunction and exposed as
 * news, and the list title resource is handed to the toolbar object at construction.
 */
package com.lanrirel.guida.ui.features.articles.viewmodel

import androidx.lifecycle.Transformations
import articledata.AppComponent
import articledata.NewsFunction
import com.google.android.gms.internal.measurement.y3_2
import com.lanrirel.guida.R
import domain.ErrorHandler
import domain.SchedulerProvider
import viewmodelbase.BaseViewModel

class ArticlesViewModel(schedulerProvider: SchedulerProvider,
                        errorHandler: ErrorHandler,
                        appComponent: AppComponent,
                        val toolbar: y3_2): BaseViewModel(schedulerProvider, errorHandler) {

    override val viewModelTag = "VMOD_News"

    init {
        toolbar.a(R.string.news_toolbar_title)
    }

    /**
     * NewsFunction runs only while news has an active observer, once for each emission of the
     * query.
     */
    val news = Transformations.map(appComponent.dataRepository.localSource.dao().findArticles(),
        NewsFunction(appComponent)
    )
}
