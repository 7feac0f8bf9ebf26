/*
 * Bundles the inputs and result of one license check for a client. It holds the client type, the
 * machine, a required-feature number and a status.
 */
package com.ca.arcflash.webservice.edge.license;

public class CloudLicenseCheck {
	private LicenseDef.UDP_CLIENT_TYPE type;
	private MachineInfo machineInfo; 
	private long required_feature;
	/**
	 * Starts as ERROR, so a check whose status is never set reads as an error. The field is
	 * package-private, so code in the same package can write it directly.
	 */
	LICENSEDSTATUS status=LICENSEDSTATUS.ERROR;
	
	public LicenseDef.UDP_CLIENT_TYPE getType() {
		return type;
	}
	public void setType(LicenseDef.UDP_CLIENT_TYPE type) {
		this.type = type;
	}
	public MachineInfo getMachineInfo() {
		return machineInfo;
	}
	public void setMachineInfo(MachineInfo machineInfo) {
		this.machineInfo = machineInfo;
	}
	public long getRequired_feature() {
		return required_feature;
	}
	public void setRequired_feature(long required_feature) {
		this.required_feature = required_feature;
	}
	public LICENSEDSTATUS getStatus() {
		return status;
	}
	public void setStatus(LICENSEDSTATUS status) {
		this.status = status;
	}


}
