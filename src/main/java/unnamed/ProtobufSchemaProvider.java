/*
 * Builds protobuf schemas for message classes by first asking a message-info factory for the
 * class's metadata, then choosing lite or full helper schemas by whether the class extends zzjb.
 * Message-set classes get a message-set schema built from the default instance. Other classes get
 * a message schema whose extension schema is supplied only when isProto2 holds. The default
 * constructor chains a generated-info factory with one loaded by reflection.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzjb;
import com.google.android.gms.internal.vision.zzjf;
import com.google.android.gms.internal.vision.zzkz;

import java.lang.reflect.Method;

public final class ProtobufSchemaProvider implements SchemaProvider {
   /**
    * Shared by every instance and returned whenever the reflective descriptor factory cannot be
    * loaded.
    */
   private static final MessageInfoFactory2 fallbackFactory = new EmptyMessageInfoFactory();
   private final MessageInfoFactory2 messageInfoFactory;

   public ProtobufSchemaProvider() {
      this(new ReflectiveMessageInfoFactory(GeneratedInfoFactory.getInstance(), loadDefaultFactory()));
   }

   @Override
   public final <T> Schema<T> createSchema(Class<T> clazz) {
      com.google.android.gms.internal.vision.t0.zza(clazz);
      MessageInfo messageInfo = this.messageInfoFactory.messageInfoFor(clazz);
      if (messageInfo.isMessageSetWireFormat()) {
         if (zzjb.class.isAssignableFrom(clazz)) {
            return com.google.android.gms.internal.vision.q0.zza(com.google.android.gms.internal.vision.t0.zzc(), ExtensionSchemas.getLiteSchema(), messageInfo.getDefaultInstance());
         } else {
            return com.google.android.gms.internal.vision.q0.zza(com.google.android.gms.internal.vision.t0.zza(), ExtensionSchemas.getFullSchema(), messageInfo.getDefaultInstance());
         }
      } else if (zzjb.class.isAssignableFrom(clazz)) {
         // Non-proto2 messages pass null in place of an extension schema, so they are built
         // without extension support.
         return (Schema<T>)(!isProto2(messageInfo) ? com.google.android.gms.internal.vision.o0.zza(clazz, messageInfo, SchemaProvider5.getLiteSchema(), ListFieldSchemas.getLiteSchema(), com.google.android.gms.internal.vision.t0.zzc(), null, EnumVerifiers.getLite()) : com.google.android.gms.internal.vision.o0.zza(clazz, messageInfo, SchemaProvider5.getLiteSchema(), ListFieldSchemas.getLiteSchema(), com.google.android.gms.internal.vision.t0.zzc(), ExtensionSchemas.getLiteSchema(), EnumVerifiers.getLite()));
      } else {
         return (Schema<T>)(!isProto2(messageInfo) ? com.google.android.gms.internal.vision.o0.zza(clazz, messageInfo, SchemaProvider5.getFullSchema(), ListFieldSchemas.getFullSchema(), com.google.android.gms.internal.vision.t0.zzb(), null, EnumVerifiers.getFull()) : com.google.android.gms.internal.vision.o0.zza(clazz, messageInfo, SchemaProvider5.getFullSchema(), ListFieldSchemas.getFullSchema(), com.google.android.gms.internal.vision.t0.zza(), ExtensionSchemas.getFullSchema(), EnumVerifiers.getFull()));
      }
   }

   private ProtobufSchemaProvider(MessageInfoFactory2 messageInfoFactory) {
      this.messageInfoFactory = zzjf.zza(messageInfoFactory, "messageInfoFactory");
   }

   private static boolean isProto2(MessageInfo messageInfo) {
      // Compares the syntax against zzkz.zza; any other value sends the message down the
      // null-extension branch.
      return messageInfo.getSyntax() == zzkz.zza;
   }

   private static MessageInfoFactory2 loadDefaultFactory() {
      try {
         Class<?> clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
         Method method = clazz.getDeclaredMethod("getInstance");
         return (MessageInfoFactory2)method.invoke(null);
      } catch (Exception e) {
         // Any failure, including a missing class, a missing method, an invocation error or a
         // failed cast, ends here and yields the shared empty factory.
         return fallbackFactory;
      }
   }
}
