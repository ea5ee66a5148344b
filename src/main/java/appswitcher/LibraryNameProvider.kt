package appswitcher

import android.content.Context
import com.selsanex.durhamcounty.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The identifiers of the libraries the app switcher lists (the library_names resource). */
class LibraryNameProvider @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * Read from the resources on every access, so each call returns a new list.
     */
    val libraryNames: List<String>
        get() = context.resources.getStringArray(R.array.library_names).toList()
}
