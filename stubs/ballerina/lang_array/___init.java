// Stand-in for the language runtime's lang.array module init (no registry serves that runtime).
package ballerina.lang_array;

import java.util.Map;

import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;

public class ___init {
    /** The record {| any value; |} that the iterator's next gives for each element. */
    public static final BType $type$$anonType$0 = new BType("record {| any value; |}");
    /** The array iterator's object type. */
    public static final BObjectType $type$$anonType$1 = new BObjectType("$anonType$1", Map.of("next",
            new BFunctionType(new BType[0], null, new BUnionType(new BType[] {$type$$anonType$0, BTypes.typeNull}, 1))));
}
