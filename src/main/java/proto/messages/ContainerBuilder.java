/*
 * Builds a ContainerMessage by changing the builder's working instance in place. Each setter first
 * calls copyOnWrite, which gives the builder its own mutable copy so the shared default instance
 * passed to the constructor stays unchanged. getDetails only reads and so needs no copy.
 */
package proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContainerBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ContainerBuilder() {
      super(ContainerMessage.DEFAULT_INSTANCE);
   }

   /**
    * An unset details_ is null in the instance, and the default ValueMessage is returned instead,
    * so callers never receive null.
    */
   public final ValueMessage getDetails() {
      ValueMessage details = ((ContainerMessage)this.instance).details_;
      return details == null ? ValueMessage.DEFAULT_INSTANCE : details;
   }

   public final void setDetails(ValueMessage details) {
      this.copyOnWrite();
      ContainerMessage message = (ContainerMessage)this.instance;
      // getClass() throws NullPointerException on a null argument before anything is stored, so
      // this setter can never leave details_ null.
      details.getClass();
      message.details_ = details;
   }

   public final void setInfo(TimestampedMessage info) {
      this.copyOnWrite();
      ContainerMessage message = (ContainerMessage)this.instance;
      message.info_ = info;
   }
}
