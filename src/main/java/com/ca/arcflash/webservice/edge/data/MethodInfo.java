package com.ca.arcflash.webservice.edge.data;

import java.io.Serializable;

/**
 * The method that a MethodRequest calls and a MethodResponse answers; its fields are not read here.
 */
public class MethodInfo implements Serializable {
    private static final long serialVersionUID = 1L;
}
