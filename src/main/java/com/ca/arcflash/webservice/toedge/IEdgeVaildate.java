package com.ca.arcflash.webservice.toedge;

/**
 * Shared by the Edge services; it brings them the licence checks of IEdgeLicense, which is not a
 * web service of its own.
 */
public interface IEdgeVaildate extends IEdgeLicense {

}
