package com.ca.arcflash.webservice.edge.license;

/**
 * Outcome of a licence check.
 */
public enum LICENSEDSTATUS {
	ERROR
}
