/*
 * Carries one change to a hypervisor VM group as a serializable bean that callers fill through
 * setters. It holds the kind of change, the group's two identifiers, the affected VMs, the
 * hypervisor type and a numeric view type. Every field starts at null or zero until it is set, and
 * nothing here validates the fields. toString flattens the whole record into one log-style string.
 */
package com.ca.arcflash.webservice.data.vsphere;

import com.ca.arcflash.instantvm.HypervisorType;

import java.io.Serializable;
import java.util.List;

public class HypervisorEntityChangeInfo implements Serializable
{
	private static final long serialVersionUID = -542486698817855921L;
	
	/**
	 * Kinds of change. toString prints the ordinal, so reordering these constants changes the
	 * logged numbers.
	 */
	public enum ChangeStatus
	{
		DELETE_VM,
		ADD_VM,
		DELETE_GROUP,
		EXCLUDE_VM
	};
	
	private ChangeStatus changeStatus;
	
	private String vmGroupMorid;
	private String vmGroupUuid;
	private List<VMInfo> vmInfos;
	private HypervisorType hypervisorType;
	private long viewType;

	public String getVmGroupMorid() {
		return vmGroupMorid;
	}
	public void setVmGroupMorid(String vmGroupMorid) {
		this.vmGroupMorid = vmGroupMorid;
	}
	public String getVmGroupUuid() {
		return vmGroupUuid;
	}
	public void setVmGroupUuid(String vmGroupUuid) {
		this.vmGroupUuid = vmGroupUuid;
	}
	public List<VMInfo> getVmInfos() {
		return vmInfos;
	}
	public void setVmInfos(List<VMInfo> vmInfos) {
		this.vmInfos = vmInfos;
	}
	public ChangeStatus getChangeStatus() {
		return changeStatus;
	}
	public void setChangeStatus(ChangeStatus changeStatus) {
		this.changeStatus = changeStatus;
	}
	public HypervisorType getHypervisorType() {
		return hypervisorType;
	}
	public void setHypervisorType(HypervisorType hypervisorType) {
		this.hypervisorType = hypervisorType;
	}
	public void setViewType(long viewType) {
		this.viewType = viewType;
	}
	public long getViewType() {
		return viewType;
	}
	
	@Override
	public String toString() {
		// Each VMInfo is appended on its own line, and a null or empty list leaves this string
		// empty. For changeStatus ADD_VM, the output shows "changeStatus : 1".
		String vmInfoStr = "";
		if (vmInfos != null && !vmInfos.isEmpty()) {
			for (VMInfo vmInfo : vmInfos) {
				vmInfoStr += "\n" + vmInfo;
			}
		}
		return "HypervisorEntityChangeInfo object " 
				+ " changeStatus : " + (changeStatus == null ? "" : changeStatus.ordinal())
				+ " vmGroupMorid : " + vmGroupMorid
				+ " vmGroupUuid : " + vmGroupUuid
				+ " viewType : " + viewType
				+ " vmInfos : " + vmInfoStr;
	}
}
