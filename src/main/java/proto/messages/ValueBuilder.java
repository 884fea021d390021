/*
 * Builds a ValueMessage, whose value_ holds at most one variant at a time and whose valueCase_
 * records which one. Each setter calls copyOnWrite and then writes both fields together, so a new
 * variant always replaces the previous one. getVariantFive reads the pair without copying.
 */
package proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ValueBuilder() {
      super(ValueMessage.DEFAULT_INSTANCE);
   }

   /**
    * The stored object is returned only when the case is 5; for example, after setVariantSix(x)
    * the case is 6, so this returns VariantFiveMessage.DEFAULT_INSTANCE.
    */
   public final VariantFiveMessage getVariantFive() {
      ValueMessage message = (ValueMessage)this.instance;
      return message.valueCase_ == 5 ? (VariantFiveMessage)message.value_ : VariantFiveMessage.DEFAULT_INSTANCE;
   }

   /**
    * value_ and valueCase_ must change together, or a getter would cast value_ to the wrong
    * variant type.
    */
   public final void setVariantNine(VariantNineMessage value) {
      this.copyOnWrite();
      ValueMessage message = (ValueMessage)this.instance;
      message.value_ = value;
      message.valueCase_ = 9;
   }

   public final void setVariantSix(VariantSixMessage value) {
      this.copyOnWrite();
      ValueMessage message = (ValueMessage)this.instance;
      message.value_ = value;
      message.valueCase_ = 6;
   }

   public final void setVariantThree(VariantThreeMessage value) {
      this.copyOnWrite();
      ValueMessage message = (ValueMessage)this.instance;
      message.value_ = value;
      message.valueCase_ = 3;
   }

   public final void setVariantFive(VariantFiveMessage value) {
      this.copyOnWrite();
      ValueMessage message = (ValueMessage)this.instance;
      // getClass() throws NullPointerException for a null argument before value_ or valueCase_
      // change, so the case can never be 5 with a null value.
      value.getClass();
      message.value_ = value;
      message.valueCase_ = 5;
   }

   public final void setVariantTen(VariantTenMessage value) {
      this.copyOnWrite();
      ValueMessage message = (ValueMessage)this.instance;
      message.value_ = value;
      message.valueCase_ = 10;
   }

   public final void setVariantTwo(VariantTwoMessage value) {
      this.copyOnWrite();
      ValueMessage message = (ValueMessage)this.instance;
      message.value_ = value;
      message.valueCase_ = 2;
   }

   public final void setVariantFour(VariantFourMessage value) {
      this.copyOnWrite();
      ValueMessage message = (ValueMessage)this.instance;
      message.value_ = value;
      message.valueCase_ = 4;
   }

   public final void setVariantEight(VariantEightMessage value) {
      this.copyOnWrite();
      ValueMessage message = (ValueMessage)this.instance;
      message.value_ = value;
      message.valueCase_ = 8;
   }

   public final void setVariantEleven(VariantElevenMessage value) {
      this.copyOnWrite();
      ValueMessage message = (ValueMessage)this.instance;
      message.value_ = value;
      message.valueCase_ = 11;
   }
}
