/*
 * Binds a NewsDetailViewModel to an article detail screen: a MotionLayout root with an
 * ArticleViewLayout and an included header binding, articleContent. Each source marks its own bit
 * in dirtyFlags: setViewModel 0x8, invalidateAll 0x10, the newsDetail and newsTitle LiveData 0x2
 * and 0x4 through onFieldChange, and the header 0x1. executeBindings takes and clears those bits
 * under the lock, re-registers the LiveData it reads, then pushes the descriptor and the title
 * into the views. Pending checks, invalidation and the lifecycle owner are all forwarded to
 * articleContent.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.articles2.NewsDetailViewModel
import app.pitch.ArticleDescriptor
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.customview.ArticleViewLayout

/**
 * All bits set, so a new binding starts fully dirty.
 */
private const val INTERNAL_dirtyFlags = -0x1L

/** Article detail binding with the included header layout. */
class ArticleBinding2 private constructor(
    component: DataBindingComponent?, view: View, bindings: Array<Any?>
) : ArticleBinding(
    component, view,
    bindings[1]
            as ArticleViewLayout,
    bindings[2] as NewsItemBinding4
) {

    private var dirtyFlags: Long = INTERNAL_dirtyFlags

    /**
     * mapBindings fills four slots: 0 the root, 1 the ArticleViewLayout, 2 the included header,
     * and 3 the scrollable view, which no field keeps.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view,
        ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds)
    )

    init {
        this.articleView.setTag(null)
        (bindings[0] as MotionLayout).setTag(null)
        setContainedBinding(articleContent)
        view.setTag(R.id.dataBinding, this)
        // Replaces the all-ones start value with 0x10, which every test in executeBindings
        // includes, so the first pass reads both sources.
        invalidateAll()
    }

    override fun executeBindings() {
        var pitchDescriptor: ArticleDescriptor?
        var body: String? = null
        var dirtyFlags: Long
        // Take and clear under the lock, so a change flagged during a pass leaves its bits for the
        // next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = mViewModel
        if (dirtyFlags and 0x1eL != 0L) {
            // 0x1a means a descriptor change, a new model or a full invalidation. A newsTitle
            // emission alone sets only 0x4, so this branch is skipped and articleView keeps its
            // descriptor.
            if (dirtyFlags and 0x1aL != 0L) {
                val journalismHeader = viewModel?.newsDetail
                // Observing under id 1 sends later emissions back through onFieldChange as bit
                // 0x2; with a null model, null is passed here.
                updateLiveDataRegistration(1, journalismHeader)
                pitchDescriptor = if (journalismHeader != null) {
                    journalismHeader.value as ArticleDescriptor?
                } else {
                    null
                }
            } else {
                pitchDescriptor = null
            }
            if (dirtyFlags and 0x1cL != 0L) {
                val mutableText = viewModel?.newsTitle
                updateLiveDataRegistration(2, mutableText)

                if (mutableText != null) {
                    body = mutableText.value as String?
                }
            }
        } else {
            pitchDescriptor = null
        }
        if (dirtyFlags and 0x1aL != 0L) {
            // A null descriptor leaves articleView as it was, while a null title is still passed
            // to setText.
            if (pitchDescriptor != null) {
                this.articleView.setArticleDescriptor(pitchDescriptor)
            }
        }
        if (dirtyFlags and 0x1cL != 0L) {
            articleContent.setText(body)
        }
        // Runs on every pass, so a header-only change (bit 0x1) still reaches the included
        // binding.
        ViewDataBinding.executeBindingsOn(articleContent)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (articleContent.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; no other bits are needed because 0x10 satisfies every test.
            dirtyFlags = 0x10L
        }
        articleContent.invalidateAll()
        this.requestRebind()
    }

    override fun onFieldChange(id: Int, index: Any?, object_: Int): Boolean {
        when (id) {
            0 -> {
                // Each id counts only for field index 0; any other index returns false and marks
                // nothing.
                return onChangeHeaderBinding(object_)
            }
            1 -> {
                return onChangeArticleFlag(object_)
            }
            2 -> {
                if (object_ == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 4L
                    }
                    return true
                }
                return false
            }
        }
        return false
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        articleContent.setLifecycleOwner(lifecycleOwner)
    }


    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (31 == variableId) {
            setViewModel(variable as NewsDetailViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: NewsDetailViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(31)
        requestRebind()
    }

    fun onChangeHeaderBinding(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    fun onChangeArticleFlag(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2L
                }
                return true
            }
        }
        return false
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {

            sIncludes = ViewDataBinding.IncludedLayouts(4)
            // The root's include list places _header_article_detail into slot 2, the slot the
            // constructor casts to NewsItemBinding4.
            sIncludes.setIncludes(
                0, arrayOf("_header_article_detail"), intArrayOf(2),
                intArrayOf(R.layout._header_article_detail)
            )
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.scrollable, 3)
        }
    }
}
