package com.ca.arcflash.webservice.data.merge;

import java.io.Serializable;

/**
 * Status of a merge job, sent to the Edge; its fields are not read here.
 */
public class MergeStatus implements Serializable {
    private static final long serialVersionUID = 1L;
}
