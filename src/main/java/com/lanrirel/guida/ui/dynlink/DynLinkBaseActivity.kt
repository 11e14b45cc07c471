package com.lanrirel.guida.ui.dynlink

import androidx.lifecycle.ViewModel
import app.ui.base.BaseActivity

/**
 * An activity that only handles an incoming dynamic link; its view model is its current one.
 */
abstract class DynLinkBaseActivity : BaseActivity() {

    abstract fun getViewModel(): ViewModel

    override val currentFragment: ViewModel?
        get() = getViewModel()
}
