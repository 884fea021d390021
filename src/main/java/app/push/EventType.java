/*
 * Push event kinds for protobuf encoding; getNumber gives the wire value, e.g. MESSAGE_OPEN is 2.
 */
package app.push;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum EventType implements ProtoEnum {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2),
    ;

    private final int number_;

    private EventType(int number) {
        this.number_ = number;
    }

    @Override
    public int getNumber() {
        return number_;
    }
}
