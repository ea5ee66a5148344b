/*
 * Key-set view of an ArrayStorage. Each operation goes to the owner's Map when getMap returns one
 * and to the storage otherwise, so clear and remove change the owner.
 */
package app.arrays;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapKeySetView extends AbstractSet {
  public final ArrayStorage backingMap;

  public MapKeySetView(ArrayStorage backingMap) {
    this.backingMap = backingMap;
  }

  @Override
  public final void clear() {
    backingMap.clear();
  }

  @Override
  public final boolean contains(Object key) {
    return backingMap.containsKey(key);
  }

  @Override
  public final Iterator iterator() {
    ArrayStorage storage = this.backingMap;
    Map map = storage.getMap();
    // With no Map, iteration walks the storage through an ArrayBackedList.
    return (map != null ? map.keySet().iterator() : new ArrayBackedList(storage));
  }

  @Override
  public final boolean remove(Object key) {
    Map map = backingMap.getMap();
    if (map != null) {
      return map.keySet().remove(key);
    } else {
      // Checking findIndex first lets remove return false for absent keys without calling the
      // storage's remove.
      if (backingMap.findIndex(key) == ArrayStorage.NOT_FOUND) {
        return false;
      }
      backingMap.remove(key);
      return true;
    }
  }

  @Override
  public final int size() {
    return backingMap.size();
  }
}
