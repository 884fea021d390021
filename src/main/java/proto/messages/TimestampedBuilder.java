/*
 * Builds a TimestampedMessage from its default instance. Every method calls copyOnWrite first, so
 * the shared default is left unchanged. Of the setters, setBytesB and setDetailsC store their
 * argument directly into the working instance.
 */
package proto.messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public final class TimestampedBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TimestampedBuilder() {
        super(TimestampedMessage.DEFAULT_INSTANCE);
    }

    public final void setTimestampA(Timestamp value) {
        this.copyOnWrite();
    }

    public final void setOptions(OptionsMessage value) {
        this.copyOnWrite();
    }

    public final void setSettings(SettingsMessage value) {
        this.copyOnWrite();
    }

    public final void setMeta(MetaMessage value) {
        this.copyOnWrite();
    }

    public final void setTimestampB(Timestamp value) {
        this.copyOnWrite();
    }

    /**
     * The ByteString reference is stored as given, with no null check; calling it again replaces
     * the earlier value.
     */
    public final void setBytesB(ByteString value) {
        this.copyOnWrite();
        TimestampedMessage message = (TimestampedMessage) this.instance;
        message.bytesB_ = value;
    }

    public final void setDetailsC(DetailsMessage value) {
        this.copyOnWrite();
        TimestampedMessage message = (TimestampedMessage) this.instance;
        message.detailsC_ = value;
    }
}
