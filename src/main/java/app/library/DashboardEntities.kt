package app.library

import com.selsanex.core.datamodels.LocationData
import com.selsanex.core.datamodels.SystemMessageData

/**
 * Represents the entities of a dashboard.
 *
 * @property eventAudiences An optional map of event audiences
 * @property eventTypes An optional map of event types
 * @property events An optional map of events
 * @property lists A map of staff lists
 * @property locations A map of locations
 * @property places An optional map of places
 * @property systemMessages An optional map of system messages
 * @property bibs An optional map of bibs
 */
data class DashboardEntities(
    val eventAudiences: Map<String, EventAudienceData>?,
    val eventTypes: Map<String, EventTypesData>?,
    val events: Map<String, EventEntityDataModel>?,
    val lists: Map<Long, StaffListData>,
    val locations: Map<String, LocationData>,
    val places: Map<String, Place>?,
    val systemMessages: Map<Long, SystemMessageData>?,
    val bibs: Map<String, BibData>?
)
