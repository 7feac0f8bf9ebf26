package com.ca.arcflash.instantvm;

/**
 * The kind of hypervisor that a change or its response is about.
 */
public enum HypervisorType {
	VSPHERE
}
