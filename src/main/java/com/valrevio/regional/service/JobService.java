/*
 * Declares one operation that runs a named job with a string parameter.
 */
package com.valrevio.regional.service;

public interface JobService {
	/**
	 * Returns nothing, so callers get no result or status back.
	 */
	void excuteJob(String jobName, String jobParam);

}
