/*
 * Lets the user choose which library the app runs against, then opens the splash screen. The
 * library names come from AppSwitcherViewModel and are shown sorted in a RecyclerView. Tapping a
 * row and submitting a typed identifier both go through selectLibrary, which rejects blank input,
 * stores DEMO as the environment when none is stored, saves the trimmed name and starts
 * SplashActivity. Views are looked up through findCachedViewById and kept in a per-object cache,
 * both in the activity and in each row holder.
 */
package com.selsanex.ui.activities.appswitcher

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.EventRowBaseAdapter
import appswitcher.LibraryNameRecyclerViewAdapter
import app.config.AppEnvironment

import com.selsanex.durhamcounty.R
import com.selsanex.ui.activities.splash.SplashActivity

import dagger.hilt.android.AndroidEntryPoint

import app.ui.showSnackbar

@AndroidEntryPoint(AppCompatActivity::class)
class AppSwitcherActivity : Hilt_AppSwitcherActivity() {
    val viewModel: AppSwitcherViewModel by viewModels()

    /**
     * Maps view ids to views found in the content layout. It is filled on first lookup and never
     * cleared.
     */
    val viewCache: LinkedHashMap<Int, View> = LinkedHashMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appswitcher)

        // The toolbar cast is nullable, so a layout without that id passes null to
        // setSupportActionBar.
        setSupportActionBar(findCachedViewById(R.id.toolbar) as Toolbar?)
        (findCachedViewById(R.id.environmentSelected) as TextView)
            .setOnClickListener {
                // Tapping the environment label always stores DEMO, whatever was stored before.
                viewModel.saveEnvironment(AppEnvironment.DEMO)
            }

        (findCachedViewById(R.id.libraryIdentifierSubmitButton) as ImageButton)
            .setOnClickListener {
                // The typed identifier is passed as-is; selectLibrary refuses an empty one (the
                // check of SwitchClickListener) and saves it trimmed.
                selectLibrary(
                    (findCachedViewById(R.id.libraryIdentifierEditText) as EditText).text.toString()
                )
            }

        val libraryNames = viewModel.libraryNames
        val layoutManager = LinearLayoutManager(this)
        (findCachedViewById(R.id.libraryNameRecyclerView) as RecyclerView).apply {
            this.layoutManager = layoutManager
            addItemDecoration(
                DividerItemDecoration(context, layoutManager.orientation)
            )
            // The adapter gets a sorted copy of the names; the list is read once when the screen
            // is created.
            adapter = LibraryNameRecyclerViewAdapter(this@AppSwitcherActivity, libraryNames.sorted())
        }
    }

    fun selectLibrary(libraryName: String) {
        if (libraryName.isBlank()) {
            // Blank or whitespace-only names stop here, with nothing saved and no navigation.
            showSnackbar(findCachedViewById(R.id.mainLayout)!!, "Library Identifier cannot be empty", 2)
            return
        }
        // This read blocks the calling thread until the preference is read. DEMO is written only
        // when no environment exists, so an earlier choice is kept.
        if (viewModel.getEnvironment() == null) {
            viewModel.saveEnvironment(AppEnvironment.DEMO)
        }
        // Trimming here means a typed "  abc " is stored as "abc". Names from the list pass
        // through unchanged unless they contain surrounding spaces.
        viewModel.saveLibraryName(libraryName.trim())

        // This activity is not finished, so it stays on the back stack beneath the splash screen.
        startActivity(
            Intent(this, SplashActivity::class.java)
        )
    }

    /**
     * Returns the cached view when present. Otherwise it searches the layout and caches only a
     * non-null result, so a missing id is searched again on every call.
     */
    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * An inner class so that row clicks can call the activity's selectLibrary.
     */
    inner class LibraryNameViewHolder(view: View) :
        RecyclerView.ViewHolder(view), EventRowBaseAdapter.AdapterBinder<String> {

        /**
         * Each holder has its own cache, searched within its itemView rather than the activity
         * layout.
         */
        val viewCache: LinkedHashMap<Int, View> = LinkedHashMap()

        override fun bindData(data: String) {
            (findCachedViewById(R.id.libraryNameTextView) as TextView?)?.text =
                data
            (findCachedViewById(R.id.libraryNameTextView) as TextView).contentDescription =
                data
            // The listener is replaced on every bind, so a recycled row selects the name it
            // currently shows.
            itemView.setOnClickListener {
                selectLibrary(data)
            }
        }

        fun findCachedViewById(id: Int): View? {
            var view = viewCache[id]
            if (view == null) {
                view = itemView.findViewById(id)
                if (view != null) {
                    viewCache[id] = view
                }
            }
            return view
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }


}
