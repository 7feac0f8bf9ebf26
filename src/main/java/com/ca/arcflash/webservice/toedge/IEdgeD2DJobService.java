/*
 * Declares a SOAP web service contract in the same namespace WebServiceFactory uses for QNames. It
 * combines two inherited interfaces with one method that takes a MergeStatus array.
 */
package com.ca.arcflash.webservice.toedge;

import com.ca.arcflash.listener.service.IFlashListener;
import com.ca.arcflash.webservice.data.merge.MergeStatus;
import com.ca.arcflash.webservice.edge.data.annotation.CloudRequest;
import com.ca.arcserve.edge.app.base.serviceexception.EdgeServiceFault;

import javax.jws.WebService;

@WebService(targetNamespace = "http://webservice.edge.arcserve.ca.com/")
public interface IEdgeD2DJobService extends IEdgeVaildate, IFlashListener{
	
	/**
	 * The whole batch goes in one array and may fail with EdgeServiceFault.
	 */
	@CloudRequest
	public void syncMergeJob(MergeStatus[] mergeStatus)throws EdgeServiceFault;

}
