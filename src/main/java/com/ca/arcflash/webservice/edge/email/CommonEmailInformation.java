package com.ca.arcflash.webservice.edge.email;

import java.io.Serializable;

/**
 * An email event that an agent hands to the Edge to send; its fields are not read here.
 */
public class CommonEmailInformation implements Serializable {
    private static final long serialVersionUID = 1L;
}
