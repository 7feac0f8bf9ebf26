/*
 * Describes one remote method call as mutable state set through setters. It holds which method to
 * run (MethodInfo), the argument values, an optional request id and the obtainByEdge flag.
 */
package com.ca.arcflash.webservice.edge.data;

import java.io.Serializable;
import java.util.Arrays;

public class MethodRequest implements Serializable {
    private static final long serialVersionUID = 1L;
    private String requestId;
    private MethodInfo methodInfo;
    private Object[] parameterValues;
    private boolean obtainByEdge=false;

    /**
     * Delegates with a fresh, empty MethodInfo and null arguments, so requestId stays null.
     */
    public MethodRequest() {
        this(new MethodInfo(), null);
    }

    /**
     * Leaves requestId null. Use the three-argument form or setRequestId when an id is needed.
     */
    public MethodRequest(MethodInfo methodInfo, Object[] parameterValues) {
        super();
        this.methodInfo = methodInfo;
        this.parameterValues = parameterValues;
    }

    public MethodRequest(MethodInfo methodInfo, Object[] parameterValues, String requestId) {
        super();
        this.methodInfo = methodInfo;
        this.parameterValues = parameterValues;
        this.requestId = requestId;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public MethodInfo getMethodInfo() {
        return methodInfo;
    }

    public void setMethodInfo(MethodInfo methodInfo) {
        this.methodInfo = methodInfo;
    }

    public Object[] getParameterValues() {
        return parameterValues;
    }
    public void setParameterValues(Object[] parameterValues) {
        this.parameterValues = parameterValues;
    }
    
    public boolean isObtainByEdge() {
		return obtainByEdge;
	}

	public void setObtainByEdge(boolean obtainByEdge) {
		this.obtainByEdge = obtainByEdge;
	}



	@Override
    public String toString() {
        // A null array prints as "<NULL>". Otherwise the list form turns arguments {1, "a"} into
        // "Parameters[1, a]". requestId and obtainByEdge are left out of the text.
        String paramString = parameterValues == null ? "<NULL>" : Arrays.asList(parameterValues).toString();
        return this.getClass().getSimpleName() + "{" + methodInfo + ", Parameters" + paramString + "}";
    }
}
