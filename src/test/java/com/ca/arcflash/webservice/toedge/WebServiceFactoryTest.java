/*
 * Integration tests of WebServiceFactory against StandInEdgeServer, which is published in-process
 * on a free loopback port. Setup publishes the server once and registers an IEdgeRegConfig whose
 * host names come from a shared static list. Before each test the factory's Edge cache and that
 * list are cleared, so a host chosen by one test does not carry into the next. The WSDL URL names
 * EdgeServiceImpl, yet the tests expect each proxy's endpoint address to name
 * EdgeWebService4AgentImpl, where the server is published.
 */
package com.ca.arcflash.webservice.toedge;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ca.arcflash.webservice.data.merge.MergeStatus;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeInfo;
import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeResponseInfo;
import com.ca.arcflash.webservice.edge.d2dreg.EdgeRegInfo;
import com.ca.arcflash.webservice.edge.license.LicenseDef;
import com.ca.arcflash.webservice.edge.license.MachineInfo;
import com.ca.arcserve.edge.app.base.serviceexception.EdgeServiceFault;
import com.sun.xml.ws.developer.JAXWSProperties;

import java.net.ServerSocket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Endpoint;
import javax.xml.ws.soap.SOAPFaultException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInEdgeServer;

class WebServiceFactoryTest {
    private static final String PATH = "/management/services/";
    private static int port;
    private static Endpoint endpoint;
    private static String wsdl;
    private static final List<String> registeredNames = new ArrayList<String>();

    @BeforeAll
    static void publishStandIn() throws Exception {
        // Port 0 lets the operating system pick a free port; the socket is closed so the endpoint
        // can bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // One server instance serves every test, so the backup configurations it stores persist;
        // the tests use different node ids so that they don't see each other's data.
        endpoint = Endpoint.publish("http://localhost:" + port + PATH + "EdgeWebService4AgentImpl", new StandInEdgeServer());
        wsdl = "http://localhost:" + port + PATH + "EdgeServiceImpl?wsdl";
        // Each call builds a new EdgeRegInfo but hands it the live registeredNames list, so names
        // a test adds are seen by later calls.
        WebServiceFactory.setEdgeD2DRegConfig(new IEdgeRegConfig() {
            public EdgeRegInfo getEdgeRegInfo() {
                EdgeRegInfo info = new EdgeRegInfo();
                info.setEdgeConnectNameList(registeredNames);
                return info;
            }
        });
    }

    @AfterAll
    static void stopStandIn() {
        endpoint.stop();
    }

    @BeforeEach
    void forgetHosts() {
        // Clearing the cache makes the factory forget a fallback host chosen by an earlier test.
        WebServiceFactory.clearEdgeCache();
        registeredNames.clear();
    }

    private static IEdgeD2DService edge() {
        return WebServiceFactory.getEdgeService(wsdl, IEdgeD2DService.class);
    }

    private static Map<String, Object> context(Object proxy) {
        return ((BindingProvider) proxy).getRequestContext();
    }

    @Test
    void backupConfigurationRoundTrip() throws Exception {
        IEdgeD2DService edge = edge();
        assertEquals(0, edge.reportBackupConfigurationXML("root", "node-a", "<backup/>", "host", "domain"));
        assertEquals("<backup/>", edge.getBackupConfigurationXML("root", "node-a", "host", "domain"));
    }

    @Test
    void syncStartsAndEnds() throws Exception {
        IEdgeD2DService edge = edge();
        // The timestamp returned by the start call is passed back to end the sync.
        long timestamp = edge.D2DStartSync(true, "root");
        assertEquals(0, edge.D2DEndSync(true, timestamp, "root", true));
    }

    @Test
    void nodeIsManagedOnceItHasReported() throws Exception {
        IEdgeD2DService edge = edge();
        // node-b is used only in this test, so nothing has been reported for it yet.
        assertFalse(edge.isManagedByEdge("node-b"));
        edge.reportBackupConfigurationXML("root", "node-b", "<backup/>", "host", "domain");
        assertTrue(edge.isManagedByEdge("node-b"));
    }

    @Test
    void autoProtectionAnswersEachChange() throws Exception {
        HypervisorEntityChangeInfo first = new HypervisorEntityChangeInfo();
        first.setVmGroupUuid("group-1");
        HypervisorEntityChangeInfo second = new HypervisorEntityChangeInfo();
        second.setVmGroupUuid("group-2");
        // The responses must come back one per change and in request order.
        List<HypervisorEntityChangeResponseInfo> responses = edge().addOrDeleteVMForAutoProtection("node", Arrays.asList(first, second));
        assertEquals(2, responses.size());
        assertEquals("group-1", responses.get(0).getVmGroupUuid());
        assertEquals("group-2", responses.get(1).getVmGroupUuid());
    }

    @Test
    void licenceCheckIsRefused() {
        // The server's EdgeServiceFault crosses SOAP and is rebuilt on the client as the declared
        // exception, keeping its message.
        EdgeServiceFault fault = assertThrows(EdgeServiceFault.class,
                () -> edge().checkLicense(LicenseDef.UDP_CLIENT_TYPE.D2D, new MachineInfo(), 1L));
        assertTrue(fault.getMessage().contains("No licence"));
    }

    @Test
    void mergeJobIsSyncedThroughJobService() throws Exception {
        IEdgeD2DJobService jobs = WebServiceFactory.getEdgeService(wsdl, IEdgeD2DJobService.class);
        jobs.syncMergeJob(new MergeStatus[] { new MergeStatus() });
    }

    @Test
    void proxyPointsAtServiceWithDefaultTimeouts() {
        // Passing 0 for both timeouts leaves 180000 ms in the request context for both connect and
        // request.
        Map<String, Object> context = context(WebServiceFactory.getEdgeService(wsdl, IEdgeD2DService.class, 0, 0));
        assertEquals("http://localhost:" + port + PATH + "EdgeWebService4AgentImpl", context.get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY));
        assertEquals(180000, context.get(JAXWSProperties.CONNECT_TIMEOUT));
        assertEquals(180000, context.get(JAXWSProperties.REQUEST_TIMEOUT));
    }

    @Test
    void unreachableHostFallsBackToRememberedRegisteredName() throws Exception {
        // .invalid is a reserved top-level domain that never resolves, so the lookup of the WSDL
        // host always fails.
        String unreachable = "http://edge.invalid:" + port + PATH + "EdgeServiceImpl?wsdl";
        String expected = "http://localhost:" + port + PATH + "EdgeWebService4AgentImpl";
        // other.invalid fails too, so only localhost can serve as the fallback.
        registeredNames.addAll(Arrays.asList("other.invalid", "localhost"));
        IEdgeD2DService edge = WebServiceFactory.getEdgeService(unreachable, IEdgeD2DService.class);
        assertEquals(expected, context(edge).get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY));
        assertFalse(edge.isManagedByEdge("node-c"));

        // With the list emptied, the same URL still leads to localhost, which shows that the
        // factory remembers the fallback host it chose.
        registeredNames.clear();
        edge = WebServiceFactory.getEdgeService(unreachable, IEdgeD2DService.class);
        assertEquals(expected, context(edge).get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY));

        // With the cache cleared and only an unresolvable name registered, no host works, and the
        // factory throws a SOAPFaultException caused by the UnknownHostException for the original
        // host.
        WebServiceFactory.clearEdgeCache();
        registeredNames.add("other.invalid");
        SOAPFaultException fault = assertThrows(SOAPFaultException.class,
                () -> WebServiceFactory.getEdgeService(unreachable, IEdgeD2DService.class));
        assertInstanceOf(UnknownHostException.class, fault.getCause());
        assertTrue(fault.getCause().getMessage().contains("edge.invalid"));
    }
}
