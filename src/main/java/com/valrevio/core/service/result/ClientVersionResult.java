/*
 * Specializes BaseResult for ClientVersion; its constructor only calls the parent's no-argument
 * constructor.
 */
package com.valrevio.core.service.result;

import com.valrevio.domain.core.ClientVersion;
import com.valrevio.result.BaseResult;

public class ClientVersionResult extends BaseResult<ClientVersion> {

	public ClientVersionResult() {
		super();
	}

}
