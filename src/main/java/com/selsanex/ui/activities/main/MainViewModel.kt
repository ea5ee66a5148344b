/*
 * Resolves string keys, such as the tab titles MainActivity requests, through the injected
 * StringProvider, which is held as a StringResolver.
 */
package com.selsanex.ui.activities.main

import androidx.lifecycle.ViewModel

import app.search.LinkProvider
import app.search.StringProvider
import app.search.StringResolver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(
  stringProvider: StringProvider,
  linkProvider: LinkProvider
) : ViewModel() {
  val stringStore: StringResolver = stringProvider

  fun getString(key: String): String {
    return stringStore.getString(key)
  }
}
