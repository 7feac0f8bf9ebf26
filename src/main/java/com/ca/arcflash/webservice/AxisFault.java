package com.ca.arcflash.webservice;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPFault;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.soap.SOAPFaultException;

/**
 * Turns a failure on the client side into the SOAP fault that the factory's callers expect.
 */
public class AxisFault {

	/**
	 * The fault string is the message, or the cause's text when the message is null; the fault's
	 * cause is the given throwable.
	 */
	public static SOAPFaultException fromAxisFault(String message, Throwable cause) {
		String faultString = message != null ? message : String.valueOf(cause);
		try {
			SOAPFault fault = SOAPFactory.newInstance().createFault(faultString,
					new QName(SOAPConstants.URI_NS_SOAP_1_1_ENVELOPE, "Server"));
			SOAPFaultException exception = new SOAPFaultException(fault);
			exception.initCause(cause);
			return exception;
		} catch (SOAPException e) {
			throw new WebServiceException(faultString, cause);
		}
	}
}
