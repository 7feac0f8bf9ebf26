package com.ca.arcflash.webservice.edge.license;

/**
 * Licence definitions shared by the checks.
 */
public class LicenseDef {

	/**
	 * The kind of client that a licence is checked for.
	 */
	public enum UDP_CLIENT_TYPE {
		D2D
	}
}
