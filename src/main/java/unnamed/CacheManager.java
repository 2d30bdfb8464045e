/*
 * Holds three shared StoreKeys, all built with ElapsedRealtimeFunction.INSTANCE: the ticket and
 * route entries use 30000L and the status entry uses 60000L. clearCaches calls a() on all three.
 */
package unnamed;

import android.content.Context;

public abstract class CacheManager {

   public static final StoreKeys ticketCache =
         (new StoreKeys(30000L, ElapsedRealtimeFunction.INSTANCE));
   public static final StoreKeys routeCache =
         (new StoreKeys(30000L, ElapsedRealtimeFunction.INSTANCE));
   public static final StoreKeys statusCache =
         (new StoreKeys(60000L, ElapsedRealtimeFunction.INSTANCE));


   /**
    * Returns null when no AuthInfo is read. Otherwise its base URL and email are wrapped.
    */
   public static AuthStore requestLocation(Context context) {
      AuthInfo authInfo = (new AuthReader(context)).load();
      return authInfo != null ? new AuthStore(authInfo.baseUrl, authInfo.email) : null;
   }

   public static void clearCaches(Context context) {
      // Dereferences context so a null argument throws NullPointerException before any cache is
      // touched; context is otherwise unused.
      context.getClass();
      ticketCache.a();
      routeCache.a();
      statusCache.a();
   }

}
