package com.ca.arcflash.webservice.data.edge.datasync.d2d;

import java.io.Serializable;

/**
 * The Edge's answer to a status check of an agent; its fields are not read here.
 */
public class D2DStatus implements Serializable {
    private static final long serialVersionUID = 1L;
}
