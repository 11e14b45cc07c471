package app.database.dao

import androidx.collection.LongSparseArray
import androidx.lifecycle.MutableLiveData
import app.articles.ArticleDependencies
import app.melrivex.usecase.MelriVexDependencies
import app.repository.UserStateHolder
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerListJoin
import com.lanrirel.guida.data.local.database.entity.User
import images.ImageUrlBuilder

/*
 * The names ArticleItemMapper's branches give their targets' members.
 */

/**
 * The lists DAO that loads each list's player joins.
 */
typealias ListRelationsDaoImpl = SoccerPlayerListDaoImpl

@Suppress("UNCHECKED_CAST")
fun SoccerPlayerListDaoImpl.fetchListRelationship(map: LongSparseArray<*>) =
    loadListJoins(map as LongSparseArray<ArrayList<SoccerPlayerListJoin>>)

/**
 * Builds an article's image url from its thumb path.
 */
val ArticleDependencies.urlBuilder: ImageUrlBuilder
    get() = ImageUrlBuilder(articlesResourcesService)

val MelriVexDependencies.repository: UserStateHolder
    get() = userRepository

val UserStateHolder.liveData: MutableLiveData<User>
    get() = userLiveData
