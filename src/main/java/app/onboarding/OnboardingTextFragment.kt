/*
 * Shows one onboarding page built from its arguments. An image ID under "imageData" and a text
 * under "data" are read once in onCreate, then applied to the bound views in onViewCreated, where
 * the text also becomes the layout's content description.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.databinding.OnboardingBaseBinding as OnboardingTextBinding
import app.ui.requestAccessibilityFocus
import com.selsanex.durhamcounty.R

class OnboardingTextFragment : Fragment() {
  private var imageResId: Int? = null
  private var text: String? = null
  private lateinit var binding: OnboardingTextBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      // getInt gives 0 for a missing key. imageResId stays null, and the branding drawable is
      // used, only when the fragment has no arguments.
      imageResId = it.getInt("imageData")
      text = it.getString("data")
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.fragment_onboarding_text, container, false)
  }

  override fun onStart() {
    super.onStart()
    binding.contentLayout.requestAccessibilityFocus()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding = OnboardingTextBinding.bind(view)
    // The image is set only while a context is attached.
    context?.let {
      binding.imageView.setImageDrawable(
        ContextCompat.getDrawable(
          it,
          imageResId ?: R.drawable.branding
        )
      )
    }
    binding.textView.text = text
    binding.contentLayout.contentDescription = text
  }

  companion object {
    const val NO_INDEX = 0
  }
}
