package com.lanrirel.guida.ui.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatToggleButton

/**
 * Questa classe rimuove la funzione di deselect
 */
class CustomToggleButton(context: Context, attrs: AttributeSet?) : AppCompatToggleButton(context, attrs, 0) {

    /*
     * Elimina la possibilità di deselezionare il ToggleButton.
     */
    override fun toggle() {

        // Nulla da fare

    }

}
