/*
 * Holds one warning raised while saving a policy. It records the VM concerned, a warning code with
 * an array of message arguments, and two numeric type fields.
 */
package com.ca.arcflash.webservice.data.vsphere;

import java.io.Serializable;

public class SavePolicyWarning implements Serializable {
    private static final long serialVersionUID = 7531315754472417338L;
    private BackupVM vm;
    private String warningCode;
    /**
     * Arguments for the warning text. The getter returns this same array, not a copy.
     */
    private Object[] warningMessages;
    private long type;
    /**
     * Starts at -1 rather than 0 until setSettingsType is called.
     */
    private int settingsType = -1;

    public BackupVM getVm() {
        return vm;
    }

    public void setVm(BackupVM vm) {
        this.vm = vm;
    }

    public String getWarningCode() {
        return warningCode;
    }
    public void setWarningCode(String warningCode) {
        this.warningCode = warningCode;
    }
    public Object[] getWarningMessages() {
        return warningMessages;
    }
    public void setWarningMessages(Object[] warningMessages) {
        this.warningMessages = warningMessages;
    }
    public long getType() {
        return type;
    }
    public void setType(long type) {
        this.type = type;
    }

	public int getSettingsType() {
		return settingsType;
	}

	public void setSettingsType(int settingsType) {
		this.settingsType = settingsType;
	}
}
