/*
 * Only forwards to FieldDescriptors.register with the same arguments, which stores the property in
 * propertyMap and names the descriptor by its tag number.
 */
package app.arrays;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.Protobuf;

import java.util.Map;

/**
 * The model encoders' name for FieldDescriptors.register.
 */
public final class DescriptorHelper {
    public static FieldDescriptor describe(Protobuf tag, Map properties, Protobuf property, Map propertyMap) {
        return FieldDescriptors.register(tag, properties, property, propertyMap);
    }

    private DescriptorHelper() {
    }
}
