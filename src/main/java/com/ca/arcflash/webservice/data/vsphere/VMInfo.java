package com.ca.arcflash.webservice.data.vsphere;

import java.io.Serializable;

/**
 * A virtual machine listed by a HypervisorEntityChangeInfo; its fields are not read here.
 */
public class VMInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
