/*
 * Builds a DoubleMessage through the protobuf lite builder. Every method starts with copyOnWrite,
 * so the DEFAULT_INSTANCE handed to the constructor is never written to. The two value setters
 * then store a double straight into the working instance's field. Any double, including NaN or
 * negative zero, is stored unchanged.
 */
package proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DoubleFieldsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public DoubleFieldsBuilder() {
      super(DoubleMessage.DEFAULT_INSTANCE);
   }

   public final void clearFirst() {
      this.copyOnWrite();
   }

   public final void clearSecond() {
      this.copyOnWrite();
   }

   public final void clearThird() {
      this.copyOnWrite();
   }

   /**
    * No range check is made; for example, setPrimaryValue(-0.5) leaves primaryValue_ at exactly
    * -0.5 until the next call replaces it.
    */
   public final void setPrimaryValue(double value) {
      this.copyOnWrite();
      DoubleMessage message = (DoubleMessage)this.instance;
      message.primaryValue_ = value;
   }

   public final void clearFourth() {
      this.copyOnWrite();
   }

   public final void clearFifth() {
      this.copyOnWrite();
   }

   public final void clearSixth() {
      this.copyOnWrite();
   }

   public final void clearSeventh() {
      this.copyOnWrite();
   }

   public final void clearEighth() {
      this.copyOnWrite();
   }

   public final void setSecondaryValue(double value) {
      this.copyOnWrite();
      DoubleMessage message = (DoubleMessage)this.instance;
      message.secondaryValue_ = value;
   }
}
