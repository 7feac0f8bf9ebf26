/*
 * Publishes a SOAP service through the JAX-WS Endpoint that answers the agent's Edge calls from
 * memory. reportBackupConfigurationXML stores the XML under the nodeGUID in a concurrent map.
 * getBackupConfigurationXML returns what was last stored for that GUID, or null if nothing was
 * reported. isManagedByEdge is true only for a uuid that has reported a configuration.
 * addOrDeleteVMForAutoProtection answers each change with a NOT_FIND_POLICY response carrying that
 * change's group and hypervisor type. The licence checks throw EdgeServiceFault, findNeededLicense
 * gives null, and the other methods keep nothing and return zero, false, an empty list or an empty
 * status.
 */
package standin;

import com.ca.arcflash.failover.model.ADRConfigure;
import com.ca.arcflash.jobscript.failover.IPSetting;
import com.ca.arcflash.jobscript.replication.RepJobMonitor;
import com.ca.arcflash.rps.webservice.data.RpsArchiveConfiguationWrapper;
import com.ca.arcflash.webservice.data.JobMonitor;
import com.ca.arcflash.webservice.data.edge.datasync.d2d.D2DInfo;
import com.ca.arcflash.webservice.data.edge.datasync.d2d.D2DStatus;
import com.ca.arcflash.webservice.data.merge.MergeStatus;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeInfo;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeResponseInfo;
import com.ca.arcflash.webservice.edge.d2dreg.ApplicationType;
import com.ca.arcflash.webservice.edge.data.d2dstatus.D2DStatusInfo;
import com.ca.arcflash.webservice.edge.email.CommonEmailInformation;
import com.ca.arcflash.webservice.edge.license.BundledLicense;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResult;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResultV2;
import com.ca.arcflash.webservice.edge.license.LicenseDef;
import com.ca.arcflash.webservice.edge.license.MachineInfo;
import com.ca.arcflash.webservice.toedge.IEdgeD2DJobService;
import com.ca.arcflash.webservice.toedge.IEdgeD2DService;
import com.ca.arcserve.edge.app.base.serviceexception.EdgeServiceFault;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

/**
 * STAND-IN for the Edge management server, which commands other machines and is not rebuilt here.
 * It answers the agent's calls from memory so that the library can run: a reported backup
 * configuration is kept per node and given back, a node that has reported is managed, each
 * auto-protection change gets one response for its group, every licence check is refused, and the
 * other calls accept.
 */
@WebService(targetNamespace = "http://webservice.edge.arcserve.ca.com/",
		serviceName = "EdgeWebService4AgentImpl", portName = "EdgeWebService4AgentImplHttpSoap11Endpoint")
public class StandInEdgeServer implements IEdgeD2DService, IEdgeD2DJobService {

	public static final String DEFAULT_ADDRESS = "http://localhost:8014/management/services/EdgeWebService4AgentImpl";

	private final Map<String, String> backupConfigurations = new ConcurrentHashMap<String, String>();

	/** Publishes the stand-in at the given loopback address, or at DEFAULT_ADDRESS. */
	public static void main(String[] args) {
		String address = args.length > 0 ? args[0] : DEFAULT_ADDRESS;
		Endpoint.publish(address, new StandInEdgeServer());
		System.out.println("Stand-in Edge server listening at " + address);
	}

	public int reportBackupConfigurationXML(String rootUUID, String nodeGUID, String xmlConfig, String node, String domain) {
		backupConfigurations.put(nodeGUID, xmlConfig);
		return 0;
	}

	public String getBackupConfigurationXML(String rootUUID, String nodeGUID, String node, String domain) {
		return backupConfigurations.get(nodeGUID);
	}

	public boolean isManagedByEdge(String uuid) {
		return backupConfigurations.containsKey(uuid);
	}

	public List<HypervisorEntityChangeResponseInfo> addOrDeleteVMForAutoProtection(String nodeUUID,
			List<HypervisorEntityChangeInfo> hyperVisorAutoProtectionInfo) {
		List<HypervisorEntityChangeResponseInfo> responses = new ArrayList<HypervisorEntityChangeResponseInfo>();
		for (HypervisorEntityChangeInfo change : hyperVisorAutoProtectionInfo) {
			responses.add(new HypervisorEntityChangeResponseInfo(change.getVmGroupUuid(), null,
					HypervisorEntityChangeResponseInfo.ChangeResponseStatus.NOT_FIND_POLICY, change.getHypervisorType()));
		}
		return responses;
	}

	public LicenseCheckResult checkLicense(LicenseDef.UDP_CLIENT_TYPE type, MachineInfo machine, long timestamp) throws EdgeServiceFault {
		throw new EdgeServiceFault("No licence is available from the stand-in Edge server.");
	}

	public LicenseCheckResult checkLicenseNCE(MachineInfo machine, boolean isAssign) throws EdgeServiceFault {
		throw new EdgeServiceFault("No licence is available from the stand-in Edge server.");
	}

	public LicenseCheckResultV2 checkLicenseAll(LicenseDef.UDP_CLIENT_TYPE type, MachineInfo machine, List<String> licenses, long timestamp) throws EdgeServiceFault {
		throw new EdgeServiceFault("No licence is available from the stand-in Edge server.");
	}

	public BundledLicense findNeededLicense(LicenseDef.UDP_CLIENT_TYPE type, MachineInfo machine) {
		return null;
	}

	public LicenseCheckResultV2 checkLicenseV2(LicenseDef.UDP_CLIENT_TYPE type, MachineInfo machine, long timestamp) throws EdgeServiceFault {
		throw new EdgeServiceFault("No licence is available from the stand-in Edge server.");
	}

	public long D2DStartSync(boolean fullsync, String rootUUID) { return 0; }
	public int D2DEndSync(boolean fullsync, long timestamp, String rootUUID, boolean succeeded) { return 0; }
	public int D2DSyncXML(long timestamp, String nodeGUID, String xmlConfig, boolean succeeded) { return 0; }
	public int D2DSyncJobStatus(String nodeUuid, String jobStatus) { return 0; }
	public int D2DSyncActiveLogXML(long timestamp, String nodeGUID, String xmlLog, boolean succeeded) { return 0; }
	public int D2DSyncVMInfo(long timestamp, String nodeGUID, String xmlVMInfo, boolean succeeded) { return 0; }
	public int D2DSyncTempVMHost(long timestamp, String nodeGUID, String xmlVMHostInfo, boolean succeeded) { return 0; }
	public int D2DSyncArchive(long timestamp, String nodeUuid, String xml, boolean succeeded) { return 0; }
	public int promoteEmailToEdge(List<CommonEmailInformation> events) { return 0; }
	public int D2DSyncVCM(long timestamp, String nodeGUID, String xmlVCMInfo, boolean succeeded) { return 0; }
	public int syncBackupJobsStatus(String nodeUuid, JobMonitor jobMonitor) { return 0; }
	public int syncBackupJobsStatusAll(List<String> nodeIds, List<JobMonitor> jobMonitors) { return 0; }
	public int syncConversionJobInfo(String nodeId, RepJobMonitor repJobMonitor, D2DStatusInfo d2DStatusInfo) { return 0; }
	public int syncD2DStatusInfo(String nodeId, ApplicationType type, D2DStatusInfo d2DStatusInfo) { return 0; }
	public int syncVSphereStatusAll(List<D2DStatusInfo> d2DStatusInfos) { return 0; }
	public int syncVCMStatusAll(List<D2DStatusInfo> d2DStatusInfos) { return 0; }
	public int syncADRConfigureToVCM(String proxyNodeUUID, ADRConfigure adrConfiguration) { return 0; }
	public List<IPSetting> getIPSettingFromVCM(String nodeUuid) { return new ArrayList<IPSetting>(); }
	public boolean isConverterSameForNode(String proxyUuid, String nodeUuid) { return false; }
	public List<RpsArchiveConfiguationWrapper> getRpsArchiveConfiguationSummary(String rpsUuid) { return new ArrayList<RpsArchiveConfiguationWrapper>(); }
	public int updateMailBoxesForAutoProtectedOffice365Exchange(String nodeUUID) { return 0; }
	public int checkPolicyStatus(String uuid, String policyGuid, boolean isForceFull) { return 0; }
	public int checkPolicyStatusWithProxyUUID(String nodeGuid, String vmGuid, String planGuid, String hypervisorGuid) { return 0; }
	public int checkPolicyStatusWithPlanTaskUUID(String nodeguid, String vmguid, String hostguid, String edgeplanguid, String plantype) { return 0; }
	public int checkPolicyStatusForAutoProctection(String nodeguid, String vmguid, String hostguid, String edgeplanguid, String plantype, long archiveType) { return 0; }
	public D2DStatus checkD2DStatus(D2DInfo d2dInfo) { return new D2DStatus(); }
	public void syncMergeJob(MergeStatus[] mergeStatus) { }
}
