// Stand-in for the language runtime's ArrayValue (no registry serves that runtime).
package org.ballerinalang.jvm.values;

public class ArrayValue {
    private final Object[] values;

    public ArrayValue(Object... values) {
        this.values = values;
    }

    public long size() {
        return values.length;
    }

    public Object get(long index) {
        return values[(int) index];
    }
}
