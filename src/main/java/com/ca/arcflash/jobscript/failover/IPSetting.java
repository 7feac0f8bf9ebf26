package com.ca.arcflash.jobscript.failover;

import java.io.Serializable;

/**
 * IP setting of a converted machine, listed by the Edge; its fields are not read here.
 */
public class IPSetting implements Serializable {
    private static final long serialVersionUID = 1L;
}
