package com.ca.arcflash.webservice.data;

import java.io.Serializable;

/**
 * Status of a running backup job, sent to the Edge; its fields are not read here.
 */
public class JobMonitor implements Serializable {
    private static final long serialVersionUID = 1L;
}
