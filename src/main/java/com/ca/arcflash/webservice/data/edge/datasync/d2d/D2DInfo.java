package com.ca.arcflash.webservice.data.edge.datasync.d2d;

import java.io.Serializable;

/**
 * The agent that asks the Edge for its status; its fields are not read here.
 */
public class D2DInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
