/*
 * Map entry over an ArrayStorage that keeps its key and a cached slot index. When the owner's
 * getMap returns a Map, reads and writes go to that Map; otherwise they go to the owner's keys and
 * values arrays after the index is checked.
 */
package app.arrays;

import java.util.Map;

import util.StringFormatter;

public final class MapEntryView extends BaseMapEntry {
  public final ArrayStorage owner;
  public final Object key;
  public int index;

  public MapEntryView(ArrayStorage owner, int index) {
    this.owner = owner;
    Object[] keys = owner.keys;
    // getClass throws NullPointerException if the owner has no keys array. The key is captured
    // once, so the entry keeps it even if that slot changes later.
    keys.getClass();
    this.key = keys[index];
    this.index = index;
  }

  // Re-locates the key when the cached index is stale.
  public final void refreshIndex() {
    int current = this.index;
    // For example, an entry built at index 2 keeps that index while keys[2] still equals its key.
    // If the index is -1, is at or past size(), or keys[2] now holds another key, indexOf searches
    // again.
    if (current != -1 && current < this.owner.size()) {
      Object entryKey = this.key;
      ArrayStorage storage = this.owner;
      int position = this.index;
      Object[] keys = storage.keys;
      keys.getClass();
      if (StringFormatter.equal(entryKey, keys[position])) {
        return;
      }
    }

    Object notFound = ArrayStorage.NOT_FOUND;
    this.index = this.owner.indexOf(this.key);
  }

  @Override
  public final Object getKey() {
    return this.key;
  }

  @Override
  public final Object getValue() {
    Map map = this.owner.getMap();
    if (map != null) {
      return map.get(this.key);
    } else {
      this.refreshIndex();
      if (this.index == -1) {
        return null;
      } else {
        Object[] values = this.owner.values;
        values.getClass();
        return values[this.index];
      }
    }
  }

  @Override
  public final Object setValue(Object value) {
    Map map = this.owner.getMap();
    if (map != null) {
      return map.put(this.key, value);
    } else {
      this.refreshIndex();
      int position = this.index;
      // If the key is no longer in the arrays, put adds it again and null is returned, because
      // there was no earlier value.
      if (position == -1) {
        this.owner.put(this.key, value);
        return null;
      } else {
        Object[] values = this.owner.values;
        values.getClass();
        Object previous = values[position];
        ArrayStorage storage = this.owner;
        position = this.index;
        Object[] targetValues = storage.values;
        targetValues.getClass();
        targetValues[position] = value;
        return previous;
      }
    }
  }
}
