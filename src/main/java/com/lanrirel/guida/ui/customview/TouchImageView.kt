package com.lanrirel.guida.ui.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The zoomable image of the full-screen picture screen. Stand-in: it shows the image as a plain
 * image view, without pinch zoom.
 */
class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs)
