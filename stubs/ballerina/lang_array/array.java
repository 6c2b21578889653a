// Stand-in for the language runtime's lang.array module (no registry serves that runtime).
package ballerina.lang_array;

import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;

public class array {
    /** An iterator whose next gives a {value: element} record for each element in turn, then nil. */
    public static ObjectValue iterator(Strand strand, ArrayValue arr, boolean arrSet) {
        return new AbstractObjectValue(___init.$type$$anonType$1) {
            private long index;

            @Override
            public Object call(Strand strand, String funcName, Object[] args) {
                if (!funcName.equals("next")) {
                    return super.call(strand, funcName, args);
                }
                if (index >= arr.size()) {
                    return null;
                }
                MapValueImpl<String, Object> entry = new MapValueImpl<>(___init.$type$$anonType$0);
                MapUtils.handleMapStore(entry, "value", arr.get(index++));
                return entry;
            }
        };
    }
}
