package com.ca.arcflash.webservice.edge.license;

import java.io.Serializable;

/**
 * A licence that the Edge found or requires; its fields are not read here.
 */
public class BundledLicense implements Serializable {
    private static final long serialVersionUID = 1L;
}
