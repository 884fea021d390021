/*
 * Builds a TimerSettings message from its default instance. Each setter calls copyOnWrite so that
 * only the builder's private copy changes. The three timeout setters take no argument and write
 * the fixed value 10000 into their own field.
 */
package proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SpeedSettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public SpeedSettingsBuilder() {
      super(TimerSettings.DEFAULT_INSTANCE);
   }

   /**
    * The value is fixed, so calling this twice leaves firstTimeout_ at 10000, the same as calling
    * it once.
    */
   public final void setFirstTimeout() {
      this.copyOnWrite();
      ((TimerSettings)this.instance).firstTimeout_ = 10000;
   }

   public final void clearBackoff() {
      this.copyOnWrite();
   }

   public final void setSecondTimeout() {
      this.copyOnWrite();
      ((TimerSettings)this.instance).secondTimeout_ = 10000;
   }

   public final void setThirdTimeout() {
      this.copyOnWrite();
      ((TimerSettings)this.instance).thirdTimeout_ = 10000;
   }
}
