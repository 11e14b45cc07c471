/*
 * Hosts the news screen. It binds the layout to a NewsViewModel and sets up the toolbar. On first
 * creation it chooses the starting fragment from the intent's id extra. With no id, or an id of 0,
 * it shows the news list. Any other id opens the article detail, with that id passed on in the
 * fragment's bundle. The toolbar's up button acts as back.
 */
package com.lanrirel.guida.ui.features.articles.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import articlesbase.BaseArticlesActivity
import app.ui.base.BaseActivity
import app.ui.base.BaseActivity.Companion.setupToolbar
import delegates.contentView as contentViewBinding
import util.BundleFactory
import com.lanrirel.baseui.navigation.FragmentNavigationBuilder
import com.lanrirel.guida.R
import com.lanrirel.guida.databinding.ActivityArticlesBinding
import app.navigation.AnimationType
import app.navigation.FragmentNavigator
import app.news.ArticleDetailFragment
import app.news.NewsListFragment
import app.articles2.NewsViewModel

class ArticlesActivity : BaseArticlesActivity() {

    override val screenName: String = BaseActivity.logPrefix + "News"

    private val binding by contentViewBinding<ActivityArticlesBinding>(R.layout.activity_articles)

    override val viewModel: NewsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting a lifecycle owner lets observable data in the binding update the layout while
        // this activity is active.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        setupToolbar()

        // Both missing extras and a missing key give 0L, and 0L selects the list screen.
        val id = intent.extras?.getLong("com.lanrirel.guida.extras.id") ?: 0L
        // After recreation the fragment manager restores the current fragment. Replacing it again
        // would discard that restored state.
        if (savedInstanceState == null) {
            val replaceFragmentArgs = if (id == 0L) {
                FragmentNavigationBuilder(
                        fragmentClassName = NewsListFragment::class.java.name,
                        fragmentTag = "FRA_NewsList",
                        addToBackStack = false,
                        animationType = AnimationType.NONE
                )
            } else {
                // launchFlag is set only when a specific article is opened. It stays unset when
                // the list is shown.
                launchFlag =
                    intent.getBooleanExtra("com.lanrirel.guida.extras.startedFromExterApp", false)
                FragmentNavigationBuilder(
                        fragmentClassName = ArticleDetailFragment::class.java.name,
                        fragmentTag = "FRA_ArticleDetail",
                        fragmentInputBundle = BundleFactory.create("com.lanrirel.guida.extras.id", id),
                        addToBackStack = false,
                        animationType = AnimationType.NONE
                )
            }

            // Neither choice is added to the back stack, so the starting fragment is not a
            // back-stack entry.
            FragmentNavigator.replaceFragment(this, supportFragmentManager, replaceFragmentArgs)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home/up button takes the same path as a back press.
        if (android.R.id.home == item.itemId) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object
}
