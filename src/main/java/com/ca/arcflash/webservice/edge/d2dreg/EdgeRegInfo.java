package com.ca.arcflash.webservice.edge.d2dreg;

import java.io.Serializable;
import java.util.List;

/**
 * The Edge's registration as the agent knows it: the host names the Edge can be reached under.
 */
public class EdgeRegInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<String> edgeConnectNameList;

	public List<String> getEdgeConnectNameList() {
		return edgeConnectNameList;
	}

	public void setEdgeConnectNameList(List<String> edgeConnectNameList) {
		this.edgeConnectNameList = edgeConnectNameList;
	}
}
