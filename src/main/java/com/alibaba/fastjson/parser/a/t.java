/*
 * Converts between JSON and the java.util Optional types in both directions. The a(a_2, Type,
 * Object) method picks its target by comparing the requested type with OptionalInt, OptionalLong
 * and OptionalDouble. Every other type is treated as a generic Optional whose element type comes
 * from n.h(type), and a null read value always yields the matching empty container. The a(I,
 * Object, ...) method goes the other way: it writes the contained value, or the serializer's p()
 * output for an absent value, and throws for anything that is not one of the four Optional
 * classes.
 */
package com.alibaba.fastjson.parser.a;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.d.n;
import com.alibaba.fastjson.parser.a_2;
import com.alibaba.fastjson.serializer.I;
import com.alibaba.fastjson.serializer.U;

import java.lang.reflect.Type;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;

public class t implements U, s {

    /**
     * Shared instance; the class keeps no fields, so one object can serve every call.
     */
    public static t a = new t();

    @Override
    public <T> T a(a_2 parser, Type type, Object fieldName) {
        // These are exact identity checks, so any Type object other than these three Class objects
        // falls to the generic Optional case.
        if (type == OptionalInt.class) {
            // OptionalInt.of unboxes the Integer, so the null check below must come first or a
            // null would throw NullPointerException.
            Integer intValue = n.j(parser.a(Integer.class));
            return intValue == null
                    ? (T) OptionalInt.empty()
                    : (T) OptionalInt.of(intValue);
        } else if (type == OptionalLong.class) {
            Long longValue = n.k(parser.a(Long.class));
            return longValue == null
                    ? (T) OptionalLong.empty()
                    : (T) OptionalLong.of(longValue);
        } else if (type == OptionalDouble.class) {
            Double doubleValue = n.h(parser.a(Double.class));
            return doubleValue == null
                    ? (T) OptionalDouble.empty()
                    : (T) OptionalDouble.of(doubleValue);
        } else {
            // Optional.of rejects null, which is why null maps to Optional.empty() rather than
            // being wrapped.
            Object value = parser.a(n.h(type));
            return value == null
                    ? (T) Optional.empty()
                    : (T) Optional.of(value);
        }
    }

    @Override
    public void a(I serializer, Object object, Object fieldName, Type fieldType,
                  int features) {

        // A null reference and an absent primitive Optional both go through serializer.p().
        if (object == null) {
            serializer.p();
            return;
        }

        if (object instanceof Optional<?>) {
            Optional<?> optional = (Optional<?>) object;
            // An empty Optional passes null to serializer.b, so its output depends on how b
            // handles null.
            serializer.b(optional.isPresent()
                    ? optional.get() : null);
            return;
        }

        if (object instanceof OptionalDouble) {
            OptionalDouble optional = (OptionalDouble) object;
            if (optional.isPresent()) {
                serializer.b(optional.getAsDouble());
            } else {
                serializer.p();
            }
            return;
        }

        if (object instanceof OptionalInt) {
            OptionalInt optional = (OptionalInt) object;
            if (optional.isPresent()) {
                int value = optional.getAsInt();
                // Int and long values are written straight through serializer.k, while the double
                // above goes through serializer.b as a boxed Double.
                serializer.k.writeInt(value);
            } else {
                serializer.p();
            }
            return;
        }

        if (object instanceof OptionalLong) {
            OptionalLong optional = (OptionalLong) object;
            if (optional.isPresent()) {
                long value = optional.getAsLong();
                serializer.k.f(value);
            } else {
                serializer.p();
            }
            return;
        }

        // Reached for any other object, for example a String, and the message names its runtime
        // class.
        throw new JSONException("not support optional : " + object.getClass());
    }

    @Override
    public int b() {
        return 12;
    }
}
