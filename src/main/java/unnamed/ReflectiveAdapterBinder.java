/*
 * Field-map adapter that creates a new object from a provider and then writes each JSON value it
 * reads into the matching field by reflection. passThrough returns its accumulator unchanged.
 */
package unnamed;

import com.google.gson.JsonIOException;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public final class ReflectiveAdapterBinder extends FieldMapAdapter {
    public final Provider3 constructor;

    public ReflectiveAdapterBinder(Provider3 provider3, LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
        constructor = provider3;
    }

    @Override
    public final Object construct() {
        // A new instance comes from the provider's get2 call.
        return constructor.get2();
    }

    @Override
    public final void readAndSetField(Object target, JsonInput reader, FieldBinding binding) throws IllegalAccessException {
        // The value is read before any check, so the input advances even when the value is then
        // skipped.
        Object fieldValue = binding.adapter.read(reader);
        // a null value is only written when the binding accepts it
        if (fieldValue != null || !binding.isPrimitive) {
            // When the binding blocks inaccessible members, access is checked first. Otherwise a
            // static final field is rejected with a JsonIOException that names the field.
            boolean blockInaccessible = binding.blockInaccessible;
            Field field = binding.field;
            if (blockInaccessible) {
                AccessChecker.checkAccessible(target, field);
            } else if (binding.isStaticFinal) {
                String fieldDescription = FieldDescriber.describe(field, false);
                throw new JsonIOException(StringUtils2.concat("Cannot set value of 'static final' ", fieldDescription));
            }
            // Field.set throws IllegalArgumentException when null is set on a primitive field,
            // which is why null is skipped for primitives above.
            field.set(target, fieldValue);
        }
    }

    @Override
    public final Object passThrough(Object accumulator) {
        return accumulator;
    }
}
