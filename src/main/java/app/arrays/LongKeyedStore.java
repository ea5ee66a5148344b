/*
 * Declares a store that adds Long-valued entries per object and exposes map and key-set views.
 */
package app.arrays;

import java.util.Map;
import java.util.Set;

public interface LongKeyedStore {
	Map asMap();

	boolean addEntry(Object obj, Long value);

	Set keySet();
}
