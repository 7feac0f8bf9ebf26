/*
 * Builds JAX-WS client proxies for the edge service. The service name comes from the last path
 * segment of a WSDL URL, the service is created from a WSDL bundled on the classpath, and the
 * proxy gets endpoint, session, timeout and content-negotiation settings. Before returning, it
 * opens a probe connection to the endpoint. If the host can't be resolved or connected, it tries
 * each host name from the registration config set by setEdgeD2DRegConfig and remembers the first
 * that answers in a static per-WSDL cache, which clearEdgeCache empties.
 */
package com.ca.arcflash.webservice.toedge;

import com.ca.arcflash.webservice.AxisFault;
import com.ca.arcflash.webservice.edge.d2dreg.EdgeRegInfo;

import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.soap.SOAPFaultException;

public class WebServiceFactory {

	private static final String SERVICE_EDGE_PROPER_NAMESPACE = "http://webservice.edge.arcserve.ca.com/";
	/**
	 * Appended to the service name to form the port name, e.g. EdgeWebService4AgentImpl gives
	 * EdgeWebService4AgentImplHttpSoap11Endpoint.
	 */
	private static final String SERVICE_EDGE_PROPER_PORT_NAME_SUFFIX = "HttpSoap11Endpoint";
	
	/**
	 * Request-context keys of the JAX-WS reference implementation for connect and request
	 * timeouts, both in milliseconds.
	 */
	private static final String CONNECT_TIMEOUT = "com.sun.xml.ws.connect.timeout";
	private static final String REQUEST_TIMEOUT="com.sun.xml.ws.request.timeout";
	/**
	 * 3 * 60 * 1000 = 180000 ms, three minutes; also used wherever a caller passes 0 as a timeout.
	 */
	private static final int TIME_OUT_VALUE = 3 * 60 * 1000;
	private static final String MESSAGE_ENCODING_FAST_INFO = "com.sun.xml.ws.client.ContentNegotiation";
	private static ArrayList<String> localArr = null;
	
	/**
	 * Source of fallback host names, read only when the first probe fails with an unknown host or
	 * a connect error.
	 */
	private static IEdgeRegConfig edgeD2DRegConfig;
	
	/**
	 * Maps a WSDL URL, as it stands after the EdgeServiceImpl rename, to the fallback host that
	 * last answered for it; entries stay until clearEdgeCache.
	 */
	private static Map<String, String> edgeHostCache = new HashMap<String, String>();

	private static void initLocalArr() {
		localArr = new ArrayList<String>();
		localArr.add("localhost");
		localArr.add("127.0.0.1");
		//add localaddress, hostname and full qualified domain name
		try {
		   InetAddress localHost = InetAddress.getLocalHost();
		   localArr.add(localHost.getHostAddress());
		   localArr.add(localHost.getHostName());
		   String fQDN = localHost.getCanonicalHostName();
		   int indx = fQDN.indexOf('.');
		   if(indx > 0)
		   {
			   localArr.add("localhost" + fQDN.substring(indx));
			   localArr.add(fQDN);
		   }
		} catch (UnknownHostException  e) {
		    
		}
		try {
			Enumeration<NetworkInterface> ni = NetworkInterface.getNetworkInterfaces();
			while (ni.hasMoreElements()) {
				NetworkInterface element = ni.nextElement();
				Enumeration<InetAddress> ips = element.getInetAddresses();
				while (ips.hasMoreElements()) {
					InetAddress ip = ips.nextElement();
					if (!localArr.contains(ip.getHostAddress())) {
						localArr.add(ip.getHostAddress());
					}
				}
			}
		} catch (SocketException e) {
		}

	}

	private static String replaceIfLocalHost(String host) {
		if(localArr == null || localArr.isEmpty()) {
			initLocalArr();
		}
		if (host == null || host.length() == 0) {
			return "localhost";
		}

		boolean isLocal = false;
		for (String h : localArr) {
			if (h.equalsIgnoreCase(host)) {
				isLocal = true;
				break;
			}
		}
		if (isLocal) {
			return  "localhost";
		}
		return host.toLowerCase();
	}

	private static String ConvertWSDL(String wsdl) throws SOAPFaultException {
		String theWSDL = "";

		try {
			URL theURL = new URL(wsdl);
			String hostName = replaceIfLocalHost(theURL.getHost());
			URL newURL = new URL(theURL.getProtocol(), hostName, theURL.getPort(),
					theURL.getFile());
			theWSDL = newURL.toString();

		} catch (MalformedURLException e) {
            throw AxisFault.fromAxisFault(e.getMessage(), e);
		}

		return theWSDL;
	}

	@SuppressWarnings("unchecked")
    public static <T> T getEdgeService(String wsdl, Class<T> interfaceClz) throws SOAPFaultException {
		return getEdgeService(wsdl, interfaceClz, TIME_OUT_VALUE, TIME_OUT_VALUE );
	}
	
	/**
	 * A timeout of 0 means the three-minute default; the proxy is returned only after a probe
	 * connects, otherwise the first probe's IOException is rethrown through
	 * AxisFault.fromAxisFault.
	 */
	@SuppressWarnings("unchecked")
    public static <T> T getEdgeService(String wsdl, Class<T> interfaceClz, int connectTimeout, int requestTimeout) throws SOAPFaultException {
        	
		T proxy;
        // Redirects to the name of the bundled WSDL file, e.g. .../EdgeServiceImpl?wsdl becomes
        // .../EdgeWebService4AgentImpl?wsdl.
        if(wsdl.contains("EdgeServiceImpl")){
        	wsdl = wsdl.replaceFirst("EdgeServiceImpl", "EdgeWebService4AgentImpl");
        }
		String serviceName = parseServiceName(wsdl);
		String portName = serviceName + SERVICE_EDGE_PROPER_PORT_NAME_SUFFIX;
		// Service metadata is read from the bundled WSDL rather than from the remote URL.
		Service service = Service.create(getEDGEWSDL(), new QName(SERVICE_EDGE_PROPER_NAMESPACE, serviceName));
		
		try {
			proxy = service.getPort(new QName(SERVICE_EDGE_PROPER_NAMESPACE, portName), interfaceClz);
		} catch(Error error) {
			// Errors from getPort leave as a fault instead of as an Error.
			throw AxisFault.fromAxisFault(error.getMessage(), error);
		}
	
		Map<String, Object> rc = ((BindingProvider) proxy).getRequestContext();
		// Keeps the HTTP session across calls on this proxy.
		rc.put(BindingProvider.SESSION_MAINTAIN_PROPERTY, Boolean.TRUE);
		// Initial endpoint is the WSDL URL without its query; a successful probe below may replace
		// it.
		rc.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, makeEndpointAddress(wsdl));
		rc.put(CONNECT_TIMEOUT, connectTimeout==0?TIME_OUT_VALUE:connectTimeout);
		rc.put(REQUEST_TIMEOUT, requestTimeout==0?TIME_OUT_VALUE:requestTimeout);
		rc.put(MESSAGE_ENCODING_FAST_INFO, "pessimistic");
		
		// probe the endpoint, preferring the host cached for this WSDL
		try {
			// With no cached host the URL is left unchanged, so the first probe targets the
			// original host.
			String host = edgeHostCache.get(wsdl);
			String tempWSDL = generateWSDLAddress(host, wsdl);
			URL edgeWSDL = new URL(tempWSDL);
			URLConnection conn = edgeWSDL.openConnection();
			conn.setConnectTimeout(connectTimeout==0?TIME_OUT_VALUE:connectTimeout);
			conn.setReadTimeout(requestTimeout==0?TIME_OUT_VALUE:requestTimeout);
			conn.connect();
			if (conn instanceof HttpURLConnection) {
				((HttpURLConnection) conn).disconnect();
			}
			// Reached only after connect succeeded, so the endpoint follows the host that
			// answered.
			rc.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, makeEndpointAddress(tempWSDL));
		} catch (IOException e) {
			boolean isAvailable = false;
			// if cannot connect or resolve hostname, try the other registered host names
			if (e instanceof UnknownHostException || e instanceof ConnectException)
			{
				// Only unknown-host and connect failures reach this loop; other IOExceptions, such
				// as a socket timeout, go straight to the rethrow below.
				String newWSDL = "";
				EdgeRegInfo edgeInfo = edgeD2DRegConfig.getEdgeRegInfo();
				// Hosts are tried in list order with the same timeouts; the first that connects is
				// cached, so later calls for this WSDL probe it first.
				for (String hostName : edgeInfo.getEdgeConnectNameList()) {
					newWSDL = generateWSDLAddress(hostName, wsdl);

					try {
						URL url = new URL(newWSDL);
						URLConnection conn = url.openConnection();
						conn.setConnectTimeout(connectTimeout==0?TIME_OUT_VALUE:connectTimeout);
						conn.setReadTimeout(requestTimeout==0?TIME_OUT_VALUE:requestTimeout);
						conn.connect();
						if (conn instanceof HttpURLConnection) {
							((HttpURLConnection) conn).disconnect();
						}
						rc.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, makeEndpointAddress(newWSDL));
						// put this endpoint to the hashmap
						edgeHostCache.put(wsdl, hostName);
						isAvailable = true;
						break;
					} catch (IOException e1) {
					}
				}
			}

			// The fault carries the first probe's exception, not any from the fallback hosts.
			if (!isAvailable) { // if still cannot connect, continue original
								// exception handling.
				throw AxisFault.fromAxisFault(e.getMessage(), e);
			}
		}
		return proxy;
	}

	/**
	 * Cuts at the first ?, e.g. .../EdgeWebService4AgentImpl?wsdl gives
	 * .../EdgeWebService4AgentImpl; with no ?, or one at index 0, the string is returned as is,
	 * and null stays null.
	 */
	private static String makeEndpointAddress(String wsdl) {
		String serviceURL = "";
		int idx = 0;
		if (wsdl != null && ((idx = wsdl.indexOf("?")) > 0)) {
			serviceURL = wsdl.substring(0, idx);
		} else {
			serviceURL = wsdl;
		}
		return serviceURL;
	}

	/**
	 * Replaces only the host and keeps protocol, port and file (path plus query); a blank host or
	 * a malformed URL returns the input unchanged.
	 */
	private static String generateWSDLAddress(String hostName, String wsdl) {
		String newWSDL = wsdl;
		if (hostName == null || hostName.equals("") || hostName.trim().equals(""))
			return wsdl;

		try {
			URL currentURL = new URL(wsdl);
			URL newURL = new URL(currentURL.getProtocol(), hostName, currentURL.getPort(),
					currentURL.getFile());
			newWSDL = newURL.toString();
		} catch (MalformedURLException e) {
			// do nothing, return old one
		}
		return newWSDL;
	}

	/**
	 * Resolved relative to this class's package; Class.getResource returns null if the file is not
	 * on the classpath.
	 */
	private static URL getEDGEWSDL() {
		return WebServiceFactory.class.getResource("EdgeWebService4AgentImpl.wsdl");
	}

	private static String parseServiceName(String wsdl) throws SOAPFaultException {
		try {
			URL wsdlUrl = new URL(wsdl);
			String path = wsdlUrl.getPath();
			// split drops trailing empty strings, so a path of /a/b/ still yields b as the last
			// element.
			String[] paths = path.split("[/]");

			return paths[paths.length - 1];
		} catch (MalformedURLException e) {
			throw AxisFault.fromAxisFault(e.getMessage(), e);
		}
	}
	
	/**
	 * Must be set before any probe fails with an unknown host or connect error, because the
	 * fallback reads it directly.
	 */
	public static void setEdgeD2DRegConfig(IEdgeRegConfig edgeD2DRegConfig) {
		WebServiceFactory.edgeD2DRegConfig = edgeD2DRegConfig;
	}

	/**
	 * Later calls then probe the original host again before any fallback.
	 */
	public static void clearEdgeCache() {
		edgeHostCache.clear();
	}

}
