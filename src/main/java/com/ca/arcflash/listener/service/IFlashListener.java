package com.ca.arcflash.listener.service;

/**
 * Marks a service that listens to the agent; it has no members of its own.
 */
public interface IFlashListener {

}
