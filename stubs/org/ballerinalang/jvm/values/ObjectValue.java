// Stand-in for the language runtime's ObjectValue (no registry serves that runtime).
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;

/** An object: its methods are called by name with value and set-flag pairs as arguments. */
public interface ObjectValue {
    Object call(Strand strand, String funcName, Object[] args);

    Object get(String fieldName);

    void set(String fieldName, Object value);

    BObjectType getType();
}
