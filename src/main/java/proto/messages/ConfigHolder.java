/*
 * Holds one Config in a public final field that the constructor sets once and nothing can
 * reassign.
 */
package proto.messages;

public final class ConfigHolder {
   public final Config config;

   public ConfigHolder(Config config) {
      this.config = config;
   }
}
