// Stand-in for the language runtime's lang.value module (no registry serves that runtime).
package ballerina.lang_value;

import org.ballerinalang.jvm.scheduling.Strand;

public class value {
    /** The value as text; nil gives the empty string. */
    public static String toString(Strand strand, Object v, boolean vSet) {
        return v == null ? "" : v.toString();
    }
}
