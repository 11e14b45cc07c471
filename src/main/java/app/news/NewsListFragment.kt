/*
 * Lists articles and opens the detail screen for a tapped one. onCreate installs the activity's
 * toolbar as the action bar with up navigation. The view callbacks then inflate the data-bound
 * layout and attach a RecyclerView to an ItemAdapter that reports clicks back to this fragment.
 * bindViewModel hands the view model to the layout as its state. An article tap navigates to
 * ArticleDetailFragment with the article id.
 */
package app.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrirel.baseui.navigation.FragmentNavigationBuilder
import com.lanrirel.guida.R
import app.article.adapter.ArticleViewHolderFactory
import app.articles2.NewsViewModel
import app.databinding.ListLayoutBinding
import app.navigation.AnimationType
import app.navigation.FragmentNavigator
import app.list2.ItemAdapter
import app.list2.ItemClickListener
import app.list2.ListItem
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import articles.ArticleListItem

/**
 * Articles fragment
 */
class NewsListFragment : BaseFragment(), ItemClickListener {

    override val screenName: String = "news_list"
    override val fragmentTag: String = "FRA_NewsList"
    val layoutId: Int = R.layout.fragment_articles_list
    override val viewModel: NewsViewModel by viewModels()

    lateinit var adapter: ItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar is found in the activity's layout, not in this fragment's, so it can be set
        // up in onCreate before the fragment view exists.
        val toolbar = activity?.findViewById<Toolbar>(R.id.toolbar)
        (activity as BaseActivity?)?.run {
            setSupportActionBar(toolbar)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setDisplayShowTitleEnabled(true)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate<ListLayoutBinding>(inflater, layoutId, container, false)
        (viewBinding!! as ListLayoutBinding).lifecycleOwner = viewLifecycleOwner
        // Returns rootLayout instead of the binding's root, so that view is what the fragment
        // shows.
        return (viewBinding!! as ListLayoutBinding).rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built with each view and tagged with fragmentTag, and
        // ArticleViewHolderFactory creates its rows.
        adapter = ItemAdapter(fragmentTag, ArticleViewHolderFactory())
        adapter.setItemClickListener(this)
        val listView = (viewBinding!! as ListLayoutBinding).listFeatured
        // Tells RecyclerView that content changes do not resize the list itself, so item updates
        // skip a full relayout.
        listView.setHasFixedSize(true)
        listView.layoutManager = LinearLayoutManager(requireContext())
        listView.adapter = adapter
    }

    override fun bindViewModel(state: FragmentActivity?) {
        (viewBinding!! as ListLayoutBinding).state = viewModel
    }

    /**
     * Only ArticleListItem clicks act; position and viewId are ignored, and other item types do
     * nothing.
     */
    override fun onItemClick(adapter: ItemAdapter, position: Int, viewId: Int, item: ListItem) {
        when (item) {
            is ArticleListItem -> {
                // The tag matches ArticleDetailFragment's fragmentTag, and the article id is
                // passed as a Long under the extras key.
                FragmentNavigator.navigate(requireContext(),
                        parentFragmentManager,
                        FragmentNavigationBuilder(ArticleDetailFragment::class.java.name,
                                "FRA_ArticleDetail",
                                Bundle().apply
                                {
                                    putLong("com.lanrirel.guida.extras.id", item.articleId)
                                },
                                true,
                                animationType = AnimationType.NONE))
            }
        }
    }

    companion object {
        const val NO_REQUEST_CODE = 0
    }
}
