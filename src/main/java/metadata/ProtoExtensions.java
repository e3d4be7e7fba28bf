package metadata;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

import java.util.List;

/**
 * Extension fields attached to existing messages. A field is keyed by the extended message plus
 * its number, so numbers repeat across messages but must stay unique within one.
 */
public final class ProtoExtensions {
    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Package, Integer> flags = GeneratedMessageLite.newSingularGeneratedExtension(ProtoBuf.Package.getDefaultInstance(), 0, null, null, 151, WireFormat.FieldType.INT32, Integer.class);

    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Class, List<ProtoBuf.Annotation>> classAnnotation;

    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Constructor, List<ProtoBuf.Annotation>> constructorAnnotation;

    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Function, List<ProtoBuf.Annotation>> functionAnnotation;

    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertyAnnotation;

    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertyGetterAnnotation;

    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> propertySetterAnnotation;

    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value> compileTimeValue;

    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>> valueParameterAnnotation;

    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Type, List<ProtoBuf.Annotation>> typeAnnotation;

    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>> typeParameterAnnotation;

    public static final GeneratedMessageLite.GeneratedExtension<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>> parameterAnnotation;

    static {
        ProtoBuf.Class classProto = ProtoBuf.Class.getDefaultInstance();
        ProtoBuf.Annotation annotation = ProtoBuf.Annotation.getDefaultInstance();
        WireFormat.FieldType messageType = WireFormat.FieldType.MESSAGE;
        classAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(classProto, annotation, null, 150, messageType, false, ProtoBuf.Annotation.class);
        constructorAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.Constructor.getDefaultInstance(), annotation, null, 150, messageType, false, ProtoBuf.Annotation.class);
        functionAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.Function.getDefaultInstance(), annotation, null, 150, messageType, false, ProtoBuf.Annotation.class);
        ProtoBuf.Property property = ProtoBuf.Property.getDefaultInstance();
        propertyAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(property, annotation, null, 150, messageType, false, ProtoBuf.Annotation.class);
        // On the property message 150, 151, 152 and 153 are each taken once; a new property
        // extension needs a number outside that set.
        propertyGetterAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(property, annotation, null, 152, messageType, false, ProtoBuf.Annotation.class);
        propertySetterAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(property, annotation, null, 153, messageType, false, ProtoBuf.Annotation.class);
        ProtoBuf.Annotation.Argument.Value defaultValue = ProtoBuf.Annotation.Argument.Value.getDefaultInstance();
        // A single value rather than a list; defaultValue is passed both as the default and as the
        // message type's instance.
        compileTimeValue = GeneratedMessageLite.newSingularGeneratedExtension(property, defaultValue, defaultValue, null, 151, messageType, ProtoBuf.Annotation.Argument.Value.class);
        parameterAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.EnumEntry.getDefaultInstance(), annotation, null, 150, messageType, false, ProtoBuf.Annotation.class);
        typeAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.Type.getDefaultInstance(), annotation, null, 150, messageType, false, ProtoBuf.Annotation.class);
        typeParameterAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.TypeParameter.getDefaultInstance(), annotation, null, 150, messageType, false, ProtoBuf.Annotation.class);
        valueParameterAnnotation = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.ValueParameter.getDefaultInstance(), annotation, null, 150, messageType, false, ProtoBuf.Annotation.class);
    }

}
