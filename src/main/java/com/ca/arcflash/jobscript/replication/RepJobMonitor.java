package com.ca.arcflash.jobscript.replication;

import java.io.Serializable;

/**
 * Progress of a conversion job, sent to the Edge; its fields are not read here.
 */
public class RepJobMonitor implements Serializable {
    private static final long serialVersionUID = 1L;
}
