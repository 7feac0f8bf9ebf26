package com.ca.arcflash.webservice.edge.license;

import java.io.Serializable;

/**
 * The machine that a licence is checked for; its fields are not read here.
 */
public class MachineInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
