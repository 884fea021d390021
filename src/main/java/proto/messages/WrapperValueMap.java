/*
 * Maps a wire number to its WrapperEnum constant through WrapperEnum.forNumber; it gives null when
 * no constant matches.
 */
package proto.messages;

import com.google.protobuf.Internal;

public final class WrapperValueMap implements Internal.EnumLiteMap {
   @Override
   public final Internal.EnumLite findValueByNumber(int number) {
      return WrapperEnum.forNumber(number);
   }
}
