/*
 * Declares a SOAP web service contract whose target namespace matches the one WebServiceFactory
 * builds its service and port QNames in, so a client proxy for it can come from
 * WebServiceFactory.getEdgeService. It inherits the registration-status checks of
 * IEdgeD2DRegStatus and adds operations whose parameters carry node or root UUIDs, XML text,
 * timestamps, job monitors and status records. A few operations return settings or lists. Most
 * operations return an int and all but one declare EdgeServiceFault; several are marked with
 * @CloudRequest.
 */
package com.ca.arcflash.webservice.toedge;

import com.ca.arcflash.failover.model.ADRConfigure;
import com.ca.arcflash.jobscript.failover.IPSetting;
import com.ca.arcflash.jobscript.replication.RepJobMonitor;
import com.ca.arcflash.rps.webservice.data.RpsArchiveConfiguationWrapper;
import com.ca.arcflash.webservice.data.JobMonitor;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeInfo;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeResponseInfo;
import com.ca.arcflash.webservice.edge.d2dreg.ApplicationType;
import com.ca.arcflash.webservice.edge.data.annotation.CloudRequest;
import com.ca.arcflash.webservice.edge.data.d2dstatus.D2DStatusInfo;
import com.ca.arcflash.webservice.edge.email.CommonEmailInformation;
import com.ca.arcserve.edge.app.base.serviceexception.EdgeServiceFault;

import java.util.List;

import javax.jws.WebService;

@WebService(targetNamespace = "http://webservice.edge.arcserve.ca.com/")
public interface IEdgeD2DService extends IEdgeVaildate, IEdgeD2DRegStatus{

    /**
     * Takes the same identifying parameters as getBackupConfigurationXML below, plus the XML text
     * itself.
     */
    public int reportBackupConfigurationXML(String rootUUID, String nodeGUID, String xmlConfig, String node, String domain)
            throws EdgeServiceFault;

    public String getBackupConfigurationXML(String rootUUID, String nodeGUID, String node, String domain)
            throws EdgeServiceFault;

    /**
     * The long result has the same type as the timestamp parameter taken by D2DEndSync and by
     * several D2DSync methods below, which pair it with a node GUID and a success flag.
     */
    public long D2DStartSync(boolean fullsync, String rootUUID) throws EdgeServiceFault;

    /**
     * Receives the same fullsync flag and root UUID as D2DStartSync, plus a timestamp and whether
     * the sync succeeded.
     */
    public int D2DEndSync(boolean fullsync, long timestamp, String rootUUID, boolean succeeded) throws EdgeServiceFault;

    public int D2DSyncXML(long timestamp, String nodeGUID, String xmlConfig, boolean succeeded)
            throws EdgeServiceFault;
    
    /**
     * Unlike its neighbours, this one takes a job status string and no timestamp or success flag.
     */
    @CloudRequest
    public int D2DSyncJobStatus(String nodeUuid, String jobStatus) throws EdgeServiceFault;
    
    public int D2DSyncActiveLogXML(long timestamp, String nodeGUID, String xmlLog, boolean succeeded)
            throws EdgeServiceFault;

    public int D2DSyncVMInfo(long timestamp, String nodeGUID, String xmlVMInfo, boolean succeeded)
            throws EdgeServiceFault;

    public int D2DSyncTempVMHost(long timestamp, String nodeGUID, String xmlVMHostInfo, boolean succeeded)
            throws EdgeServiceFault;

    @CloudRequest
    public int D2DSyncArchive(long timestamp, String nodeUuid, String xml, boolean succeeded) throws EdgeServiceFault;

    public int promoteEmailToEdge(List<CommonEmailInformation> events) throws EdgeServiceFault;

	@CloudRequest
    public int D2DSyncVCM(long timestamp, String nodeGUID, String xmlVCMInfo, boolean succeeded)
            throws EdgeServiceFault;
	
	/// job status sync
	@CloudRequest
	public int syncBackupJobsStatus(String nodeUuid, JobMonitor jobMonitor) throws EdgeServiceFault;
	
	/**
	 * Node ids and job monitors arrive as two separate lists, unlike the single node and monitor
	 * pair taken by syncBackupJobsStatus.
	 */
	@CloudRequest
	public int syncBackupJobsStatusAll(List<String> nodeIds, List<JobMonitor> jobMonitors) throws EdgeServiceFault;
	
	/**
	 * Takes both a replication monitor and a status record for one node.
	 */
	@CloudRequest
	public int syncConversionJobInfo(String nodeId, RepJobMonitor repJobMonitor, D2DStatusInfo d2DStatusInfo) throws EdgeServiceFault;
	
	@CloudRequest
	public int syncD2DStatusInfo(String nodeId, ApplicationType type, D2DStatusInfo d2DStatusInfo) throws EdgeServiceFault;
	
	public int  syncVSphereStatusAll(List<D2DStatusInfo> d2DStatusInfos) throws EdgeServiceFault;
	
	@CloudRequest
	public int  syncVCMStatusAll(List<D2DStatusInfo> d2DStatusInfos) throws EdgeServiceFault;

	@CloudRequest
	public int syncADRConfigureToVCM(String proxyNodeUUID, ADRConfigure adrConfiguration) throws EdgeServiceFault;
	
	/**
	 * Returns a list of IP settings for a node, keyed by its UUID.
	 */
	public List<IPSetting> getIPSettingFromVCM(String nodeUuid)throws EdgeServiceFault;
	public boolean isConverterSameForNode(String proxyUuid, String nodeUuid) throws EdgeServiceFault;
	
	/**
	 * The only operation here that declares no checked exception.
	 */
	@CloudRequest
	public List<RpsArchiveConfiguationWrapper> getRpsArchiveConfiguationSummary(String rpsUuid);
	
	/**
	 * Takes a list of change records for one node and returns a list of response records.
	 */
	@CloudRequest
	public List<HypervisorEntityChangeResponseInfo> addOrDeleteVMForAutoProtection(String nodeUUID, List<HypervisorEntityChangeInfo> hyperVisorAutoProtectionInfo ) throws EdgeServiceFault;
	
	@CloudRequest
	public int updateMailBoxesForAutoProtectedOffice365Exchange(String nodeUUID) throws EdgeServiceFault;
}
