/*
 * Builds the filter selections to keep from filter groups and parcels them as a count followed by
 * each field preference in list order.
 */
package com.selsanex.core.datamodels

import android.os.Parcel
import android.os.Parcelable

import app.library.SearchFilter
import app.library.FilterCategory
import app.library.FilterGroup
import app.library.SearchFilterDataModel

data class SearchFilterPreferences(val fields: List<SearchFilterFieldPreference>) : Parcelable {
  override fun describeContents(): Int = 0
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(fields.size)
    fields.forEach { it.writeToParcel(parcel, flags) }
  }

  /**
   * Reads the count first, then exactly that many entries; a count of 0 yields an empty list.
   */
  private constructor(parcel: Parcel) : this(
      (0 until parcel.readInt()).map { SearchFilterFieldPreference.CREATOR.createFromParcel(parcel) }
  )

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<SearchFilterPreferences> {
      override fun createFromParcel(parcel: Parcel): SearchFilterPreferences = SearchFilterPreferences(parcel)
      override fun newArray(size: Int): Array<SearchFilterPreferences?> = arrayOfNulls(size)
    }

    fun from(filterDataModel: SearchFilterDataModel): SearchFilterPreferences {
      // Uses every group from the data model's allGroups.
      return from(filterDataModel.allGroups)
    }

    // Keeps one entry per group that is not SORT_BY and has a selection: groups A (two selected),
    // B (SORT_BY, one selected) and C (none selected) yield only A's entry, with ids in
    // selectedFilters order.
    fun from(filterGroups: List<FilterGroup>): SearchFilterPreferences {
      return SearchFilterPreferences(
        filterGroups.mapNotNull {
          val preferredFilterIdentifiers = it.selectedFilters().map(SearchFilter::id)
          if (it.category != FilterCategory.SORT_BY && preferredFilterIdentifiers.isNotEmpty()) SearchFilterFieldPreference(it.id, preferredFilterIdentifiers) else null
        }
      )
    }
  }
}
