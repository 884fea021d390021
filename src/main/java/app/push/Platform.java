/*
 * Sender platforms for protobuf encoding; the fixed numbers keep wire values stable if constants
 * are reordered.
 */
package app.push;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum Platform implements ProtoEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3),
    ;

    private final int number_;

    private Platform(int number) {
        this.number_ = number;
    }

    @Override
    public int getNumber() {
        return number_;
    }
}
