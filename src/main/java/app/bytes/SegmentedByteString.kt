/*
 * Represents one byte string as a list of byte arrays without joining them, using directory to map
 * a logical position to a segment and an index inside it. Lookups, writes and comparisons find
 * their first segment with segment(this, pos), then walk forward one segment at a time, clipping
 * each slice to the requested range. Text, lowercase and string conversions flatten the bytes with
 * toByteArray and pass the copy to a plain ByteString. The hash is computed over the bytes in
 * order and cached in hash.
 */
package app.bytes

import app.util.segment
import com.google.android.play.core.appupdate.d_2

/**
 * A byte string stored in [segments]. [directory] holds each segment's cumulative end offset,
 * followed by each segment's start position inside its byte array.
 */
internal class SegmentedByteString(
  @Transient internal val segments: Array<ByteArray>,
  @Transient internal val directory: IntArray
) : ByteString(EMPTY.data) {

  override fun base64(): String {
    throw NullPointerException()
  }

  override fun utf8(): String {
    return ByteString(toByteArray()).utf8()
  }

  /**
   * Appends the first byteCount bytes to buffer as one Segment per source segment touched;
   * byteCount must lie between 0 and size. With segments of sizes 3 and 5 and byteCount 5, the
   * slices are 3 bytes and then min(5, 8) - 3 = 2 bytes.
   */
  override fun write(buffer: Buffer, byteCount: Int) {
    var s = segment(this, 0)
    var pos = 0
    while (pos < byteCount) {
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val segmentSize = directory[s] - segmentOffset
      val segmentPos = directory[segments.size + s]

      val segmentByteCount = minOf(byteCount, segmentOffset + segmentSize) - pos
      val offset = segmentPos + (pos - segmentOffset)
      val segment = Segment(segments[s], offset, offset + segmentByteCount, true)
      val head = buffer.head
      // An empty buffer gets the segment as a one-node circular list; otherwise the segment is
      // pushed onto head.prev, the last node of that list.
      if (head == null) {
        segment.prev = segment
        segment.next = segment
        buffer.head = segment
      } else {
        head.prev!!.push(segment)
      }
      pos += segmentByteCount
      s++
    }
    // The buffer size is adjusted once, after all segments are linked.
    buffer.size += byteCount
  }

  /**
   * The last cumulative end offset is the total length; with sizes 3 and 5 the directory starts 3,
   * 8, so size is 8.
   */
  override val size: Int
    get() = directory[segments.size - 1]

  /**
   * Copies every segment in order into a new array; s2 holds the previous cumulative end, so each
   * segment's length is directory[s] minus s2.
   */
  fun toByteArray(): ByteArray {
    val result = ByteArray(size)
    var resultPos = 0

    var s = 0
    var s2 = 0
    while (s < segments.size) {
      val segmentPos = directory[segments.size + s]
      val nextSegmentOffset = directory[s]
      val segmentSize = nextSegmentOffset - s2

      val offset = segmentPos
      segments[s].copyInto(result, resultPos, offset, offset+segmentSize)
      resultPos += segmentSize
      s2 = nextSegmentOffset
      ++s
    }
    return result
  }

  override fun internalArray(): ByteArray = toByteArray()

  /**
   * With directory [3, 8, 2, 0] (sizes 3 and 5, starting at positions 2 and 0), pos 4 falls in
   * segment 1, at index 4 - 3 + 0 = 1.
   */
  override fun getByte(pos: Int): Byte {
    d_2.b(directory[segments.size - 1].toLong(), pos.toLong(), 1L)
    val s = segment(this, pos)
    val segmentOffset = if (s == 0) 0 else directory[s - 1]
    val segmentPos = directory[segments.size + s]
    return segments[s][pos - segmentOffset + segmentPos]
  }

  override fun rangeEquals(
    offset: Int,
    otherOffset: Int,
    byteCount: Int,
    other: ByteArray,
  ): Boolean {
    // Out-of-range offsets or counts give false rather than an exception.
    if (offset < 0 || offset > size - byteCount
      || otherOffset < 0 || otherOffset > other.size - byteCount
    ) {
      return false
    }

    var offset = offset
    var otherOffset = otherOffset
    // Skip segments before 'offset'.
    val limit = offset + byteCount
    var s = segment(this, offset)
    while (offset < limit) {
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val segmentSize = directory[s] - segmentOffset
      val segmentPos = directory[segments.size + s]

      // Compare the bytes in 'segments[s]' against 'other'.
      val segmentLimit = minOf(limit, segmentSize + segmentOffset)
      // Turn the logical offset into an index inside segments[s], and clip the slice at the end of
      // this segment.
      val segmentOffset2 = segmentPos + (offset - segmentOffset)
      val segmentSize2 = segmentLimit - offset
      if (!d_2.a(segmentOffset2, otherOffset, segmentSize2, segments[s], other)) {
        return false
      }
      val nextOffset = offset + segmentSize2
      otherOffset += segmentSize2
      offset = nextOffset
      ++s
    }

    return true
  }

  /**
   * Compares the first byteCount bytes of this string with those of other from index 0, handing
   * each segment slice to other's four-argument rangeEquals.
   */
  override fun rangeEquals(other: ByteString, byteCount: Int): Boolean {
    if (size - byteCount < 0) {
      return false
    }

    var offset = 0
    var otherOffset = 0
    val limit = byteCount
    var s = segment(this, 0)
    while (offset < limit) {
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val segmentSize = directory[s] - segmentOffset
      val segmentPos = directory[segments.size + s]

      // Compare the bytes in 'segments[s]' against 'other'.
      val segmentLimit = minOf(limit, segmentSize + segmentOffset)
      val segmentSize2 = segmentLimit - offset
      if (!other.rangeEquals(otherOffset, segmentPos + (offset - segmentOffset), segmentSize2, segments[s])) {
        return false
      }
      otherOffset += segmentSize2
      offset += segmentSize2
      ++s
    }

    return true
  }

  override fun toAsciiLowercase(): ByteString = ByteString(toByteArray()).toAsciiLowercase()

  override fun toString(): String = ByteString(toByteArray()).toString()

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    // Sizes are compared first, so rangeEquals runs only on strings of equal length.
    return other is ByteString && other.size == size && rangeEquals(other, size)
  }

  /**
   * Folds every byte as 31 * h + b starting from 1, the value java.util.Arrays.hashCode gives the
   * joined bytes; a result of 0 counts as not yet computed, so such content is rehashed on every
   * call.
   */
  override fun hashCode(): Int {
    var result = hash
    if (result != 0) return result

    var s = 0
    var result2 = 1
    var s2 = 0
    while (s < segments.size) {
      val segmentPos = directory[segments.size + s]
      val nextSegmentOffset = directory[s]
      val segment = segments[s]
      val segmentSize = nextSegmentOffset - s2
      val segmentLimit = segmentPos + segmentSize
      for (i in segmentPos..<segmentLimit) {
        result2 = 31 * result2 + segment[i]
      }

      s2 = nextSegmentOffset
      s++
    }
    return result2.also { hash = it }
  }
}
