package proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ValueMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ValueMessage DEFAULT_INSTANCE;
   public static volatile DefaultInstanceBasedParser PARSER;
   // field number of the member held in value_, 0 when none is set
   public int valueCase_ = 0;
   public GeneratedMessageLite value_;

   static {
      ValueMessage defaultInstance = new ValueMessage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ValueMessage.class, defaultInstance);
   }

   public static ValueBuilder newBuilder() {
      return (ValueBuilder)((ValueBuilder)DEFAULT_INSTANCE.createBuilder());
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ValueMessage();
      case NEW_BUILDER:
         return new ValueBuilder();
      case BUILD_MESSAGE_INFO:
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0001\u0000\u0002\u000b\n\u0000\u0000\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000\n<\u0000\u000b<\u0000", new Object[]{"value_", "valueCase_", VariantTwoMessage.class, VariantThreeMessage.class, VariantFourMessage.class, VariantFiveMessage.class, VariantSixMessage.class, VariantSevenMessage.class, VariantEightMessage.class, VariantNineMessage.class, VariantTenMessage.class, VariantElevenMessage.class});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         DefaultInstanceBasedParser parser = PARSER;
         if (parser == null) {
            synchronized(ValueMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }
}
