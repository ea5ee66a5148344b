/*
 * On a click, navigates from the fragment along the to_libraryCard action with an empty argument
 * bundle and no navigation options.
 */
package app.fragments

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.selsanex.durhamcounty.R
import com.selsanex.ui.fragments.settings.interaction.unregisteraccount.UnregisterAccountFragment
import kotlin.jvm.internal.Lambda

internal class NavigateToLibraryCardAction(private val fragment: UnregisterAccountFragment) : Lambda<Unit>(
    1
),
    (View) -> Unit {
    override fun invoke(it: View) {
        with(fragment) {
            // findNavController throws if the fragment has no NavController, so this must run
            // while the fragment is inside a navigation host.
            findNavController().navigate(R.id.to_libraryCard, Bundle(), null)
        }
    }
}
