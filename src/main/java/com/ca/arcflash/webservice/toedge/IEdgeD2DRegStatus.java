package com.ca.arcflash.webservice.toedge;

import com.ca.arcflash.webservice.data.edge.datasync.d2d.D2DInfo;
import com.ca.arcflash.webservice.data.edge.datasync.d2d.D2DStatus;
import com.ca.arcserve.edge.app.base.serviceexception.EdgeServiceFault;

/**
 * Registration and policy status checks. This interface has no web service annotation of its own;
 * it is exposed through IEdgeD2DService, which extends it.
 */
public interface IEdgeD2DRegStatus
{

    boolean isManagedByEdge(String uuid) throws EdgeServiceFault;

    /**
     * The variants below take node, VM, host and plan identifiers as separate arguments.
     */
    @Deprecated
    int checkPolicyStatus(String uuid, String policyGuid, boolean isForceFull) throws EdgeServiceFault;
    
	//check policy status with proxy UUid
    int checkPolicyStatusWithProxyUUID(String nodeGuid, String vmGuid, String planGuid, String hypervisorGuid)
            throws EdgeServiceFault;
    
    //check policy status with plan task UUID and type
    int checkPolicyStatusWithPlanTaskUUID(String nodeguid, String vmguid, String hostguid, String edgeplanguid, String plantype)
	    throws EdgeServiceFault;

    
    //check policy status and protection type for auto-protection
    int checkPolicyStatusForAutoProctection(String nodeguid, String vmguid, String hostguid, String edgeplanguid, String plantype, long archiveType)
	    throws EdgeServiceFault;
    
    D2DStatus checkD2DStatus(D2DInfo d2dInfo) throws EdgeServiceFault;

}
