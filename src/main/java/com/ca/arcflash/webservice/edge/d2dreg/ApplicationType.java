package com.ca.arcflash.webservice.edge.d2dreg;

/**
 * Which kind of status a D2DStatusInfo carries.
 */
public enum ApplicationType {
	D2D
}
