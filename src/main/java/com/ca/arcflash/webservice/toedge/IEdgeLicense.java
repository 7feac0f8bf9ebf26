/*
 * Declares license-check operations. Each takes a LicenseDef client type and a MachineInfo, except
 * checkLicenseNCE, which takes only the machine and an assign flag. Results come back as
 * LicenseCheckResult, LicenseCheckResultV2 or BundledLicense.
 */
package com.ca.arcflash.webservice.toedge;

import com.ca.arcflash.webservice.edge.data.annotation.CloudRequest;
import com.ca.arcflash.webservice.edge.license.BundledLicense;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResult;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResultV2;
import com.ca.arcflash.webservice.edge.license.LicenseDef;
import com.ca.arcflash.webservice.edge.license.MachineInfo;
import com.ca.arcserve.edge.app.base.serviceexception.EdgeServiceFault;

import java.util.List;

public interface IEdgeLicense
{

    @CloudRequest
    LicenseCheckResult checkLicense(LicenseDef.UDP_CLIENT_TYPE type, MachineInfo machine, long timestamp)
            throws EdgeServiceFault;

    /**
     * Takes no client type or timestamp, unlike the other checks.
     */
    LicenseCheckResult checkLicenseNCE(MachineInfo machine, boolean isAssign) throws EdgeServiceFault;
    
    /**
     * Return license check result of several keys.
     */
    LicenseCheckResultV2 checkLicenseAll(LicenseDef.UDP_CLIENT_TYPE type, MachineInfo machine, List<String> licenses, long timestamp)
            throws EdgeServiceFault;

    /**
     * Declares no EdgeServiceFault and takes no timestamp, unlike every other method here.
     */
    BundledLicense findNeededLicense(LicenseDef.UDP_CLIENT_TYPE type, MachineInfo machine);
    
    /**
     * Same parameters as checkLicense, but returns the V2 result type.
     */
    @CloudRequest
    LicenseCheckResultV2 checkLicenseV2(LicenseDef.UDP_CLIENT_TYPE type, MachineInfo machine, long timestamp)
            throws EdgeServiceFault;

}
