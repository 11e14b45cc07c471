package com.lanrirel.guida.ui.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The round avatar image of the article social blocks and profile rows. Stand-in: it draws as a
 * plain image view; the round clip the bindings' circle background gives is left to that background.
 */
class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs)
