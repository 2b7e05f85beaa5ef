package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.order.OrderListAudioGuidance;
import com.valrevio.result.BaseResult;

/**
 * 语音指导返回对象
 *
 */
public class OrderListAudioGuidanceResult extends BaseResult<OrderListAudioGuidance> {

}
