/*
 * Builds, once when the class loads, the default map entry for a map field with string keys and
 * message values. Its value default is EntryValueType.DEFAULT_INSTANCE.
 */
package proto.messages;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class MapEntryDefaults {
   public static final MapEntryLite defaultEntry;

   static {
      WireFormat.FieldType keyType = WireFormat.FieldType.STRING;
      defaultEntry = MapEntryLite.newDefaultInstance(keyType, "", WireFormat.FieldType.MESSAGE, EntryValueType.DEFAULT_INSTANCE);
   }
}
