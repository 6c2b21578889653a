// Stand-in for the language runtime's MapValue (no registry serves that runtime).
package org.ballerinalang.jvm.values;

import java.util.Map;

import org.ballerinalang.jvm.types.BType;

public interface MapValue<K, V> extends Map<K, V> {
    /** The map or record type that the value was made with. */
    BType getType();
}
