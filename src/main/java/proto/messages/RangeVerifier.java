/*
 * Stateless enum verifier, used through the single shared INSTANCE, that accepts exactly the
 * numbers for which ValueEnum.forNumber finds a constant.
 */
package proto.messages;

import com.google.protobuf.Internal;

public final class RangeVerifier implements Internal.EnumVerifier {
    public static final RangeVerifier INSTANCE = new RangeVerifier();

    @Override
    public final boolean isInRange(int number) {
        // A number with no ValueEnum constant makes forNumber return null, so it is reported as
        // out of range.
        if (ValueEnum.forNumber(number) != null) {
            return true;
        } else {
            return false;
        }
    }
}
