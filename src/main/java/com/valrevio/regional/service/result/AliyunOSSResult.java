package com.valrevio.regional.service.result;

import com.valrevio.domain.external.AliyunOSS;
import com.valrevio.result.BaseResult;

/**
 * 阿里OSS信息表 - 返回对象
 **/
public class AliyunOSSResult extends BaseResult<AliyunOSS>{

}
