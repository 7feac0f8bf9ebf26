package com.ca.arcflash.failover.model;

import java.io.Serializable;

/**
 * Failover configuration that an agent sends to the Edge; its fields are not read here.
 */
public class ADRConfigure implements Serializable {
    private static final long serialVersionUID = 1L;
}
