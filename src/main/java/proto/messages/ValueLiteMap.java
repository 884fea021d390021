/*
 * Maps a wire number to its ValueEnum constant through ValueEnum.forNumber; it gives null when no
 * constant matches.
 */
package proto.messages;

import com.google.protobuf.Internal;

public final class ValueLiteMap implements Internal.EnumLiteMap {
   @Override
   public final Internal.EnumLite findValueByNumber(int number) {
      return ValueEnum.forNumber(number);
   }
}
