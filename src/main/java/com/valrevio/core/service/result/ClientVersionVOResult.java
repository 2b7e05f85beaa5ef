package com.valrevio.core.service.result;

import com.valrevio.domain.core.ClientVersion;
import com.valrevio.result.BaseResult;

/**
 * Binds BaseResult to ClientVersion and adds no members of its own.
 */
public class ClientVersionVOResult extends BaseResult<ClientVersion> {

}
