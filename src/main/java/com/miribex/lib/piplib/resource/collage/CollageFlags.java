/*
 * Holds an enabled flag and an index, both cleared at construction.
 */
package com.miribex.lib.piplib.resource.collage;

public class CollageFlags {

    private int index;
    
    boolean enabled;
     
    public CollageFlags() {
        enabled = false;
        index = 0;
    }
    
}
