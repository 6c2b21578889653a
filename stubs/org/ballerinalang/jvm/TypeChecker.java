// Stand-in for the language runtime's TypeChecker (no registry serves that runtime).
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class TypeChecker {
    /** Returns the value when it belongs to the type, else throws a type cast error. */
    public static Object checkCast(Object value, BType type) {
        if (checkIsType(value, type)) {
            return value;
        }
        String valueType = value == null ? "()" : value.getClass().getSimpleName();
        throw new ErrorValue("TypeCastError", "incompatible types: '" + valueType + "' cannot be cast to '"
                + type.getName() + "'");
    }

    /**
     * Any holds every value but errors. An object belongs to an object type when its own type has
     * all of that type's attached functions. A map belongs to the record or map type it was made with.
     */
    public static boolean checkIsType(Object value, BType type) {
        if (type instanceof BUnionType) {
            for (BType memberType : ((BUnionType) type).getMemberTypes()) {
                if (checkIsType(value, memberType)) {
                    return true;
                }
            }
            return false;
        }
        if (type instanceof BObjectType) {
            return value instanceof ObjectValue && ((ObjectValue) value).getType().getAttachedFunctions().keySet()
                    .containsAll(((BObjectType) type).getAttachedFunctions().keySet());
        }
        if (type == BTypes.typeAny) {
            return !(value instanceof ErrorValue);
        }
        if (type == BTypes.typeNull) {
            return value == null;
        }
        if (type == BTypes.typeError) {
            return value instanceof ErrorValue;
        }
        if (type == BTypes.typeString) {
            return value instanceof String;
        }
        if (type == BTypes.typeInt) {
            return value instanceof Long;
        }
        if (type == BTypes.typeBoolean) {
            return value instanceof Boolean;
        }
        return value instanceof MapValue && ((MapValue<?, ?>) value).getType() == type;
    }

    public static long anyToInt(Object value) {
        return (Long) checkCast(value, BTypes.typeInt);
    }
}
