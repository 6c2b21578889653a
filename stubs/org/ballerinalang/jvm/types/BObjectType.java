// Stand-in for the language runtime's BObjectType (no registry serves that runtime).
package org.ballerinalang.jvm.types;

import java.util.Map;

public class BObjectType extends BType {
    private final Map<String, BFunctionType> attachedFunctions;

    public BObjectType(String name, Map<String, BFunctionType> attachedFunctions) {
        super(name);
        this.attachedFunctions = attachedFunctions;
    }

    public Map<String, BFunctionType> getAttachedFunctions() {
        return attachedFunctions;
    }
}
