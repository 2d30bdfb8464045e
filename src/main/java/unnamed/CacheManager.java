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
    * Returns null when no AuthInfo is read. Otherwise its a and b fields are wrapped.
    */
   public static AuthStore requestLocation(Context context) {
      AuthInfo authInfo = (new AuthReader(context)).e();
      return authInfo != null ? new AuthStore(authInfo.a, authInfo.b) : null;
   }

   public static void clearCaches(Context context) {
      // Context is only null-checked. All three caches are cleared on every call.
      context.getClass();
      ticketCache.a();
      routeCache.a();
      statusCache.a();
   }

}
