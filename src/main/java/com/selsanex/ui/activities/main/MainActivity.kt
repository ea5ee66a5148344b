/*
 * Hosts the main tabs under a bottom navigation bar, passes NFC tags to a listener, and leaves for
 * onboarding or the splash screen when the session or a long absence calls for it. setupNavigation
 * connects the NavHostFragment's controller to the bottom bar and the action bar, titles the five
 * tabs from MainViewModel strings and observes the login state. Tags reach nfcListener through
 * onNewIntent or through the reader-mode callback that enableNfcDispatch installs.
 * BackgroundObserver records when the activity stops and checks the gap on each start.
 */
package com.selsanex.ui.activities.main

import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.selsanex.durhamcounty.R
import com.selsanex.ui.activities.splash.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.core.view.MenuItemCompat

import dagger.hilt.android.AndroidEntryPoint

import nfc.reader.NfcTagListener
import com.selsanex.durhamcounty.R.id as EventLayoutIds
import app.session.LoginState
import app.session.UserSessionManager
import com.selsanex.ui.activities.onboarding.OnboardingActivity
import app.library2.TabBarStrings

import java.util.Date

import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

  @Inject
  lateinit var userSessionManager: UserSessionManager
  /**
   * While this is null, every enable and disable call below does nothing.
   */
  var nfcAdapter: NfcAdapter? = null
  /**
   * Receives every discovered tag. Setting it to null drops tags, and onNewIntent without a tag
   * calls its cancel.
   */
  var nfcListener: NfcTagListener? = null

  val mainViewModelDelegate = viewModels<MainViewModel>()

  lateinit var navController: NavController

  override fun onCreate(savedInstanceState: Bundle?) {
    // The theme is set before the layout is inflated, so the views use AppTheme.
    setTheme(R.style.AppTheme)
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_main)
    supportActionBar?.hide()

    // On recreation, onRestoreInstanceState runs setupNavigation instead, so it runs once for each
    // creation.
    if (savedInstanceState == null) {
      setupNavigation()
    }

    // A new observer is added for each activity instance. lastActiveTime starts at construction,
    // so the first onStart sees a gap near zero.
    lifecycle.addObserver(BackgroundObserver())
  }


  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // An intent without a tag cancels the pending operation of the current listener.
    val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
    if (tag != null) {
      nfcListener?.onTagDiscovered(tag)
    } else {
      nfcListener?.cancel()
    }
  }

  fun getViewModel() = mainViewModelDelegate.value

  fun setupNavigation() {
    // This assigns the lateinit navController. Any use of it before setupNavigation throws.
    navController = (supportFragmentManager
      .findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    (findCachedViewById(EventLayoutIds.nav_view) as BottomNavigationView).setupWithNavController(navController)
    // These five destinations are treated as top level, so the action bar shows no Up arrow on any
    // of them.
    val navGraphIds = setOf(
        *arrayOf(
            R.id.home_navigation,
            R.id.my_borrowing_navigation,
            R.id.search_navigation,
            R.id.my_shelves_navigation,
            R.id.locations_navigation
        )
    )
    val appBarConfiguration = AppBarConfiguration(navGraphIds)
    setupActionBarWithNavController(navController, appBarConfiguration)
    (findCachedViewById(EventLayoutIds.nav_view) as BottomNavigationView).menu.findItem(R.id.home_navigation).apply {
      // Each title comes from MainViewModel by a TabBarStrings key. The bar therefore shows
      // whatever text the string store holds, not fixed resources.
      this.title = getViewModel().getString(TabBarStrings.HOME.key)
      MenuItemCompat.setContentDescription(this, null)
    }
    (findCachedViewById(EventLayoutIds.nav_view) as BottomNavigationView).menu.findItem(R.id.my_borrowing_navigation)
        .apply {
          this.title = getViewModel().getString(TabBarStrings.BORROWING.key)
          MenuItemCompat.setContentDescription(this, null)
        }
    (findCachedViewById(EventLayoutIds.nav_view) as BottomNavigationView).menu.findItem(R.id.search_navigation).apply {
      this.title = getViewModel().getString(TabBarStrings.SEARCH.key)
      MenuItemCompat.setContentDescription(this, null)
    }
    (findCachedViewById(EventLayoutIds.nav_view) as BottomNavigationView).menu.findItem(R.id.my_shelves_navigation)
        .apply {
          this.title = getViewModel().getString(TabBarStrings.SHELVES.key)
          MenuItemCompat.setContentDescription(this, null)
        }
    (findCachedViewById(EventLayoutIds.nav_view) as BottomNavigationView).menu.findItem(R.id.locations_navigation)
        .apply {
          this.title = getViewModel().getString(TabBarStrings.LOCATIONS.key)
          MenuItemCompat.setContentDescription(this, null)
        }

    // Each login change rebuilds the options menu.
    userSessionManager.loginState.observe(this) {
      invalidateOptionsMenu()
    }
    // Only LOGGED_IN and CARD_ADDED keep the user here (ScreenObserver case 0): any other state opens
    // onboarding and finishes this activity, so Back cannot return to it.
    userSessionManager.loginState.observe(this) {
      // A LoggedOut or any other state opens onboarding and finishes this activity.
      if (it != LoginState.LOGGED_IN && it != LoginState.CARD_ADDED) {
        startActivity(Intent(this, OnboardingActivity::class.java))
        finish()
      }
    }

  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    super.onRestoreInstanceState(savedInstanceState)
    setupNavigation()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val navController = findNavController(R.id.nav_host_fragment)
    // Falls back to the default handling when no destination matches the item.
    return item.onNavDestinationSelected(navController) || super.onOptionsItemSelected(item)
  }


  fun enableNfcDispatch() {
    try {
      // SINGLE_TOP sends a tag intent to onNewIntent of this running instance instead of starting
      // a new one.
      val notSuspendIntent = Intent(this, MainActivity::class.java).addFlags(
          Intent.FLAG_ACTIVITY_SINGLE_TOP
      )
      val pendingIntent = PendingIntent.getActivity(
          this, 0, notSuspendIntent,
          PendingIntent.FLAG_IMMUTABLE
      )


      // Null filters and tech lists make foreground dispatch take every tag.
      nfcAdapter?.enableForegroundDispatch(this, pendingIntent, null, null)
      val options = Bundle()
      // Sets the reader's presence check delay to 250 ms.
      options.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 250)
      // Reader mode reacts only to NFC-V tags and turns off platform sounds. Each tag goes
      // straight to nfcListener.
      nfcAdapter?.enableReaderMode(
          this, NfcAdapter.ReaderCallback { tag -> nfcListener?.onTagDiscovered(tag) },
          NfcAdapter.FLAG_READER_NFC_V or
              NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS, options
      )
    } catch (ex: IllegalStateException) {
      ex.printStackTrace()
    }

  }

  /** Stops handing tags to nfcListener (the reader ends a read or write so). */
  fun disableNfcDispatch() {
    try {
      nfcAdapter?.disableForegroundDispatch(this)
      nfcAdapter?.disableReaderMode(this)
    } catch (ex: IllegalStateException) {
      ex.printStackTrace()
    }
  }


  /**
   * Updated by BackgroundObserver.onStop and read on the next onStart.
   */
  var lastActiveTime = Date()
  val viewCache: LinkedHashMap<Int, View> = LinkedHashMap()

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

  // Restarts from the splash screen when the app comes back after more than 30 minutes away.
  inner class BackgroundObserver : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
      lastActiveTime = Date()
    }

    override fun onStart(owner: LifecycleOwner) {
      // Integer division truncates each step. For a gap of 1859 s, minutes is 30, so there is no
      // restart. For 1860 s, minutes is 31, so the splash screen opens. Any gap that gives hours >
      // 0 already gives minutes > 30.
      val seconds = (Date().time - lastActiveTime.time) / 1000
      val minutes = seconds / 60
      val hours = minutes / 60
      if ((hours / 24 > 0) || (hours > 0) || (minutes > 30)) {
        // MainActivity is not finished, so it stays beneath the splash screen.
        startActivity(
            Intent(this@MainActivity, SplashActivity::class.java)
        )
      }
    }

  }

}
