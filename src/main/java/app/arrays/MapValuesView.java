/*
 * Values view of an ArrayStorage that iterates the Map's values when getMap returns one and uses
 * an ArrayListView otherwise. contains is inherited from AbstractCollection and walks this
 * iterator.
 */
package app.arrays;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MapValuesView extends AbstractCollection {
  public final ArrayStorage backingMap;

  public MapValuesView(ArrayStorage backingMap) {
    this.backingMap = backingMap;
  }

  @Override
  public final void clear() {
    this.backingMap.clear();
  }

  @Override
  public final Iterator iterator() {
    ArrayStorage storage = this.backingMap;
    Map map = storage.getMap();
    return (map != null ? map.values().iterator() : new ArrayListView(storage));
  }

  @Override
  public final int size() {
    return this.backingMap.size();
  }
}
