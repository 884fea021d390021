/*
 * Push message kinds for protobuf encoding; encoders write the getNumber value, not the ordinal.
 */
package app.push;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessageType2 implements ProtoEnum {

  UNKNOWN(0),
  DATA_MESSAGE(1),
  TOPIC(2),
  DISPLAY_NOTIFICATION(3),
  ;

  private final int number_;

  private MessageType2(int number) {
    this.number_ = number;
  }

  @Override
  public int getNumber() {
    return number_;
  }
}
