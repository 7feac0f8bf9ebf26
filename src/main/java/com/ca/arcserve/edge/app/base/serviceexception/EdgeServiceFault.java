package com.ca.arcserve.edge.app.base.serviceexception;

/**
 * The fault that the Edge's service methods declare. The JAX-WS runtime rebuilds it on the client
 * from the SOAP fault through the message constructor.
 */
public class EdgeServiceFault extends Exception {
	private static final long serialVersionUID = 1L;

	public EdgeServiceFault(String message) {
		super(message);
	}
}
