/*
 * Binds BaseResult to CloudList and adds no fields or methods.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.core.CloudList;
import com.valrevio.result.BaseResult;

public class CloudListResult extends BaseResult<CloudList> {

}
