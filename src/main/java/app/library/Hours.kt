/*
 * Describes one titled hours entry and whether it is today, with optional special hours and a
 * note.
 */
package app.library

import com.selsanex.core.datamodels.SpecialHoursData

data class Hours(
  val title: String,
  val value: String,
  val isToday: Boolean,
  val specialHourTime: SpecialHoursData? = null,
  val hourNote: String? = null,
)
