package com.ca.arcflash.webservice.data.vsphere;

import java.io.Serializable;

/**
 * The virtual machine that a SavePolicyWarning is about; its fields are not read here.
 */
public class BackupVM implements Serializable {
    private static final long serialVersionUID = 1L;
}
