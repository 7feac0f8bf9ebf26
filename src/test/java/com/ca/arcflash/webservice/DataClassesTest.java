/*
 * Unit tests of data classes shared with the Edge, run without any server. They pin the exact
 * toString formats of MethodResponse, MethodRequest and HypervisorEntityChangeInfo. They also
 * check that MethodRequest survives Java serialization and that LicenseCheckResultV2.set copies
 * the base result's fields but keeps its own. Another test checks that the CloudRequest annotation
 * marks only chosen methods of IEdgeD2DService. Each test builds its own objects, so no state is
 * shared and the order of tests does not matter.
 */
package com.ca.arcflash.webservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ca.arcflash.webservice.data.vsphere.HypervisorEntityChangeInfo;
import com.ca.arcflash.webservice.data.vsphere.VMInfo;
import com.ca.arcflash.webservice.edge.data.MethodInfo;
import com.ca.arcflash.webservice.edge.data.MethodRequest;
import com.ca.arcflash.webservice.edge.data.MethodResponse;
import com.ca.arcflash.webservice.edge.data.annotation.CloudRequest;
import com.ca.arcflash.webservice.edge.license.BundledLicense;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResult;
import com.ca.arcflash.webservice.edge.license.LicenseCheckResultV2;
import com.ca.arcflash.webservice.edge.license.LicenseDef;
import com.ca.arcflash.webservice.toedge.IEdgeD2DService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class DataClassesTest {

    @Test
    void methodResponsePrintsEachBranch() {
        MethodInfo info = new MethodInfo();
        // Integer is not an Exception, so the cast makes the Object overload apply, and the value
        // prints as Return { 42 }.
        assertTrue(new MethodResponse(info, "r1", (Object) 42).toString()
                .endsWith("methodInfo = " + info + ", result = Return { 42 } }"));
        // An exception with no cause is printed through its toString, which gives the class name
        // and the message.
        assertTrue(new MethodResponse(info, "r1", new IllegalStateException("boom")).toString()
                .contains("result = ExceptionWithoutCause { java.lang.IllegalStateException: boom }"));
        // With a cause, only the cause's message (inner) is printed, not its class name.
        Exception withCause = new RuntimeException("outer", new IllegalArgumentException("inner"));
        assertTrue(new MethodResponse(info, "r1", withCause).toString()
                .contains("ExceptionWithCause { java.lang.RuntimeException: outer, cause = inner }"));
        // An acknowledge response carries no methodInfo and zero times, so these fields print as
        // null and 0.
        assertEquals("MethodResponse { isAcknowledge = true, sendingTime = 0, receivingTime = 0, "
                + "methodInfo = null, result = Return { null } }", MethodResponse.createAcknowledgeResponse("r1").toString());
    }

    @Test
    void methodRequestPrintsAndSurvivesSerialization() throws Exception {
        MethodInfo info = new MethodInfo();
        // A null parameter array prints as <NULL> right after Parameters.
        assertEquals("MethodRequest{" + info + ", Parameters<NULL>}", new MethodRequest(info, null).toString());
        MethodRequest request = new MethodRequest(info, new Object[] { "node-1", 7 }, "r1");
        // Non-null parameters print comma-separated in brackets, as Arrays.toString gives them.
        assertEquals("MethodRequest{" + info + ", Parameters[node-1, 7]}", request.toString());

        // Round-trips the request through Java serialization, so every object it holds must be
        // Serializable; the copy must keep the id, the method info and both parameters.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(request);
        MethodRequest copy = (MethodRequest) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals("r1", copy.getRequestId());
        assertNotNull(copy.getMethodInfo());
        assertEquals(Arrays.asList("node-1", 7), Arrays.asList(copy.getParameterValues()));
    }

    @Test
    void licenseCheckResultV2SetCopiesSixFieldsAndKeepsRequired() {
        BundledLicense license = new BundledLicense();
        BundledLicense required = new BundledLicense();
        LicenseCheckResult source = new LicenseCheckResult(license, LicenseCheckResult.LicenseExpiredState.EXPIRED,
                "host-1", LicenseDef.UDP_CLIENT_TYPE.D2D, 3, 2);
        LicenseCheckResultV2 target = new LicenseCheckResultV2(null, null, null, null, 0, 0, required);

        target.set(source);
        // The assertions below only pass if set ignores a null source and leaves the copied values
        // as they were.
        target.set(null);
        assertSame(license, target.getLicense());
        assertEquals(LicenseCheckResult.LicenseExpiredState.EXPIRED, target.getState());
        assertEquals("host-1", target.getMachine_name());
        assertEquals(LicenseDef.UDP_CLIENT_TYPE.D2D, target.getClientType());
        assertEquals(3, target.getUsed_num());
        assertEquals(2, target.getSocketCnt());
        // lic_required is not a field of LicenseCheckResult, so set leaves the value given to the
        // V2 constructor.
        assertSame(required, target.getLic_required());
    }

    @Test
    void hypervisorEntityChangeInfoPrintsOrdinalAndVms() {
        HypervisorEntityChangeInfo change = new HypervisorEntityChangeInfo();
        // With no status set, nothing is printed between the colon and the next field.
        assertTrue(change.toString().contains(" changeStatus :  vmGroupMorid"));
        VMInfo vm = new VMInfo();
        change.setChangeStatus(HypervisorEntityChangeInfo.ChangeStatus.DELETE_GROUP);
        change.setVmInfos(Arrays.asList(vm));
        String text = change.toString();
        // The status prints as its ordinal, so DELETE_GROUP gives 2.
        assertTrue(text.contains(" changeStatus : 2 "));
        // The VM list is printed last, with the VM after a newline.
        assertTrue(text.endsWith(" vmInfos : \n" + vm));
    }

    @Test
    void cloudRequestIsFoundOnMarkedMethodsOnly() throws Exception {
        // getMethod needs the exact parameter types and throws NoSuchMethodException if the
        // signature changes.
        assertTrue(IEdgeD2DService.class.getMethod("D2DSyncJobStatus", String.class, String.class)
                .isAnnotationPresent(CloudRequest.class));
        assertFalse(IEdgeD2DService.class.getMethod("isManagedByEdge", String.class)
                .isAnnotationPresent(CloudRequest.class));
    }
}
