/*
 * Shows one image in a zoom view, loaded by Glide from a URL string passed in the intent extra. A
 * close button finishes the activity. The activity has no view model and reports its own log tag
 * to the base class.
 */
package com.lanrirel.guida.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.ViewModel
import app.ui.base.BaseActivity
import com.bumptech.glide.Glide
import core.ImageBaseActivity
import app.databinding.ImageCloseBinding
import androidx.databinding.DataBindingUtil
import com.lanrirel.guida.R

class ShowImageActivity : ImageBaseActivity() {

    private val logTag = BaseActivity.logPrefix + "ShowImage"
    private lateinit var binding: ImageCloseBinding

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is inflated without a parent and then set as the whole content view.
        binding = DataBindingUtil.inflate<ImageCloseBinding>(layoutInflater, R.layout.activity_showimage, null, false).apply {
            setContentView(root)
        }

        binding.closeButton.setOnClickListener {
            finish()
        }

        val thisActivity = this
        val thisIntent = intent

        // Passing the activity ties the Glide request to its lifecycle, so the load is dropped
        // when the activity is destroyed.
        Glide.with(thisActivity)
                .asDrawable()
                .load(thisIntent.getStringExtra("com.lanrirel.guida.extras.url"))
                .into(binding.zoomView)
    }

    override fun getTag(): String = logTag

    override fun lifecycleModel(): ViewModel? = null
}
