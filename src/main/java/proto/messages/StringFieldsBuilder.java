/*
 * Builder for StringsMessage, starting from that message's default instance. Every method calls
 * copyOnWrite first, which gives the builder its own mutable instance. As a result, the shared
 * DEFAULT_INSTANCE passed to the constructor is never changed through this builder.
 */
package proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringFieldsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public StringFieldsBuilder() {
        super(StringsMessage.DEFAULT_INSTANCE);
    }

    public final void setFirst(String value) {
        this.copyOnWrite();
    }

    public final void clearFirst() {
        this.copyOnWrite();
    }

    public final void setSecond(String value) {
        this.copyOnWrite();
    }

    public final void setThird(String value) {
        this.copyOnWrite();
    }

    public final void setFourth(String value) {
        this.copyOnWrite();
    }

    public final void setFifth(String value) {
        this.copyOnWrite();
    }

    public final void setSixth(String value) {
        this.copyOnWrite();
    }

    public final void setSeventh(String value) {
        this.copyOnWrite();
    }

    public final void setEighth(String value) {
        this.copyOnWrite();
    }

    public final void setNinth(String value) {
        this.copyOnWrite();
    }

    public final void setTenth(String value) {
        this.copyOnWrite();
    }

    public final void setEleventh(String value) {
        this.copyOnWrite();
    }

    public final void setTwelfth(String value) {
        this.copyOnWrite();
    }

    public final void setThirteenth(String value) {
        this.copyOnWrite();
    }

    public final void clearFourteenth() {
        this.copyOnWrite();
    }

    public final void clearFifteenth() {
        this.copyOnWrite();
    }
}
