/*
 * Builder for EmptyMessage, which starts from that message's default instance and adds no setters.
 */
package proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EmptyBuilder() {
        super(EmptyMessage.DEFAULT_INSTANCE);
    }
}
