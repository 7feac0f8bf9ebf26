/*
 * Holds the Edge's answer to a licence check as plain bean fields, filled either through the
 * six-argument constructor or through the setters. The no-argument constructor leaves the
 * references null and both counts zero. The tests show LicenseCheckResultV2.set copying all six
 * fields from one of these.
 */
package com.ca.arcflash.webservice.edge.license;

import java.io.Serializable;

/**
 * The Edge's answer to a licence check for one machine.
 */
public class LicenseCheckResult implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Whether the licence found has expired.
	 */
	public enum LicenseExpiredState {
		EXPIRED
	}

	private BundledLicense license;
	private LicenseExpiredState state;
	private String machine_name;
	private LicenseDef.UDP_CLIENT_TYPE clientType;
	/**
	 * The counts are plain ints with no range check; the test passes 3 and 2.
	 */
	private int used_num;
	private int socketCnt;

	public LicenseCheckResult() {
	}

	/**
	 * Parameter names differ from the fields: type fills clientType and cnt fills used_num.
	 */
	public LicenseCheckResult(BundledLicense license, LicenseExpiredState state, String machine_name,
			LicenseDef.UDP_CLIENT_TYPE type, int cnt, int socketCnt) {
		this.license = license;
		this.state = state;
		this.machine_name = machine_name;
		this.clientType = type;
		this.used_num = cnt;
		this.socketCnt = socketCnt;
	}

	public BundledLicense getLicense() {
		return license;
	}

	public void setLicense(BundledLicense license) {
		this.license = license;
	}

	public LicenseExpiredState getState() {
		return state;
	}

	public void setState(LicenseExpiredState state) {
		this.state = state;
	}

	public String getMachine_name() {
		return machine_name;
	}

	public void setMachine_name(String machine_name) {
		this.machine_name = machine_name;
	}

	public LicenseDef.UDP_CLIENT_TYPE getClientType() {
		return clientType;
	}

	public void setClientType(LicenseDef.UDP_CLIENT_TYPE clientType) {
		this.clientType = clientType;
	}

	public int getUsed_num() {
		return used_num;
	}

	public void setUsed_num(int used_num) {
		this.used_num = used_num;
	}

	public int getSocketCnt() {
		return socketCnt;
	}

	public void setSocketCnt(int socketCnt) {
		this.socketCnt = socketCnt;
	}
}
