/*
 * Carries the result of one remote method call back to the caller. It holds the MethodInfo and
 * request id being answered, then either a return value with optional out-parameter values or a
 * Throwable. An acknowledge response only flags receipt and has no method info. Every constructor
 * goes through the two-argument one, which stamps creationTime. sendingTime and receivingTime stay
 * zero until they are set.
 */
package com.ca.arcflash.webservice.edge.data;

import java.io.Serializable;

public class MethodResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private MethodInfo methodInfo;
    private String requestId;
    private Object returnValue;
    private Throwable exception;
    private boolean isAcknowledge;
    private long creationTime;
    private long sendingTime;
    private long receivingTime;
    private Object[] outParamValues;

    /**
     * Sets only the request id and isAcknowledge. methodInfo, returnValue and exception are all
     * null, so toString reports "Return { null }".
     */
    public static MethodResponse createAcknowledgeResponse(String requestId) {
        MethodResponse response = new MethodResponse(null, requestId);
        response.setAcknowledge(true);
        return response;
    }

    /**
     * Delegates with a fresh MethodInfo and an empty request id.
     */
    public MethodResponse() {
        this(new MethodInfo(), "");
    }

    public MethodResponse(MethodInfo methodInfo, String requestId) {
        super();
        isAcknowledge = false;
        this.methodInfo = methodInfo;
        this.requestId = requestId;
        // System.nanoTime has an arbitrary origin. creationTime is therefore only meaningful as a
        // difference from another nanoTime reading in the same JVM, not as a wall-clock time.
        creationTime = System.nanoTime();
    }

    public MethodResponse(MethodInfo methodInfo, String requestId, Object returnValue) {
        this(methodInfo, requestId);
        this.returnValue = returnValue;
    }
    
    /**
     * Chains through the return-value form, so creationTime is still stamped exactly once.
     */
    public MethodResponse(MethodInfo methodInfo, String requestId, Object returnValue, Object[] outParamsValue) {
        this(methodInfo, requestId, returnValue);
        this.outParamValues=outParamsValue;
    }
    
    /**
     * Failure form: returnValue stays null, and toString takes one of its exception branches.
     */
    public MethodResponse(MethodInfo methodInfo, String requestId, Throwable exception) {
        this(methodInfo, requestId);
        this.exception = exception;
    }

    public MethodInfo getMethodInfo() {
        return methodInfo;
    }

    public void setMethodInfo(MethodInfo methodInfo) {
        this.methodInfo = methodInfo;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public Object getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(Object returnValue) {
        this.returnValue = returnValue;
    }

    public Throwable getException() {
        return exception;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public boolean isAcknowledge() {
        return isAcknowledge;
    }

    public void setAcknowledge(boolean isAcknowledge) {
        this.isAcknowledge = isAcknowledge;
    }

    public long getCreationTime() {
        return creationTime;
    }
    
    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }
    
    public long getSendingTime() {
        return sendingTime;
    }
    
    public void setSendingTime(long sendingTime) {
        this.sendingTime = sendingTime;
    }

    public long getReceivingTime() {
        return receivingTime;
    }
    
    public void setReceivingTime(long receivingTime) {
        this.receivingTime = receivingTime;
    }

    @Override
    public String toString() {
        String result;
        // Picks one of three shapes. With no exception, the text is "Return { value }". An
        // exception without a cause gives "ExceptionWithoutCause { e }". An exception with a cause
        // appends only the cause's message, which prints as null when the cause has no message.
        if (exception == null) {
            result = "Return { " + this.returnValue + " }";
        } else {
            if (exception.getCause() == null) {
                result = "ExceptionWithoutCause { " + exception + " }";
            } else {
                result = "ExceptionWithCause { " + exception + ", cause = " + exception.getCause().getMessage() + " }";
            }
        }
        // The text leaves out requestId, creationTime and outParamValues.
        StringBuilder sb = new StringBuilder();
        sb.append(this.getClass().getSimpleName() + " { ");
        sb.append("isAcknowledge = " + isAcknowledge);
        sb.append(", sendingTime = " + sendingTime);
        sb.append(", receivingTime = " + receivingTime);
        sb.append(", methodInfo = " + methodInfo);
        sb.append(", result = " + result);
        sb.append(" }");
        return sb.toString();
    }

	public Object[] getOutParamValues() {
		return outParamValues;
	}

	public void setOutParamValues(Object[] outParamValues) {
		this.outParamValues = outParamValues;
	}
    
}
