// Stand-in for the language runtime's BFunctionType (no registry serves that runtime).
package org.ballerinalang.jvm.types;

public class BFunctionType extends BType {
    private final BType[] parameterTypes;

    /** No check here reads the rest and return types. */
    public BFunctionType(BType[] parameterTypes, BType restType, BType returnType) {
        super("function");
        this.parameterTypes = parameterTypes;
    }

    public BType[] getParameterTypes() {
        return parameterTypes;
    }
}
