/*
 * Extends LicenseCheckResult with the license the machine requires. It is bound under the XML type
 * name "LicenseCheckResultNew2".
 */
package com.ca.arcflash.webservice.edge.license;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlType;

@XmlType(name = "LicenseCheckResultNew2")
public class LicenseCheckResultV2 extends LicenseCheckResult implements Serializable
{
	private static final long serialVersionUID = -2958232803250999634L;
	private BundledLicense lic_required;
	
	public LicenseCheckResultV2(BundledLicense license,
			LicenseCheckResult.LicenseExpiredState state, String machine_name,
			LicenseDef.UDP_CLIENT_TYPE type, int cnt, int socketCnt, BundledLicense lic_required) {
		super(license, state, machine_name, type, cnt, socketCnt);
		this.lic_required = lic_required;
	}
	/**
	 * Leaves every field at its default, including lic_required as null.
	 */
	public LicenseCheckResultV2(){}
	
	public BundledLicense getLic_required() {
		return lic_required;
	}

	public void setLic_required(BundledLicense lic_required) {
		this.lic_required = lic_required;
	}
	
	/**
	 * Copies six properties from another result through the superclass setters. A null argument
	 * changes nothing. lic_required is never touched here, so it keeps its current value.
	 */
	public void set(LicenseCheckResult lic){
		if(lic != null){
			super.setLicense(lic.getLicense());
			super.setClientType(lic.getClientType());
			super.setMachine_name(lic.getMachine_name());
			super.setSocketCnt(lic.getSocketCnt());
			super.setState(lic.getState());
			super.setUsed_num(lic.getUsed_num());
		}
	}
}
