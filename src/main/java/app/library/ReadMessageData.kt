/*
 * Records when a message was read. Only readTimeStamp is mutable and non-null.
 */
package app.library

import java.util.Date

data class ReadMessage(val id: Long?, val updatedTimeStamp: Date?, var readTimeStamp: Date) {
}
