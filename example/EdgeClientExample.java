/*
 * Runs the agent-side client against an Edge from the command line. It registers a host-name list
 * with WebServiceFactory and then gets a proxy for IEdgeD2DService. Through that proxy it reports
 * and reads back one node's backup configuration, asks whether the node is managed, sends one
 * auto-protection change and tries a licence check. Last, it pushes a merge status through a
 * second proxy for IEdgeD2DJobService. The registration config is set before any proxy is
 * requested, so the factory's fallback can already read the names.
 */
import com.ca.arcflash.webservice.data.merge.MergeStatus;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeInfo;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeResponseInfo;
import com.ca.arcflash.webservice.edge.d2dreg.EdgeRegInfo;
import com.ca.arcflash.webservice.edge.license.LicenseDef;
import com.ca.arcflash.webservice.edge.license.MachineInfo;
import com.ca.arcflash.webservice.toedge.IEdgeD2DJobService;
import com.ca.arcflash.webservice.toedge.IEdgeD2DService;
import com.ca.arcflash.webservice.toedge.IEdgeRegConfig;
import com.ca.arcflash.webservice.toedge.WebServiceFactory;
import com.ca.arcserve.edge.app.base.serviceexception.EdgeServiceFault;

import java.util.Arrays;
import java.util.Collections;

/**
 * Calls the Edge as an agent does. Arguments: the Edge WSDL URL the agent was given, then the
 * Edge's registered host names, which the factory tries when the URL's host can't be reached.
 */
public class EdgeClientExample {

	public static void main(String[] args) throws EdgeServiceFault {
		// At least one argument is required; with none this line throws
		// ArrayIndexOutOfBoundsException.
		String wsdl = args[0];
		final EdgeRegInfo regInfo = new EdgeRegInfo();
		// For args {url, "edge-a", "edge-b"} the list is ["edge-a", "edge-b"]; with only the URL
		// it is empty.
		regInfo.setEdgeConnectNameList(Arrays.asList(args).subList(1, args.length));
		// The anonymous config hands back the same captured regInfo on every call.
		WebServiceFactory.setEdgeD2DRegConfig(new IEdgeRegConfig() {
			public EdgeRegInfo getEdgeRegInfo() {
				return regInfo;
			}
		});

		IEdgeD2DService edge = WebServiceFactory.getEdgeService(wsdl, IEdgeD2DService.class);
		String node = "node-1";
		System.out.println("reportBackupConfigurationXML: "
				+ edge.reportBackupConfigurationXML("root-1", node, "<backup destination=\"/backups\"/>", "agent-host", "local"));
		System.out.println("getBackupConfigurationXML: " + edge.getBackupConfigurationXML("root-1", node, "agent-host", "local"));
		System.out.println("isManagedByEdge: " + edge.isManagedByEdge(node));

		HypervisorEntityChangeInfo change = new HypervisorEntityChangeInfo();
		change.setChangeStatus(HypervisorEntityChangeInfo.ChangeStatus.ADD_VM);
		change.setVmGroupUuid("group-1");
		// The Edge answers with a list of responses, and each one is printed on its own line.
		for (HypervisorEntityChangeResponseInfo response
				: edge.addOrDeleteVMForAutoProtection(node, Collections.singletonList(change))) {
			System.out.println("addOrDeleteVMForAutoProtection: group " + response.getVmGroupUuid() + " "
					+ response.getChangeResponseStatus());
		}

		try {
			// A refused check is caught so that the merge sync below still runs; faults from the
			// other calls end main.
			edge.checkLicense(LicenseDef.UDP_CLIENT_TYPE.D2D, new MachineInfo(), System.currentTimeMillis());
		} catch (EdgeServiceFault refused) {
			System.out.println("checkLicense refused: " + refused.getMessage());
		}

		// This is a second proxy built from the same WSDL URL, typed to the job service interface.
		IEdgeD2DJobService jobs = WebServiceFactory.getEdgeService(wsdl, IEdgeD2DJobService.class);
		jobs.syncMergeJob(new MergeStatus[] { new MergeStatus() });
		System.out.println("syncMergeJob: done");
	}
}
