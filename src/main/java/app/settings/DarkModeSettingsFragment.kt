/*
 * Shows a radio group for the app's night-mode choice. onCreateView inflates the
 * RadioGroupBinding, and onActivityCreated checks the button matching the stored "theme_mode"
 * integer before attaching a ThemeModeListener. That listener applies new choices and saves them
 * through the view model's preferences. Both later callbacks cast the binding stored in
 * onCreateView, so they rely on it having run first.
 */
package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.databinding.RadioGroupBinding
import com.lanrirel.guida.R

/**
 * Settings screen for choosing when the dark theme is used.
 */
class DarkModeSettingsFragment : BaseSettingsFragment() {

  override val preferenceName: String = "dark_mode_settings"
  override fun getLogTag(): String = "FRA_DarkMode"
  val layoutId: Int = R.layout.fragment_settings_darkmode
  override val viewModel: DarkModeViewModel by viewModels()

  companion object {
    internal const val DEFAULT_STATE = 0
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    val radioGroup = binding as RadioGroupBinding
    // stored night mode: 2 always dark, 1 never dark, anything else follows the system
    val resId = when ( viewModel.appPreference.preferences.preferences.getInt(
      "theme_mode",
      -1
    )) {
      // A missing key yields the default -1, which falls through to btnBySettings.
      2 -> R.id.btnAlways
      1 -> R.id.btnNever
      else -> R.id.btnBySettings
    }
    // Checking before the listener is attached keeps this restored selection from being handled as
    // a user change and written back to the preferences.
    radioGroup.radioGroup.check(resId)
    radioGroup.radioGroup.setOnCheckedChangeListener(ThemeModeListener(this))
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    allowResetStateProperty = false
    binding = DataBindingUtil.inflate<RadioGroupBinding>(inflater, layoutId, container, false)
    (binding as RadioGroupBinding).lifecycleOwner = viewLifecycleOwner
    return binding!!.root
  }

  override fun onDestroyBinding(host: FragmentActivity) {
    val radioGroup = binding as RadioGroupBinding
    // makes sure the lazily created view model exists
    viewModel
    radioGroup.updateSelection()
  }

}
