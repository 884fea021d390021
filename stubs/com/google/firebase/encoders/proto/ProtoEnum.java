// Stand-in for firebase-encoders-proto's ProtoEnum, which no registry here serves: an enum whose
// proto wire number is getNumber(), not its ordinal.
package com.google.firebase.encoders.proto;

public interface ProtoEnum {
    int getNumber();
}
