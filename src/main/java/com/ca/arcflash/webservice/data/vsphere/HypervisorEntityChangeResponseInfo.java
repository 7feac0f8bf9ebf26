/*
 * Reports the outcome of handling a hypervisor entity change. It carries a status from
 * ChangeResponseStatus and, where they are supplied, the VM group UUID, the VM instance UUID and
 * the hypervisor type. Instances are built either with all four values or with the status alone,
 * and every field also has a setter for later changes.
 */
package com.ca.arcflash.webservice.data.vsphere;

import com.ca.arcflash.instantvm.HypervisorType;

import java.io.Serializable;

public class HypervisorEntityChangeResponseInfo implements Serializable
{
	private static final long serialVersionUID = -3463924864827847378L;
	
	/**
	 * Result codes held in changeResponseStatus. None of the constants names a success, and a
	 * response built by the no-arg constructor has a null status.
	 */
	public enum ChangeResponseStatus
	{
		NULL_PARAMS,
		NOT_FIND_POLICY,
		NOT_FIND_CONTAINER,
		NOT_FIND_HYPERVISOR_SERVER,
		INVALID_VM_MORID_PATH,
		POLICY_NOT_PROTECTED_ANY_CONTAINER,
		POLICY_NOT_PROTECTED_CONTAINER,
		POLICY_NOT_PROTECTED_VM,
		NOT_FIND_VM,
		PROTECTED_BY_OTHER_PLAN,
		INVALID_HYPERVISOR_TYPE,
		INVALID_INVENTORY_TYPE,
		OTHER_ERROR,
	};
	
	private String vmGroupUuid;
	private String vmInstanceUUID;
	private ChangeResponseStatus changeResponseStatus;
	private HypervisorType hypervisorType;
	
	/**
	 * No-arg form for XML binding; every field stays null.
	 */
	public HypervisorEntityChangeResponseInfo() {}
	
	/**
	 * Stores all four values exactly as given, with no null or consistency checks.
	 */
	public HypervisorEntityChangeResponseInfo(String vmGroupUuid, String vmInstanceUUID,
			ChangeResponseStatus changeResponseStatus, HypervisorType hypervisorType) 
	{
		this.vmGroupUuid = vmGroupUuid;
		this.vmInstanceUUID = vmInstanceUUID;
		this.changeResponseStatus = changeResponseStatus;
		this.hypervisorType = hypervisorType;
	}
	
	/**
	 * Status-only form: the two UUIDs and the hypervisor type stay null, so code reading this
	 * response must allow for null identifiers.
	 */
	public HypervisorEntityChangeResponseInfo(ChangeResponseStatus changeResponseStatus) 
	{
		this.changeResponseStatus = changeResponseStatus;
	}
	
	public String getVmGroupUuid() {
		return vmGroupUuid;
	}
	public void setVmGroupUuid(String vmGroupUuid) {
		this.vmGroupUuid = vmGroupUuid;
	}
	public String getVmInstanceUUID() {
		return vmInstanceUUID;
	}
	public void setVmInstanceUUID(String vmInstanceUUID) {
		this.vmInstanceUUID = vmInstanceUUID;
	}
	public ChangeResponseStatus getChangeResponseStatus() {
		return changeResponseStatus;
	}
	public void setChangeResponseStatus(ChangeResponseStatus changeResponseStatus) {
		this.changeResponseStatus = changeResponseStatus;
	}
	public HypervisorType getHypervisorType() {
		return hypervisorType;
	}
	public void setHypervisorType(HypervisorType hypervisorType) {
		this.hypervisorType = hypervisorType;
	}
}
