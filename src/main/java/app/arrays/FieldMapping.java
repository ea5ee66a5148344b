/*
 * Passes its arguments unchanged to FieldDescriptors.register, which puts property under
 * Protobuf.class in propertyMap and builds a descriptor named after the tag's number.
 */
package app.arrays;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.Protobuf;

import java.util.Map;

/**
 * The serializers' name for FieldDescriptors.register.
 */
public final class FieldMapping {
    public static FieldDescriptor register(Protobuf tag, Map properties, Protobuf property, Map propertyMap) {
        return FieldDescriptors.register(tag, properties, property, propertyMap);
    }

    private FieldMapping() {
    }
}
