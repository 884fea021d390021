/*
 * Exposes the build-time string through a static getter.
 */
package com.privilin.extra;

public final class LibKt {
   private static final String buildTime = "2024-07-19";

   public static final String getBuildTime() {
      return buildTime;
   }
}
