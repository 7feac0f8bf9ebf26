package com.ca.arcflash.webservice.edge.data.d2dstatus;

import java.io.Serializable;

/**
 * Status of an agent, sent to the Edge; ApplicationType says which kind it carries. Its fields are not read here.
 */
public class D2DStatusInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
