package unnamed;

import android.media.RouteDiscoveryPreference;

public final class RouteDiscoveryPreferenceHolder {
   static {
      pd1 list = sd1.j;
      tz2 emptyList = tz2.m;
      new RouteDiscoveryPreference.Builder(emptyList, false).build();
   }
}
