/*
 * Shows a web page inside a dialog, using a Builder passed in the arguments and read in onCreate.
 * onViewCreated fills the toolbar and then loads the url, or, failing that, reads an HTML asset
 * off the main thread and loads its text. Coroutines run on the main dispatcher under a job that
 * onDestroyView cancels before the WebView is detached and destroyed. The pause and resume
 * callbacks are forwarded to the WebView, and onStart installs a key listener on the dialog.
 */
package com.lanrirel.guida.ui.dialogfragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.lanrirel.guida.R
import databinding.WebviewBinding
import databinding.setNavigationIcon
import app.ui.base.BaseDialogFragment
import app.dialogs.HtmlAssetLoadJob
import android.content.Context
import app.dialogs.DialogActionClickListener
import app.dialogs.WebViewBackKeyListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import app.navigation.DialogAnimation
import kotlin.coroutines.CoroutineContext

/**
 * Mostra una pagina WebView.
 */
class WebViewDialogFragment : BaseDialogFragment(), CoroutineScope {

    /**
     * With a SupervisorJob, a failing child coroutine does not cancel the others.
     */
    private val job = SupervisorJob()
    /**
     * Uses the main dispatcher, so code after withContext can touch views directly.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main + job
    override val layoutRes = R.layout.dialogfragment_webview
    override val fragmentTag = "DFR_WebView"
    private val themeRes = R.style.GuidaDialogFragmentStyle_Trasparent
    private lateinit var builder: Builder
    val binding: WebviewBinding get() = viewBinding!! as WebviewBinding

    /**
     * Parcelable so that it can travel in the fragment arguments.
     */
    @Parcelize
    data class Builder(
            val title: String,
            val subtitle: String,
            val assetFileName: String?,
            val url: String?,
            val animationStyleId: DialogAnimation
    ) : Parcelable

    override val viewModel: ViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The arguments must carry a Builder under this key, or the !! throws on creation.
        builder = requireArguments().getParcelable<Builder>("com.lanrirel.guida.extras.builder")!!

        setAnimationType(builder.animationStyleId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Sets viewBinding, which the binding getter casts.
        viewBinding = DataBindingUtil.inflate(inflater, layoutRes, container, false)

        // Lets observable data in the layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * Rilascia riferimenti.
     */
    override fun onDestroyView() {
        // Cancelled first so that a pending asset read never reaches loadDataWithBaseURL on the
        // destroyed WebView.
        job.cancel()

        super.onDestroyView()

        // The WebView is detached from its parent before it is emptied and destroyed.
        val parent = binding.webView.parent

        if (parent is ViewGroup) {
            parent.removeView(binding.webView)
        }

        binding.webView.apply {
            removeAllViews()

            destroy()
        }
    }

    override fun onPause() {
        super.onPause()

        // Pausing the WebView keeps the page's processing in step with the fragment.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()

        binding.webView.onResume()
    }

    override fun onStart() {
        super.onStart()

        // The dialog may be null, so the listener is set only when it exists.
        dialog.apply {
            this?.setOnKeyListener(WebViewBackKeyListener(this@WebViewDialogFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar title, subtitle and up button are set only when the toolbar view exists.
        binding.toolbar.toolbar?.apply {
            binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back))

            binding.toolbar.setTitle(builder.title)
            binding.toolbar.setSubtitle(builder.subtitle)

            // Ascoltare i click/tap per il UpButton
            setNavigationOnClickListener(DialogActionClickListener(0, this@WebViewDialogFragment))
        }

        val url = builder.url

        // A url takes priority, and the asset is then never read.
        if (url != null) {
            binding.webView.loadUrl(url)
            return
        }

        val assetFileName = builder.assetFileName

        // When both url and asset are null, the WebView stays empty.
        if (assetFileName != null) {
            // Leggere il file HTML raw
            launch {
                // The context is taken on the main thread before the file read moves to IO.
                val context = requireContext()
                val htmlValues = withContext(Dispatchers.IO) {
                    context.readHtmlAsset(assetFileName)
                }

                // A null result, meaning the asset could not be read, leaves the page blank.
                if (htmlValues != null) {
                    // A null base URL is used because the HTML comes from a string rather than a
                    // location.
                    binding.webView.loadDataWithBaseURL(null, htmlValues, "text/html", "utf-8", null)
                }
            }
        }
    }

    override fun onAttachFragment(target: Fragment) {}

    override fun getTheme() = themeRes

    /**
     * The HTML text of an asset file, or null when it cannot be read.
     */
    private fun Context.readHtmlAsset(assetFileName: String): String? =
        HtmlAssetLoadJob(this, this@WebViewDialogFragment, assetFileName).getHtmlFromAsset()

}
