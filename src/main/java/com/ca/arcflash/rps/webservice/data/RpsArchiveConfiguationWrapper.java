package com.ca.arcflash.rps.webservice.data;

import java.io.Serializable;

/**
 * Archive configuration summary that the Edge lists for a recovery point server; its fields are not read here.
 */
public class RpsArchiveConfiguationWrapper implements Serializable {
    private static final long serialVersionUID = 1L;
}
