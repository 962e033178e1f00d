/*
 * Loading the class builds a RouteDiscoveryPreference with no features and active scan off, then
 * drops it.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;

import java.util.Collections;
import java.util.List;

public final class RouteDiscoveryPreferenceHolder {
   static {
      List<String> list = Collections.emptyList();
      List<String> emptyList = Collections.emptyList();
      new RouteDiscoveryPreference.Builder(emptyList, false).build();
   }
}
