package app.arrays;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.Protobuf;

import java.util.Map;

/**
 * Builds the FieldDescriptor of one encoded field from its @Protobuf tag, which is also put in the
 * field's property map. The field names were not kept, so a field is named by its tag number.
 */
public final class FieldDescriptors {
    public static FieldDescriptor register(Protobuf tag, Map properties, Protobuf property, Map propertyMap) {
        // Stored under the Protobuf.class key, replacing any property already there.
        propertyMap.put(Protobuf.class, property);
        // Named by tag number, e.g. tag 3 gives field "3"; only tag is attached.
        return FieldDescriptor.builder(String.valueOf(tag.tag())).withProperty(tag).build();
    }

    /**
     * Same as register.
     */
    public static FieldDescriptor create(Protobuf tag, Map properties, Protobuf property, Map propertyMap) {
        return register(tag, properties, property, propertyMap);
    }

    private FieldDescriptors() {
    }
}
