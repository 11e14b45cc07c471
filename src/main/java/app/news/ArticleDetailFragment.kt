/*
 * Shows one article and turns taps on its blocks into navigation. The article view reports each
 * tapped block and child view id to onTagClick, which chooses an action by block kind and then by
 * view id. Author taps build a profile URL, and media taps open a video player or an image viewer.
 * Link taps go to openExternalLink, which prefers the network's own app and falls back to an
 * in-app web view. A share tap on the header swaps the share button for a progress view and
 * observes the view model's share result, so every binding read must come after onCreateView has
 * inflated the layout.
 */
package app.news

import app.ui.base.BaseFragment
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.navigateFromActivity
import androidx.appcompat.app.j0_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.ui.base.ActionClickListener
import com.lanrirel.baseui.navigation.ActivityNavigationBuilder
import com.lanrirel.exoplayer.activity.ExoPlayerActivity
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.activity.ShowImageActivity
import com.lanrirel.guida.ui.activity.WebViewActivity
import com.lanrirel.guida.ui.customview.ArticleViewLayout
import com.lanrirel.youtube.YouTubePlayerActivity
import app.article.blocks.ArticleBlock
import blocks.ProviderType
import blocks.SocialType
import app.articles2.NewsDetailViewModel
import app.databinding.ArticleBinding
import app.navigation.AnimationType

class ArticleDetailFragment : BaseFragment(), ArticleViewLayout.ArticleCallback {

    val backPressHelper: j0_2 = j0_2()
    override val screenName: String = "article_detail"
    override val fragmentTag: String = "FRA_ArticleDetail"
    val layoutId: Int = R.layout.fragment_article_detail
    override val viewModel: NewsDetailViewModel by viewModels()

    /**
     * Casts the base class's shared viewBinding and throws while it is null, which includes any
     * time before onCreateView runs.
     */
    val binding: ArticleBinding get() = viewBinding!! as ArticleBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        viewBinding = DataBindingUtil.inflate<ArticleBinding>(inflater, layoutId, container, false)
        // Data-bound LiveData in the layout follows the view lifecycle, so its observers stop when
        // the view is destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, taps inside the article view never reach onTagClick.
        binding.articleView.callback = this
        binding.articleContent.backButton.setOnClickListener(ActionClickListener(0, this))
    }

    /**
     * id is the tapped child view inside the block, so one block can act differently per view, and
     * ids not listed here do nothing.
     */
    override fun onTagClick(block: ArticleBlock, id: Int) {
        when {
            block is ArticleBlock.Social -> {
                when (id) {
                    R.id.iv_author, R.id.tv_display_name, R.id.tv_username -> {
                        block.username?.let { username ->
                            val socialNetworkLink = when (block.provider.type) {
                                ProviderType.FACEBOOK -> "https://www.facebook.com/$username/"
                                ProviderType.TWITTER -> "https://twitter.com/$username"
                                ProviderType.INSTAGRAM -> "https://www.instagram.com/$username/"
                                else -> null
                            }
                            socialNetworkLink?.let {
                                openExternalLink(it, block.provider.type)
                            }
                        }

                    }
                    R.id.iv_big_image -> {
                        // The big image acts by the social block's type: a video goes to a player,
                        // a link goes to openExternalLink and an image goes to the full-screen
                        // viewer.
                        when (block.socialType) {
                            SocialType.VIDEO -> {
                                when (block.provider.type) {
                                    // A YouTube video plays by id in the YouTube player, and any
                                    // other provider needs a direct videoUrl for ExoPlayer. A
                                    // missing id or URL makes the tap a no-op.
                                    ProviderType.YOUTUBE -> {
                                        block.videoId?.let {
                                            navigateFromActivity(ActivityNavigationBuilder(YouTubePlayerActivity::class.java.name,
                                                    AnimationType.FADE,
                                                    Bundle().apply {
                                                        putString("extras.videoId", it)
                                                    }))
                                        }
                                    }
                                    else -> {
                                        block.videoUrl?.let {
                                            navigateFromActivity(ActivityNavigationBuilder(ExoPlayerActivity::class.java.name,
                                                    AnimationType.FADE,
                                                    Bundle().apply {
                                                        putString("extras.url", it)
                                                    }))
                                        }
                                    }
                                }
                            }
                            SocialType.LINK -> {
                                block.link?.let {
                                    openExternalLink(it, block.provider.type)
                                }
                            }
                            SocialType.IMAGE -> {
                                // An image social block is expected to carry imageUrl, and the !!
                                // throws if it is null.
                                openImage(block.imageUrl!!)
                            }
                        }
                    }
                    // A title tap opens the post link only for the three networks that
                    // openExternalLink maps to native apps, and every other provider ignores it.
                    R.id.tv_title -> {
                        when (block.provider.type) {
                            ProviderType.TWITTER, ProviderType.FACEBOOK, ProviderType.INSTAGRAM -> {
                                block.link?.let {
                                    openExternalLink(it, block.provider.type)
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
            block is ArticleBlock.Image -> {
                openImage(block.url)
            }
            block is ArticleBlock.Header -> {
                when (id) {
                    R.id.iv_share -> {
                        // The button is hidden before the request starts. The result arrives
                        // through ArticleShareObserver, observed with the view lifecycle so it is
                        // not delivered after the view is destroyed.
                        binding.articleView.shareButton?.visibility = View.INVISIBLE
                        binding.articleView.progressShare?.visibility = View.VISIBLE
                        viewModel.shareArticleCoroutine(block).observe(viewLifecycleOwner, ArticleShareObserver(this, block))
                    }
                }
            }
        }
    }

    override fun bindViewModel(state: FragmentActivity?) {
        binding.setViewModel(viewModel)
    }
    fun openImage(url: String) {
        navigateFromActivity(ActivityNavigationBuilder(ShowImageActivity::class.java.name,
                AnimationType.FADE,
                Bundle().apply {
                    // The image URL travels under this extras key for the viewer activity.
                    putString("com.lanrirel.guida.extras.url", url)
                }))
    }

    /**
     * Tries the network's package names in listed order, so Facebook tries its main app before the
     * lite one. Each candidate is pinned on the same intent and checked with resolveActivity. The
     * web view at the end is reached only when there is no context, no listed package resolves, or
     * the provider has no package list.
     */
    fun openExternalLink(url: String, provider: ProviderType) {
        context?.packageManager?.let { packageManager ->
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    .apply {
                        // NO_HISTORY keeps the external activity off the back stack once the user
                        // leaves it.
                        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                    }.run {
                        val packages: Array<String> = when (provider) {
                            ProviderType.FACEBOOK -> arrayOf("com.facebook.katana", "com.facebook.lite")
                            ProviderType.TWITTER -> arrayOf("com.twitter.android")
                            ProviderType.INSTAGRAM -> arrayOf("com.instagram.android")
                            else -> emptyArray()
                        }

                        // The first installed app of the network decides; a disabled one opens nothing
                        for (packageName in packages) {
                            // setPackage overwrites the previous candidate on the one intent, so
                            // each check tests only the current package.
                            setPackage(packageName)
                            if (resolveActivity(packageManager) != null) {
                                when (packageManager.getApplicationEnabledSetting(packageName)) {
                                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.COMPONENT_ENABLED_STATE_DEFAULT -> {
                                        startActivity(this)
                                        return
                                    }
                                    else -> {
                                        return
                                    }
                                }
                            }
                        }
                    }
        }

        // This fallback slides in horizontally, unlike the fading media screens.
        navigateFromActivity(ActivityNavigationBuilder(WebViewActivity::class.java.name,
                AnimationType.HORIZONTAL,
                Bundle().apply {
                    putString("com.lanrirel.guida.extras.url", url)
                }))
    }

    /**
     * Once the view is gone, a share result that arrives late is ignored.
     */
    val isSharingBlocked: Boolean
        get() = viewDestroyed

    companion object {
        const val NO_REQUEST_CODE = 0
    }
}
