/*
 * Writes one resolved value into a fixed slot: a list index, a map key or the end of a collection.
 * The constructor used decides the slot, because each constructor fills only the fields for its
 * own target and nulls the rest. a(Object, Object) tests the targets in the order map, collection,
 * list, so exactly one of them is written. Its object argument is ignored, since the destination
 * is fixed at construction.
 */
package com.alibaba.fastjson.parser.a;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.d.n;
import com.alibaba.fastjson.parser.a_2;

import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class x extends k {
    /**
     * Only the list constructor sets the parser, which the JSONArray branch needs in order to
     * convert values into the array's component type.
     */
    private final a_2 e;
    private final int c;
    private final List      d;
    private final Object    f;
    private final Map       g;
    private final Collection h;

    /**
     * list.set is used later, so index must already lie inside the list or set throws
     * IndexOutOfBoundsException.
     */
    public x(a_2 parser, List list, int index){
        super(null, null);
        this.e = parser;
        this.c = index;
        this.d = list;
        this.f = null;
        this.g = null;
        this.h = null;
    }

    public x(Map map, Object key){
        super(null, null);
        this.e = null;
        this.c = -1;
        this.d = null;
        this.f = key;
        this.g = map;
        this.h = null;
    }
    
    public x(Collection  collection ){
        super(null, null);
        this.e = null;
        this.c = -1;
        this.d = null;
        this.f = null;
        this.g = null;
        this.h = collection;
    }

    @Override
    public void a(a_2 parser, Object object, Type fieldType, Map<String, Object> fieldTypeResolver) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void a(Object object, Object value) {
        if (this.g != null) {
            this.g.put(this.f, value);
        } else  if (this.h != null) {
            this.h.add(value);
        }else {            
            // Reached only for an object built by the list constructor, since the other two leave
            // g or h non-null.
            this.d.set(this.c, value);

            // keep the array that backs the JSONArray in sync
            if (this.d instanceof JSONArray) {
                JSONArray array = (JSONArray) this.d;
                Object rawArray = array.getRelatedArray();
                // The length check skips the raw array when it is too short, for example index 3
                // into an array of length 3.
                if (rawArray != null && Array.getLength(rawArray) > this.c) {
                    if (array.getComponentType() != null) {
                        // The converted value goes only into the raw array; the list keeps the
                        // unconverted value stored above.
                        value = n.a(value, array.getComponentType(), this.e.j());
                    }
                    Array.set(rawArray, this.c, value);
                }
            }
        }
    }
}
