/*
 * Shows the onboarding logo page. It inflates the logo layout, binds it to an OnboardingViewModel
 * in onViewCreated, and moves accessibility focus to the image each time the fragment starts.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding.OnboardingBinding3 as OnboardingBinding
import app.ui.requestAccessibilityFocus
import com.selsanex.durhamcounty.R
import com.selsanex.ui.activities.onboarding.OnboardingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class OnboardingLogoFragment : Hilt_OnboardingLogoFragment() {
  /**
   * viewModels() scopes this instance to this fragment, so it is not the one held by other
   * fragments.
   */
  private val viewModel by viewModels<OnboardingViewModel>()
  private lateinit var binding: OnboardingBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_onboarding_logo, container, false)
  }

  override fun onStart() {
    super.onStart()
    // This depends on onViewCreated having set binding already, which the fragment lifecycle does
    // before onStart.
    binding.imageView.requestAccessibilityFocus()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding = OnboardingBinding.bind(view)
    binding.viewModel = viewModel
  }
}
