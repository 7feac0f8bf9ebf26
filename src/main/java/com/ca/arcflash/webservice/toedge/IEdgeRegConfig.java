package com.ca.arcflash.webservice.toedge;

import com.ca.arcflash.webservice.edge.d2dreg.EdgeRegInfo;

/**
 * Handed in by the library's caller through WebServiceFactory.setEdgeD2DRegConfig; gives the
 * Edge's registered host names for the factory's fallback.
 */
public interface IEdgeRegConfig {

	EdgeRegInfo getEdgeRegInfo();
}
