package app.news

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.articles2.NewsViewModel
import app.databinding.ListLayoutBinding

/*
 * The news list layout's views and variable under the names NewsListFragment reads.
 */

val ListLayoutBinding.rootLayout: View get() = root

val ListLayoutBinding.listFeatured: RecyclerView get() = list

var ListLayoutBinding.state: NewsViewModel?
    get() = mState
    set(value) = setState(value)
